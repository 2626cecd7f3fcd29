/*
 * Contribution (or, in charm mode, charm) ranking of the room: place, avatar, nick and the gold
 * the user gave or drew.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.util.ImageLoadUtils;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.fragment.NumberFormatter;
import com.dratavan.xchat_android_core.room.bean.RoomContributeUserInfo;

public class RoomConsumeListAdapter extends BaseQuickAdapter<RoomContributeUserInfo, BaseViewHolder> {
    private final Context context;
    /**
     * False by default, which gives the contribution label. It is read only while a row is bound,
     * so rows drawn earlier keep their label until they are bound again.
     */
    private boolean charmMode;

    public RoomConsumeListAdapter(Context context) {
        super(R.layout.item_room_consume);
        this.context = context;
    }

    public void setCharmMode(boolean charmMode) {
        this.charmMode = charmMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomContributeUserInfo item) {
        // The place is 1-based and counts from below the headers. With one header, the row at
        // adapter position 2 shows "2".
        helper.setText(R.id.tv_consume_rank, String.valueOf(helper.getAdapterPosition() - getHeaderLayoutCount() + 1))
                .setText(R.id.tv_consume_nick, item.getNick())
                .setText(R.id.tv_consume_value, (charmMode ? "魅力值 " : "贡献值 ") + NumberFormatter.formatCount(item.getSumGold()));
        ImageLoadUtils.loadAvatar(context, item.getAvatar(), (ImageView) helper.getView(R.id.iv_consume_avatar));
    }
}
