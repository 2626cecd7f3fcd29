package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;

/**
 * Declares the views of a profile detail screen: an avatar image, nine text views and a title bar.
 * A subclass passes in all of them.
 */
public abstract class ProfileDetailBinding2 extends ViewDataBinding {
  public final ImageView ivAvatar;
  /**
   * These six texts and the three declared after titleBar follow the constructor's parameter
   * order.
   */
  public final TextView tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix;
  public final TitleBar titleBar;
  public final TextView tvSeven, tvEight, tvNine;

  /**
   * titleBar sits between tvSix and tvSeven, so callers must follow this order. The nine TextViews
   * are told apart only by position.
   */
  protected ProfileDetailBinding2(Object component, View root, int fieldCount,
      ImageView ivAvatar,
      TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour,
      TextView tvFive, TextView tvSix, TitleBar titleBar,
      TextView tvSeven, TextView tvEight, TextView tvNine) {
    super(component, root, fieldCount);
    this.ivAvatar = ivAvatar;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.titleBar = titleBar;
    this.tvSeven = tvSeven;
    this.tvEight = tvEight;
    this.tvNine = tvNine;
  }
}
