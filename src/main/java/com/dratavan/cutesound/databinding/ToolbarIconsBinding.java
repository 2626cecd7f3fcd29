/*
 * Holds four images and three plain views of one layout as final fields, and declares
 * setClickListener so each subclass decides how one listener reaches them.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarIconsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivFour;

  /**
   * viewOne to viewThree are typed as plain View, so only View methods such as visibility or
   * background apply without a cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  /**
   * Available to the subclass implementation of setClickListener; it is null until assigned.
   */
  protected View.OnClickListener clickListener;

  protected ToolbarIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOne, ImageView ivTwo, ImageView ivThree, ImageView ivFour, View viewOne,
      View viewTwo, View viewThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
    this.ivFour = ivFour;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
  }

  /**
   * The annotation allows null, so implementations must accept a null listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
