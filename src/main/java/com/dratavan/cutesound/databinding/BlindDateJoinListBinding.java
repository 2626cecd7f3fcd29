/*
 * Holds the views of the dialog_blind_date_join_list layout. These are a close icon, a RadioGroup
 * with three RadioButtons, a RecyclerView with an empty text, a hint, a footer and a ScrollView.
 * It also holds a bindable click listener. The static bind methods turn an already inflated view
 * into this binding.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;

public abstract class BlindDateJoinListBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  public final @NonNull ImageView closeIcon;
  public final @NonNull RadioGroup genderGroup;
  public final @NonNull TextView titleText;
  public final @NonNull RecyclerView joinList;
  public final @NonNull TextView emptyText;
  public final @NonNull LinearLayout footerLayout;
  public final @NonNull ScrollView scrollView;
  public final @NonNull RadioButton optionOne;
  public final @NonNull TextView hintText;
  public final @NonNull RadioButton optionTwo;
  public final @NonNull RadioButton optionThree;

  protected BlindDateJoinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView closeIcon, @NonNull RadioGroup genderGroup, @NonNull TextView titleText,
      @NonNull RecyclerView joinList, @NonNull TextView emptyText,
      @NonNull LinearLayout footerLayout, @NonNull ScrollView scrollView,
      @NonNull RadioButton optionOne, @NonNull TextView hintText,
      @NonNull RadioButton optionTwo, @NonNull RadioButton optionThree) {
    // The views are assigned in parameter order. The three RadioButton parameters are not next to
    // each other, so a subclass must follow this exact order or the options get mixed up.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.genderGroup = genderGroup;
    this.titleText = titleText;
    this.joinList = joinList;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.optionOne = optionOne;
    this.hintText = hintText;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static BlindDateJoinListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlindDateJoinListBinding bindWithComponent(@NonNull View view,
                                                           @Nullable Object component) {
    return (BlindDateJoinListBinding)bind(component, view, R.layout.dialog_blind_date_join_list);
  }
}
