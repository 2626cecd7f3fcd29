/*
 * Binds room ranking entries, giving the first position one background and every other position
 * another.
 */
package com.dratavan.cutesound.home.adapter;

import android.content.Context;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;

public class RoomRankAdapter extends BaseAdapter<RoomRankingsInfo> {

    /**
     * The layout and header ids are handed straight to the base adapter.
     */
    public RoomRankAdapter(Context context, int layoutResId, int headerLayoutId) {
        super(layoutResId, headerLayoutId);
    }

    @Override
    protected void convert(BindingViewHolder helper, RoomRankingsInfo item) {
        super.convert(helper, item);
        // A null item stops after the base binding and leaves the background as it was.
        if (item == null) return;
        int position = helper.getAdapterPosition();
        // Position 0 gets bg_room_top_one and positions 1 onward get bg_room_top_two. Setting a
        // background in both branches keeps reused views correct.
        if (position == 0) {
            helper.getView(R.id.view_bg).setBackgroundResource(R.drawable.bg_room_top_one);
        } else {
            helper.getView(R.id.view_bg).setBackgroundResource(R.drawable.bg_room_top_two);
        }
    }

}
