/*
 * Holds the views of a layout that combines a SeekBar, an SVGAImageView, a MaxHeightRecyclerView,
 * a CardView and many images, texts and containers. All are final fields set once in the
 * constructor. The one variable is a click handler passed in through the abstract
 * setClickListener, so wiring clicks to these views is left to the concrete subclass.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;

public abstract class AudioPlayerBinding2 extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final CardView cardView;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final ImageView imageView3;

  /**
   * Typed as plain View, so only the generic View methods are reachable on it without a cast.
   */
  public final View view;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final ConstraintLayout constraintLayout;

  public final FrameLayout frameLayout2;

  public final ImageView imageView4;

  public final MaxHeightRecyclerView recyclerView;

  public final ConstraintLayout constraintLayout2;

  public final SeekBar seekBar;

  public final SVGAImageView svgaImageView;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  /**
   * Nothing in this class writes this field; it holds a handler only if the subclass's
   * setClickListener stores one.
   */
  protected View.OnClickListener clickListener;

  /**
   * Takes 24 views after the ViewDataBinding arguments; eight TextViews, four ImageViews, three
   * LinearLayouts, and two each of FrameLayout and ConstraintLayout are matched to fields only by
   * position, so the call order must follow the field order.
   */
  protected AudioPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, CardView cardView, ImageView imageView, ImageView imageView2,
      ImageView imageView3, View view, LinearLayout linearLayout, LinearLayout linearLayout2,
      LinearLayout linearLayout3, ConstraintLayout constraintLayout, FrameLayout frameLayout2,
      ImageView imageView4, MaxHeightRecyclerView recyclerView,
      ConstraintLayout constraintLayout2, SeekBar seekBar, SVGAImageView svgaImageView,
      TextView textView, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
    // Java requires the super call first; the final fields are filled after it, each exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.view = view;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.constraintLayout = constraintLayout;
    this.frameLayout2 = frameLayout2;
    this.imageView4 = imageView4;
    this.recyclerView = recyclerView;
    this.constraintLayout2 = constraintLayout2;
    this.seekBar = seekBar;
    this.svgaImageView = svgaImageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Every concrete subclass must implement this.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
