/*
 * Connects the sub fragment's tab bar and pager fields to its layout in the constructor, and sets
 * both back to null in unbind. unbind may run only once, because the cleared target makes a second
 * call throw IllegalStateException.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.tiaopi.live.R;

public class RoomRankRoomInsidePKSubFragment_ViewBinding implements Unbinder {
    private RoomRankRoomInsidePKSubFragment target;

    public RoomRankRoomInsidePKSubFragment_ViewBinding(RoomRankRoomInsidePKSubFragment target, View source) {
        this.target = target;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_room_rank, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RoomRankRoomInsidePKSubFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.mViewPager = null;
    }
}
