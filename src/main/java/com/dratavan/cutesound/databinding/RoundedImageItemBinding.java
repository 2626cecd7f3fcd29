/*
 * Keeps a RoundedImageView, a LinearLayout, a FrameLayout and four TextViews from one layout, and
 * nothing else: no bindable variables, so construction is its only work.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView rivCover;
  @NonNull
  public final LinearLayout layoutInfo;
  @NonNull
  public final FrameLayout layoutFrame;
  @NonNull
  public final TextView tvOne;
  @NonNull
  public final TextView tvTwo;
  @NonNull
  public final TextView tvThree;
  @NonNull
  public final TextView tvFour;

  /**
   * The four TextView parameters share a type, so their order must match tvOne through tvFour or
   * each text lands in the wrong view with no compile error.
   */
  protected RoundedImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView rivCover, LinearLayout layoutInfo, FrameLayout layoutFrame, TextView tvOne,
      TextView tvTwo, TextView tvThree, TextView tvFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivCover = rivCover;
    this.layoutInfo = layoutInfo;
    this.layoutFrame = layoutFrame;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
  }
}
