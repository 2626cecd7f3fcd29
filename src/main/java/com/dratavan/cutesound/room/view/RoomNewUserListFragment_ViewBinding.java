/*
 * Fills RoomNewUserListFragment's radio group and three filter buttons from the layout and clears
 * them in unbind. findRequiredViewAsType fails on a missing or mistyped view, and unbind throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.dratavan.cutesound.room.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class RoomNewUserListFragment_ViewBinding implements Unbinder {
  private RoomNewUserListFragment target;

  public RoomNewUserListFragment_ViewBinding(RoomNewUserListFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a failure points to the field that could not
    // be bound.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_filter, "field 'radioGroup'", RadioGroup.class);
    target.filterAllButton = Utils.findRequiredViewAsType(source, R.id.rb_filter_all, "field 'filterAllButton'", RadioButton.class);
    target.filterMaleButton = Utils.findRequiredViewAsType(source, R.id.rb_filter_male, "field 'filterMaleButton'", RadioButton.class);
    target.filterFemaleButton = Utils.findRequiredViewAsType(source, R.id.rb_filter_female, "field 'filterFemaleButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    RoomNewUserListFragment target = this.target;
    // target is nulled before the fields, so only the first unbind call reaches the resets below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.filterAllButton = null;
    target.filterMaleButton = null;
    target.filterFemaleButton = null;
  }
}
