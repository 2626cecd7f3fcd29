/*
 * Wraps a layout whose only referenced view is one RoundedImageView, stored as a final field by
 * the protected constructor for subclasses to fill.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedAvatarBinding extends ViewDataBinding {
  public final RoundedImageView roundedImage;

  protected RoundedAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView roundedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundedImage = roundedImage;
  }
}
