/*
 * Represents one row of a family account list: an avatar image, a name label and an amount label
 * inside an info LinearLayout under a ConstraintLayout root. A FamilyAccountBean.ListBean item is
 * the bound variable.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.family.bean.FamilyAccountBean;

public abstract class FamilyAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Typed as the nested ListBean, so the row is bound to a single list entry rather than the whole
   * FamilyAccountBean.
   */
  @Bindable
  protected FamilyAccountBean.ListBean mItem;

  /**
   * Fields are filled in argument order, root first.
   */
  protected FamilyAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivAvatar, TextView tvName, TextView tvAmount,
      LinearLayout layoutInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvAmount = tvAmount;
    this.layoutInfo = layoutInfo;
  }
}
