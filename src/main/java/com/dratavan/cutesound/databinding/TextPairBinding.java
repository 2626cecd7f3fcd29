/*
 * Holds an icon ImageView with a title and a subtitle TextView, with no bound variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Stores the three views a subclass passes in, in field order; the two TextViews differ only by
   * position.
   */
  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }
}
