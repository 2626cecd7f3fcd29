package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Declares the two views of an image viewer: a background ImageView and a
 * SubsamplingScaleImageView. A subclass supplies both.
 */
public abstract class ImageViewerBinding extends ViewDataBinding {
  public final ImageView ivBackground;
  public final SubsamplingScaleImageView imageView;

  /**
   * The two views have different types, so the argument order is checked at compile time.
   */
  protected ImageViewerBinding(Object component, View root, int fieldCount,
      ImageView ivBackground, SubsamplingScaleImageView imageView) {
    super(component, root, fieldCount);
    this.ivBackground = ivBackground;
    this.imageView = imageView;
  }
}
