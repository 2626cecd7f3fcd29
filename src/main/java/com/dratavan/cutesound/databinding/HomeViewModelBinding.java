/*
 * Has no view fields and only a bindable EntryItemViewModel slot, so its layout's views are
 * reached through the root; the constructor just passes its arguments to ViewDataBinding.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.home.viewmodel.EntryItemViewModel;

public abstract class HomeViewModelBinding extends ViewDataBinding {
  @Bindable
  protected EntryItemViewModel viewModel;

  protected HomeViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
