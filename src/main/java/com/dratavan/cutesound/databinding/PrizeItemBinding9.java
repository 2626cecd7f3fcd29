/*
 * Holds the views of one item, three ConstraintLayouts, a plain View, two ImageViews and three
 * TextViews, plus a bindable PrizeInfo slot, the same variable type PrizeBinding2 carries. The
 * constructor stores the views only.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public abstract class PrizeItemBinding9 extends ViewDataBinding {
  @Bindable
  protected PrizeInfo prizeInfo;
  @NonNull
  public final ConstraintLayout layoutOne;
  @NonNull
  public final ConstraintLayout layoutTwo;
  @NonNull
  public final View viewDivider;
  @NonNull
  public final ConstraintLayout layoutThree;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final ImageView ivBadge;
  @NonNull
  public final TextView tvOne;
  @NonNull
  public final TextView tvTwo;
  @NonNull
  public final TextView tvThree;

  /**
   * layoutOne to layoutThree, ivIcon and ivBadge, and tvOne to tvThree each repeat a type, so only
   * argument order keeps each view in its own field.
   */
  protected PrizeItemBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, View viewDivider,
      ConstraintLayout layoutThree, ImageView ivIcon, ImageView ivBadge, TextView tvOne,
      TextView tvTwo, TextView tvThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.viewDivider = viewDivider;
    this.layoutThree = layoutThree;
    this.ivIcon = ivIcon;
    this.ivBadge = ivBadge;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
  }
}
