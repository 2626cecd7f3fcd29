/*
 * Abstract holder for a gold-exchange form. It keeps the input field, its icons and container, the
 * confirm area, the title bar and five text views as final references set once by the constructor.
 * It also has a slot for an ExchageGoldVm that subclasses fill.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.exchange.gold.ExchageGoldVm;

public abstract class ExchangeGoldBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView goldIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView balanceText;

  /**
   * The view model for subclass binding code. No setter is declared here.
   */
  protected ExchageGoldVm viewModel;

  protected ExchangeGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, EditText inputEdit, ImageView goldIcon, ImageView clearIcon,
      LinearLayout inputContainer, LinearLayout confirmLayout, TitleBar titleBar, TextView tipText,
      TextView rateText, TextView totalText, TextView unitText, TextView balanceText) {
    // _localFieldCount sizes the base class's table of observable listeners and must equal the
    // number of observables the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.inputEdit = inputEdit;
    this.goldIcon = goldIcon;
    this.clearIcon = clearIcon;
    this.inputContainer = inputContainer;
    this.confirmLayout = confirmLayout;
    this.titleBar = titleBar;
    this.tipText = tipText;
    this.rateText = rateText;
    this.totalText = totalText;
    this.unitText = unitText;
    this.balanceText = balanceText;
  }
}
