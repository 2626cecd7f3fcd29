/*
 * Holds the views of a grid item layout, plus a bindable click listener. The layout mixes still
 * images, four SVGA animation views and several text labels. The constructor only initialises
 * ViewDataBinding and stores each view.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivSource;

  /**
   * This field and the next three are SVGAImageView from the svgaplayer library, which plays SVGA
   * animations; each of the four is a separate player.
   */
  @NonNull
  public final SVGAImageView ivSvgaLeft;

  @NonNull
  public final SVGAImageView ivSvgaLeftTwo;

  @NonNull
  public final SVGAImageView ivSvgaRight1;

  @NonNull
  public final SVGAImageView ivSvgaRightTwo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoldPic;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final View viewLine;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The ImageView, SVGAImageView and TextView parameters each repeat, so order alone ties an
   * argument to its field.
   */
  protected SvgaGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivHead, ImageView ivLabel, ImageView ivSource,
      SVGAImageView ivSvgaLeft, SVGAImageView ivSvgaLeftTwo, SVGAImageView ivSvgaRight1,
      SVGAImageView ivSvgaRightTwo, TextView tvDesc, TextView tvGoldPic, TextView tvGold,
      TextView tvItem, TextView tvItem2, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivLabel = ivLabel;
    this.ivSource = ivSource;
    this.ivSvgaLeft = ivSvgaLeft;
    this.ivSvgaLeftTwo = ivSvgaLeftTwo;
    this.ivSvgaRight1 = ivSvgaRight1;
    this.ivSvgaRightTwo = ivSvgaRightTwo;
    this.tvDesc = tvDesc;
    this.tvGoldPic = tvGoldPic;
    this.tvGold = tvGold;
    this.tvItem = tvItem;
    this.tvItem2 = tvItem2;
    this.viewLine = viewLine;
  }

  /**
   * Null is allowed; the subclass decides which item views receive clicks.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
