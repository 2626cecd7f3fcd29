/*
 * Binding for a gift item. Eleven views, including a CircleImageView avatar, are stored from the
 * constructor, and a protected GiftInfo field is kept for subclasses to assign and read.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;

public abstract class GiftItemBinding extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public final TextView nameText;

  public final TextView priceText;

  public final ImageView giftImage;

  public final ImageView coinImage;

  public final ImageView selectedImage;

  /**
   * Typed as the app's CircleImageView, unlike the plain ImageView fields around it.
   */
  public final CircleImageView avatarImage;

  public final ImageView badgeImage;

  public final TextView countText;

  public final TextView timeText;

  public final TextView descText;

  /**
   * There is no setter here, so the GiftInfo stays null until subclass code sets it.
   */
  protected GiftInfo mGiftInfo;

  /**
   * Views are stored in argument order without checks. giftImage, coinImage, selectedImage and
   * badgeImage share the ImageView type, as do the four TextView fields, so ordering mistakes
   * still compile.
   */
  protected GiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, TextView nameText, TextView priceText, ImageView giftImage,
      ImageView coinImage, ImageView selectedImage, CircleImageView avatarImage,
      ImageView badgeImage, TextView countText, TextView timeText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.giftImage = giftImage;
    this.coinImage = coinImage;
    this.selectedImage = selectedImage;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.countText = countText;
    this.timeText = timeText;
    this.descText = descText;
  }
}
