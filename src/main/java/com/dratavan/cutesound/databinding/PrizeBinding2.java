/*
 * Exposes no view fields, only a bindable PrizeInfo slot, so any of its layout's views are reached
 * through the root that ViewDataBinding keeps.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public abstract class PrizeBinding2 extends ViewDataBinding {
  @Bindable
  protected PrizeInfo prizeInfo;

  protected PrizeBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
