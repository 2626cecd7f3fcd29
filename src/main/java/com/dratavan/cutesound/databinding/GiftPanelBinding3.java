/*
 * Holds eight images, an SVGA animation view and four texts of one layout as final fields.
 * setClickListener is declared so each subclass decides how one listener reaches these views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class GiftPanelBinding3 extends ViewDataBinding {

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

  @NonNull
  public final ImageView ivSeven;

  @NonNull
  public final ImageView ivEight;

  /**
   * The svgaplayer view is only stored; no animation is loaded or started here.
   */
  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  /**
   * Available to the subclass implementation of setClickListener; it is null until assigned.
   */
  protected View.OnClickListener clickListener;

  protected GiftPanelBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOne, ImageView ivTwo, ImageView ivThree, ImageView ivFour, ImageView ivFive,
      ImageView ivSix, ImageView ivSeven, ImageView ivEight, SVGAImageView svgaImage, TextView tvOne,
      TextView tvTwo, TextView tvThree, TextView tvFour) {
    // Eight ImageViews come first, then the SVGA view, then four TextViews, and a subclass must
    // keep this order because same-typed swaps compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
    this.ivFour = ivFour;
    this.ivFive = ivFive;
    this.ivSix = ivSix;
    this.ivSeven = ivSeven;
    this.ivEight = ivEight;
    this.svgaImage = svgaImage;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
  }

  /**
   * The annotation allows null, so implementations must accept a null listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
