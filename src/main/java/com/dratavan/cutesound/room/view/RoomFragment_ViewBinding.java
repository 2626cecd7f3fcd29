/*
 * Links RoomFragment's view fields to views in the inflated layout and clears them again. The
 * constructor looks up each id and casts the view, failing if the view is missing or of the wrong
 * type. unbind nulls the same fields once and throws if it is called again.
 */
package com.dratavan.cutesound.room.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public class RoomFragment_ViewBinding implements Unbinder {
  private RoomFragment target;

  public RoomFragment_ViewBinding(RoomFragment target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.tab_layout_room, "field 'mIndicator'", MagicIndicator.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_search, "field 'searchIcon'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_room, "field 'mViewPager'", ViewPager.class);
    target.ivEnterRoom = Utils.findRequiredViewAsType(source, R.id.iv_user_info, "field 'ivEnterRoom'", ImageView.class);
    target.ll_right_top_btns = Utils.findRequiredViewAsType(source, R.id.ll_right_top_btns, "field 'll_right_top_btns'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoomFragment target = this.target;
    // target is cleared before the fields, so a second unbind hits this check instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.searchIcon = null;
    target.mViewPager = null;
    target.ivEnterRoom = null;
    target.ll_right_top_btns = null;
  }
}
