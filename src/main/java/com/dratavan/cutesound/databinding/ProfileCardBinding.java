/*
 * Holds the views of a layout with a CircleImageView avatar, three SVGAImageViews, many images and
 * texts, and nested ConstraintLayout, LinearLayout and FrameLayout containers. Each is a final
 * field fixed in the constructor, so the set of views cannot change after binding. The only
 * variable is a click handler delivered through the abstract setClickListener; no data object is
 * bound, so text and images must be set on these fields directly.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final ConstraintLayout constraintLayout2;

  public final ConstraintLayout constraintLayout3;

  public final LinearLayout linearLayout;

  public final FrameLayout frameLayout;

  public final LinearLayout linearLayout2;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final CircleImageView avatarView;

  public final LinearLayout linearLayout3;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final SVGAImageView svgaImageView;

  public final SVGAImageView svgaImageView2;

  public final SVGAImageView svgaImageView3;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView tvWinScore;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  /**
   * Null until the subclass's setClickListener stores a handler, if it does; nothing else in this
   * class writes it.
   */
  protected View.OnClickListener clickListener;

  /**
   * Takes 29 views after the ViewDataBinding arguments, including twelve TextViews, six
   * ImageViews, three LinearLayouts, three ConstraintLayouts and three SVGAImageViews; same-typed
   * arguments are matched to fields only by position.
   */
  protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, LinearLayout linearLayout, FrameLayout frameLayout,
      LinearLayout linearLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, CircleImageView avatarView, LinearLayout linearLayout3,
      ImageView imageView5, ImageView imageView6, SVGAImageView svgaImageView,
      SVGAImageView svgaImageView2, SVGAImageView svgaImageView3, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView tvWinScore,
      TextView textView7, TextView textView8, TextView textView9, TextView textView10,
      TextView textView11, TextView textView12) {
    // Java requires the super call first; the final fields are assigned after it, each exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
    this.linearLayout2 = linearLayout2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.avatarView = avatarView;
    this.linearLayout3 = linearLayout3;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.svgaImageView = svgaImageView;
    this.svgaImageView2 = svgaImageView2;
    this.svgaImageView3 = svgaImageView3;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvWinScore = tvWinScore;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  /**
   * Every concrete subclass must implement this.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
