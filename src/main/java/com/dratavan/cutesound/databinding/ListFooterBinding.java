/*
 * Holds eight views of one layout as final fields: images on the left, right, top and bottom, a
 * content row, a list, a relative container and a divider. setClickListener is declared so each
 * subclass decides how one listener reaches these views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFooterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View divider;

  /**
   * Available to the subclass implementation of setClickListener; it is null until something
   * assigns it.
   */
  protected View.OnClickListener clickListener;

  protected ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, LinearLayout llContent, ImageView ivTop, ImageView ivBottom,
      RecyclerView recyclerView, ImageView ivRight, RelativeLayout rlContainer, View divider) {
    // Four ImageView parameters are interleaved with other types, so a subclass has to follow this
    // exact order; a swap between two images compiles without warning.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.llContent = llContent;
    this.ivTop = ivTop;
    this.ivBottom = ivBottom;
    this.recyclerView = recyclerView;
    this.ivRight = ivRight;
    this.rlContainer = rlContainer;
    this.divider = divider;
  }

  /**
   * Abstract, so each subclass supplies the handling; the annotation allows null, so
   * implementations must accept a null listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
