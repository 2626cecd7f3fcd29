/*
 * Holds the views of a row made of a CircleImageView, three ImageViews, a ProgressBar, a
 * RelativeLayout and four TextViews, with no bound variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class ProgressItemBinding extends ViewDataBinding {

  public final CircleImageView avatarImage;

  public final ImageView iconThree;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  /**
   * progressBar is stored as-is; its range and current value are whatever the layout or later code sets,
   * since nothing here touches them.
   */
  public final ProgressBar progressBar;

  public final RelativeLayout progressLayout;

  public final TextView valueText;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView percentText;

  /**
   * The four trailing TextViews share a type, so argument order alone decides which of valueText,
   * titleText, subtitleText and percentText each one becomes.
   */
  protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView iconThree, ImageView iconOne, ImageView iconTwo,
      ProgressBar progressBar, RelativeLayout progressLayout, TextView valueText, TextView titleText,
      TextView subtitleText, TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.iconThree = iconThree;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.valueText = valueText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.percentText = percentText;
  }

}
