/*
 * Rows of an in-room ranking from the fourth place on: place, avatar, nick and the amount. The
 * mic love ranking (subType 4) shows the amount as love value.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.fragment.NumberFormatter;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;

public class RoomRankRoomInsideListAdapter extends BaseQuickAdapter<RoomRankingsInfo, BaseViewHolder> {
    /**
     * Only decides the value label; every sub type shares the same layout and place numbering.
     */
    private final int subType;
    private final Typeface typeface;

    public RoomRankRoomInsideListAdapter(Context context, int subType) {
        super(R.layout.item_room_rank_layout);
        this.subType = subType;
        // The font is loaded once here for all rows, and a missing asset makes createFromAsset
        // throw.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINAlternateBold.ttf");
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRankingsInfo item) {
        // A null item leaves a recycled row as it was last bound.
        if (item == null) return;
        TextView numTv = helper.getView(R.id.tv_room_rank_num);
        numTv.setTypeface(typeface);
        // The place starts at 4 for the first row below the headers. For example, the third data
        // row shows 6.
        numTv.setText(String.valueOf(helper.getAdapterPosition() - getHeaderLayoutCount() + 4));
        TextView tvValue = helper.getView(R.id.tv_room_rank_value);
        tvValue.setTypeface(typeface);
        String amount = NumberFormatter.formatCount(item.getAmount());
        // Only sub type 4 adds the love value prefix. Every other sub type shows the bare
        // formatted amount, for example formatCount of the amount alone.
        tvValue.setText(subType == 4 ? "爱心值 " + amount : amount);
        TagsView tagsView = helper.getView(R.id.tags_view_name);
        tagsView.setUserName(item.getNick(), mContext.getResources().getColor(R.color.white));
        AvatarView avatarView = helper.getView(R.id.avatar_view);
        avatarView.setAvatar(item.getAvatar());
    }
}
