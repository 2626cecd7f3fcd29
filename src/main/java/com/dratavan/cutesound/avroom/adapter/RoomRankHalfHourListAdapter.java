/*
 * Rows of the half-hour room ranking from the fourth place on: place, room avatar, room title and
 * the formatted total.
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
import com.dratavan.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;

public class RoomRankHalfHourListAdapter extends BaseQuickAdapter<RoomRankHalfHourRankInfo, BaseViewHolder> {
    /**
     * Loaded once per adapter and shared by the place and value texts of every row.
     */
    private final Typeface typeface;

    public RoomRankHalfHourListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        // createFromAsset throws a RuntimeException when the font asset is not in the APK.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINAlternateBold.ttf");
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRankHalfHourRankInfo item) {
        // A null item leaves a recycled row showing what it was last bound with.
        if (item == null) return;
        TextView numTv = helper.getView(R.id.tv_room_rank_num);
        numTv.setTypeface(typeface);
        // The first row after the headers shows 4 and the next shows 5: adapter position minus
        // headers, plus 4.
        numTv.setText(String.valueOf(helper.getAdapterPosition() - getHeaderLayoutCount() + 4));
        TextView tvValue = helper.getView(R.id.tv_room_rank_value);
        tvValue.setTypeface(typeface);
        tvValue.setText(NumberFormatter.formatCount(item.getTotalNum()));
        TagsView tagsView = helper.getView(R.id.tags_view_name);
        // The room title goes through TagsView and is drawn in white.
        tagsView.setUserName(item.getRoomTitle(), mContext.getResources().getColor(R.color.white));
        AvatarView avatarView = helper.getView(R.id.avatar_view);
        avatarView.setAvatar(item.getAvatar());
    }
}
