/*
 * Fills each @BindView field of RoomRankRoomInsideFragment from the root view with ButterKnife's
 * Utils.findRequiredViewAsType, and sets them back to null on unbind.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class RoomRankRoomInsideFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; a null value means unbind has already run.
   */
  private RoomRankRoomInsideFragment target;

  public RoomRankRoomInsideFragment_ViewBinding(RoomRankRoomInsideFragment target, View source) {
    this.target = target;

    // Each lookup fails, naming the field in the quoted text, if the id is absent or the view is
    // not of the given class.
    target.mHalfHourTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_half_hour_tab, "field 'mHalfHourTab'", TextView.class);
    target.mWeekStarTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_week_star_tab, "field 'mWeekStarTab'", TextView.class);
    target.mInsideRoomTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_in_room_tab, "field 'mInsideRoomTab'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_room_rank_inside_room, "field 'mRadioGroup'", RadioGroup.class);
    target.mRadioButtonContribution = Utils.findRequiredViewAsType(source, R.id.rb_room_rank_contribution, "field 'mRadioButtonContribution'", RadioButton.class);
    target.mRadioButtonCharm = Utils.findRequiredViewAsType(source, R.id.rb_room_rank_charm, "field 'mRadioButtonCharm'", RadioButton.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_room_rank, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RoomRankRoomInsideFragment target = this.target;
    // Calling unbind a second time is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind call hits the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to views that belong to its former root.
    target.mHalfHourTab = null;
    target.mWeekStarTab = null;
    target.mInsideRoomTab = null;
    target.mRadioGroup = null;
    target.mRadioButtonContribution = null;
    target.mRadioButtonCharm = null;
    target.mViewPager = null;
  }
}
