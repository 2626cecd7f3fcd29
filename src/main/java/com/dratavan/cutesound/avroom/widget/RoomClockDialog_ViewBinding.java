/*
 * Binds RoomClockDialog's views from a source view. It fills the radio group field and routes both
 * the cancel and OK buttons to the single onViewClicked method through debouncing click listeners.
 * unbind reverses this: it clears the field and both listeners and lets go of the target.
 */
package com.dratavan.cutesound.avroom.widget;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class RoomClockDialog_ViewBinding implements Unbinder {
  private RoomClockDialog target;

  private View cancelView;
  private View okView;

  /**
   * Each lookup throws if the id is missing from source, naming the field or method in the
   * message.
   */
  public RoomClockDialog_ViewBinding(final RoomClockDialog target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    // The debouncing listener passes the clicked view, so onViewClicked can tell the two buttons
    // apart by id.
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    okView = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    okView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomClockDialog target = this.target;
    // A second unbind throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;

    // Removing the listeners releases the inner classes that hold the target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
