/*
 * Holds the fourteen views of a card layout built on a CardView, passed in by a subclass and
 * exposed as public final fields. It declares no bindable variable or listener, so whoever holds
 * the binding sets any content shown in these views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that a concrete subclass performs the view lookup and passes each result to the
 * constructor.
 */
public abstract class CardInfoBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView titleText;

  public final CardView cardView;

  public final ImageView avatarImage;

  public final ImageView badgeImage;

  public final ImageView statusImage;

  public final ImageView tagImage;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView priceText;

  public final ImageView arrowImage;

  public final TextView labelText;

  public final TextView subtitleText;

  public final TextView countText;

  /**
   * Parameter order must match the field each view lands in: iconImage, avatarImage, badgeImage,
   * statusImage, tagImage and arrowImage are all ImageView, so a swap compiles without error.
   */
  protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, CardView cardView, ImageView avatarImage,
      ImageView badgeImage, ImageView statusImage, ImageView tagImage, LinearLayout leftLayout,
      LinearLayout rightLayout, TextView priceText, ImageView arrowImage, TextView labelText,
      TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.statusImage = statusImage;
    this.tagImage = tagImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.priceText = priceText;
    this.arrowImage = arrowImage;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }
}
