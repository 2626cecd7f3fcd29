/*
 * Holds two TextViews and a bindable DiamondWdItem slot; the constructor stores the views, and the
 * item stays null until subclass code assigns it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.bills.bean.DiamondWdItem;

public abstract class DiamondWdBinding extends ViewDataBinding {
  @Bindable
  protected DiamondWdItem item;
  @NonNull
  public final TextView tvAmount;
  @NonNull
  public final TextView tvTitle;

  /**
   * tvAmount and tvTitle share a type, so passing them swapped would compile but store each in the
   * other's field.
   */
  protected DiamondWdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }
}
