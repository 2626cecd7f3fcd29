/*
 * Abstract binding with no view fields; it keeps only a protected PrizeInfo that subclasses assign
 * and read.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public abstract class PrizeInfoBinding extends ViewDataBinding {
  protected PrizeInfo mPrizeInfo;

  protected PrizeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
