/*
 * Holds the views of a layout with a banner, two RecyclerViews named for family and rank lists, an
 * income block and earnings labels. It also holds a bindable CreateFamilyViewModel field. The
 * constructor only initialises ViewDataBinding and stores each view, and no setter for the view
 * model is declared.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.home.viewmodel.CreateFamilyViewModel;
import com.dratavan.cutesound.ui.widget.Banner;
import com.dratavan.cutesound.ui.widget.RectLayout;

public abstract class BannerBinding3 extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final RecyclerView familyList;

  /**
   * Typed RectLayout from the app's widget package, so its own API is available without casting.
   */
  @NonNull
  public final RectLayout incomeLayout;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvEarningsNum;

  @NonNull
  public final TextView tvGoHierarchy;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeAll;

  @Bindable
  protected CreateFamilyViewModel mHomeViewModel;

  protected BannerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout btnLayout, RecyclerView familyList, RectLayout incomeLayout,
      RecyclerView rankList, TextView tvEarnings, TextView tvEarningsNum, TextView tvGoHierarchy,
      TextView tvIncome, TextView tvIncomeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnLayout = btnLayout;
    this.familyList = familyList;
    this.incomeLayout = incomeLayout;
    this.rankList = rankList;
    this.tvEarnings = tvEarnings;
    this.tvEarningsNum = tvEarningsNum;
    this.tvGoHierarchy = tvGoHierarchy;
    this.tvIncome = tvIncome;
    this.tvIncomeAll = tvIncomeAll;
  }
}
