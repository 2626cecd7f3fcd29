/*
 * Holds the one ImageView of a prize item and a protected PrizeInfo slot.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public abstract class PrizeItemBinding3 extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * Not written by this class, so it is null until a subclass sets it.
   */
  protected PrizeInfo prizeInfo;

  protected PrizeItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
