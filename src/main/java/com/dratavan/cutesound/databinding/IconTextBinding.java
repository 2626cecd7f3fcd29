/*
 * Holds views for a labelled row: left and right icons, a text label and an arrow image, all
 * ImageViews apart from the label.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ImageView ivArrow;

  /**
   * No bound variables exist, so the constructor only stores the four views given to it, in field
   * order.
   */
  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftIcon, ImageView ivRightIcon, TextView tvLabel, ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvLabel = tvLabel;
    this.ivArrow = ivArrow;
  }
}
