/*
 * Holds the 20 views of one layout as final fields: six images, two lists, eleven texts and a
 * divider. setClickListener is declared so each subclass decides how one listener reaches them. No
 * data variable is declared, so the texts and lists are filled by code holding the binding.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MomentListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivSix;

  /**
   * Two separate lists; no adapter or layout manager is attached to either one here.
   */
  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvEleven;

  @NonNull
  public final View divider;

  /**
   * Available to the subclass implementation of setClickListener; it is null until assigned.
   */
  protected View.OnClickListener clickListener;

  protected MomentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOne, ImageView ivTwo, ImageView ivThree, ImageView ivFour, ImageView ivFive,
      ImageView ivSix, RecyclerView rvOne, RecyclerView rvTwo, TextView tvOne, TextView tvTwo,
      TextView tvThree, TextView tvFour, TextView tvFive, TextView tvSix, TextView tvSeven,
      TextView tvEight, TextView tvNine, TextView tvTen, TextView tvEleven, View divider) {
    // Six ImageViews, two RecyclerViews and eleven TextViews come in runs of the same type, so a
    // swapped argument compiles and silently binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
    this.ivFour = ivFour;
    this.ivFive = ivFive;
    this.ivSix = ivSix;
    this.rvOne = rvOne;
    this.rvTwo = rvTwo;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
    this.tvEight = tvEight;
    this.tvNine = tvNine;
    this.tvTen = tvTen;
    this.tvEleven = tvEleven;
    this.divider = divider;
  }

  /**
   * The annotation allows null, so implementations must accept a null listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
