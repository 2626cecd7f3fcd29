/*
 * Holds the views of a layout that includes a PrizeWheelRealView, a WheelSurfProgressBar, a
 * BetterMarqueeView, an SVGAImageView, three RadioButtons with a RadioGroup, and assorted images,
 * texts and containers. Every view is a final field set once in the constructor, so the set of
 * views cannot change after binding. A protected click handler field is declared, but this class
 * has no setter or getter for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.ui.widget.marqueeview.BetterMarqueeView;
import com.mellador.siyu.wheelsurf.view.PrizeWheelRealView;
import com.mellador.siyu.wheelsurf.view.WheelSurfProgressBar;

public abstract class WheelSurfBinding extends ViewDataBinding {
  public final BetterMarqueeView marqueeView;

  public final FrameLayout frameLayout;

  public final PrizeWheelRealView wheelView;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout2;

  public final WheelSurfProgressBar progressBar;

  public final SVGAImageView svgaImageView;

  /**
   * The three RadioButtons and the RadioGroup are separate fields; whether the buttons sit inside
   * that group is decided by the layout, not by this class.
   */
  public final RadioButton radioButton;

  public final RadioButton radioButton2;

  public final RadioButton radioButton3;

  public final RadioGroup radioGroup;

  public final RelativeLayout relativeLayout;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  /**
   * Null until a subclass or same-package code assigns it, since no method here writes it.
   */
  protected View.OnClickListener clickListener;

  /**
   * Takes 25 views after the ViewDataBinding arguments, including seven TextViews, six ImageViews
   * and three RadioButtons; argument position is the only thing tying each same-typed view to its
   * field.
   */
  protected WheelSurfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BetterMarqueeView marqueeView, FrameLayout frameLayout, PrizeWheelRealView wheelView,
      ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      LinearLayout linearLayout, LinearLayout linearLayout2, WheelSurfProgressBar progressBar,
      SVGAImageView svgaImageView, RadioButton radioButton, RadioButton radioButton2,
      RadioButton radioButton3, RadioGroup radioGroup, RelativeLayout relativeLayout,
      ImageView imageView5, ImageView imageView6, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7) {
    // Java requires the super call first; the final fields are assigned only after it, each
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeView = marqueeView;
    this.frameLayout = frameLayout;
    this.wheelView = wheelView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.progressBar = progressBar;
    this.svgaImageView = svgaImageView;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.relativeLayout = relativeLayout;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }
}
