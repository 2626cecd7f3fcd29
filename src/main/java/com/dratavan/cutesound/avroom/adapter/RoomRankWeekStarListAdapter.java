/*
 * Fills week-star ranking rows with a rank number, formatted total, nickname and avatar. The rank
 * number is taken from each item's seqNo, so list order does not change the label. The caller
 * supplies the row layout, and a bold asset typeface loaded once is shared by the value and rank
 * text views.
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
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;

/**
 * 房间榜单列表适配器
 */

public class RoomRankWeekStarListAdapter extends BaseQuickAdapter<RoomRankWeekStarRankInfo, BaseViewHolder> {

    private final Typeface typeface;

    /**
     * Any layout passed here must contain the rank value, rank number, name tags and avatar view
     * ids that convert looks up.
     */
    public RoomRankWeekStarListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINAlternateBold.ttf");
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRankWeekStarRankInfo item) {
        // Null items are skipped and the row keeps whatever it showed before.
        if (item == null) return;
        TextView tvValue = helper.getView(R.id.tv_room_rank_value);
        tvValue.setTypeface(typeface);
        // The total goes through NumberFormatter.formatCount rather than being shown raw.
        tvValue.setText(NumberFormatter.formatCount(item.getTotalNum()));
        TextView numTv = helper.getView(R.id.tv_room_rank_num);
        numTv.setTypeface(typeface);
        numTv.setText(item.getSeqNo() + "");
        TagsView tagsView = helper.getView(R.id.tags_view_name);
        tagsView.setUserName(item.getNick(), mContext.getResources().getColor(R.color.white));
        AvatarView iv = helper.getView(R.id.avatar_view);
        iv.setAvatar(item.getAvatar());
    }
}
