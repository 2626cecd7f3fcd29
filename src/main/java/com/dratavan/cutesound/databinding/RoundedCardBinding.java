/*
 * Holds twelve views of a card: two FrameLayouts, four numbered icons and a RoundedImageView
 * cover, all passed in by a subclass. No variable or listener is declared, so every update is made
 * by the holder writing to these fields.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedCardBinding extends ViewDataBinding {
  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  /**
   * The four numbered icons are told apart only by constructor order: iconOne through iconFour are
   * the third to sixth view arguments.
   */
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final RoundedImageView coverImage;

  public final ImageView badgeImage;

  public final LinearLayout infoLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  /**
   * leftFrame and rightFrame are both FrameLayout and come first, so swapping them compiles and
   * silently exchanges the two containers.
   */
  protected RoundedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFrame, FrameLayout rightFrame, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, ImageView iconFour, RoundedImageView coverImage, ImageView badgeImage,
      LinearLayout infoLayout, TextView titleText, TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }
}
