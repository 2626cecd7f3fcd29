package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Declares a bar of three ImageViews and an abstract setter for their click listener.
 */
public abstract class ActionBarBinding extends ViewDataBinding {
  public final ImageView ivOne, ivTwo, ivThree;

  /**
   * The constructor does not set this field, so it is null until a subclass assigns it.
   */
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The three ImageViews are matched to fields by position alone.
   */
  protected ActionBarBinding(Object component, View root, int fieldCount,
      ImageView ivOne, ImageView ivTwo, ImageView ivThree) {
    super(component, root, fieldCount);
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
  }

  /**
   * Concrete bindings must implement this; this class never stores the listener itself.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
