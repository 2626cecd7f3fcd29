/*
 * Holds direct references to the views of an effect layout, so callers reach them without
 * findViewById. The layout has two FrameLayout layers, an SVGA animation view, several image
 * views, two Chronometers, three text views and two circular progress bars. It declares no
 * bindable variables, and the constructor only stores the views it is given.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.audio.widget.CircleProgressBar;

public abstract class LiveEffectBinding extends ViewDataBinding {
  public final FrameLayout topLayer;
  public final FrameLayout bottomLayer;
  public final ImageView closeIcon;
  public final SVGAImageView svgaView;
  public final ImageView avatarIcon;
  public final ImageView cover;
  public final ImageView badgeIcon;
  public final ImageView giftIcon;
  public final ImageView effectIcon;
  public final ImageView flagIcon;
  public final Chronometer elapsedTimer;
  public final Chronometer countdownTimer;
  public final TextView titleText;
  public final @NonNull TextView subtitleText;
  public final @NonNull TextView priceText;
  public final @NonNull TextView countText;
  public final CircleProgressBar progressRing;
  public final CircleProgressBar progressRingSmall;

  protected LiveEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout topLayer, FrameLayout bottomLayer, ImageView closeIcon,
                              SVGAImageView svgaView, ImageView avatarIcon, ImageView cover,
                              ImageView badgeIcon, ImageView giftIcon, ImageView effectIcon,
                              ImageView flagIcon, Chronometer elapsedTimer,
                              Chronometer countdownTimer, TextView titleText,
                              @NonNull TextView subtitleText, @NonNull TextView priceText,
                              @NonNull TextView countText, CircleProgressBar progressRing,
                              CircleProgressBar progressRingSmall) {
    // Arguments are assigned in parameter order. There are seven ImageView parameters, so a
    // subclass that passes two of them in swapped order still compiles but puts the wrong view in
    // each field.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayer = topLayer;
    this.bottomLayer = bottomLayer;
    this.closeIcon = closeIcon;
    this.svgaView = svgaView;
    this.avatarIcon = avatarIcon;
    this.cover = cover;
    this.badgeIcon = badgeIcon;
    this.giftIcon = giftIcon;
    this.effectIcon = effectIcon;
    this.flagIcon = flagIcon;
    this.elapsedTimer = elapsedTimer;
    this.countdownTimer = countdownTimer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.progressRing = progressRing;
    this.progressRingSmall = progressRingSmall;
  }

}
