/*
 * Holds the views of a prize record row: ConstraintLayouts for the root, the prize block and an
 * info block, a separator View, prize and badge images, and name, count and time TextViews. A
 * PrizeInfo is the bound variable for layout expressions.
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

public abstract class PrizeBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutPrize;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView ivPrizeBadge;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvPrizeCount;

  @NonNull
  public final TextView tvPrizeTime;

  /**
   * Null until assigned; nothing in this class writes it.
   */
  @Bindable
  protected PrizeInfo mPrizeInfo;

  /**
   * The three ConstraintLayouts come first, in the order root, prize, info, with viewLine between
   * the second and third. Swapping arguments of the same type compiles but misroutes views.
   */
  protected PrizeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ConstraintLayout layoutPrize, View viewLine,
      ConstraintLayout layoutInfo, ImageView ivPrize, ImageView ivPrizeBadge, TextView tvPrizeName,
      TextView tvPrizeCount, TextView tvPrizeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutPrize = layoutPrize;
    this.viewLine = viewLine;
    this.layoutInfo = layoutInfo;
    this.ivPrize = ivPrize;
    this.ivPrizeBadge = ivPrizeBadge;
    this.tvPrizeName = tvPrizeName;
    this.tvPrizeCount = tvPrizeCount;
    this.tvPrizeTime = tvPrizeTime;
  }
}
