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
  public final ImageView coverImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView frameImage;

  /**
   * This field and the next three are SVGAImageView from the svgaplayer library, which plays SVGA
   * animations; each of the four is a separate player.
   */
  @NonNull
  public final SVGAImageView giftEffect;

  @NonNull
  public final SVGAImageView crownEffect;

  @NonNull
  public final SVGAImageView bubbleEffect;

  @NonNull
  public final SVGAImageView bannerEffect;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View divider;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The ImageView, SVGAImageView and TextView parameters each repeat, so order alone ties an
   * argument to its field.
   */
  protected SvgaGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView logoImage, ImageView badgeImage, ImageView frameImage,
      SVGAImageView giftEffect, SVGAImageView crownEffect, SVGAImageView bubbleEffect,
      SVGAImageView bannerEffect, TextView descText, TextView priceText, TextView nameText,
      TextView countText, TextView timeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.logoImage = logoImage;
    this.badgeImage = badgeImage;
    this.frameImage = frameImage;
    this.giftEffect = giftEffect;
    this.crownEffect = crownEffect;
    this.bubbleEffect = bubbleEffect;
    this.bannerEffect = bannerEffect;
    this.descText = descText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.countText = countText;
    this.timeText = timeText;
    this.divider = divider;
  }

  /**
   * Null is allowed; the subclass decides which item views receive clicks.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
