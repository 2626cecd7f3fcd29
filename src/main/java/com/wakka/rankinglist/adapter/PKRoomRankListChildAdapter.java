package com.wakka.rankinglist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;

/**
 * Rows from rank 4 on of the PK room list: rank, room cover, room title and the score gap. A tap
 * enters the room. The list type is the caller's; every type shows the same row.
 */
public class PKRoomRankListChildAdapter extends BaseQuickAdapter<PKRankingsInfo, BaseViewHolder> {
    private final Context context;

    public PKRoomRankListChildAdapter(Context context, int type) {
        super(R.layout.item_ranking_pk_room_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PKRankingsInfo item) {
        helper.setText(R.id.tv_room_rank_num, String.valueOf(item.getSeqNo()))
                .setText(R.id.tv_amount, String.valueOf(item.getScoreGap()));
        ImageLoadUtils.loadAvatar(context, item.getRoomAvatar(), (ImageView) helper.getView(R.id.avatar_view), false);
        ((TagsView) helper.getView(R.id.tags_view_name)).setUserName(item.getRoomTitle(), Color.parseColor("#1A1A1A"))
                .setUserNameSize(14);
        helper.setGone(R.id.tags_view_level, false);
        helper.itemView.setOnClickListener(v -> AVRoomActivity.startWithSource(context, item.getUid(), 0));
    }
}
