/*
 * Holds one ImageView and a bindable String slot named text; the constructor stores the image view
 * and leaves text null until subclass code assigns it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  @Bindable
  protected String text;
  @NonNull
  public final ImageView ivIcon;

  protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }
}
