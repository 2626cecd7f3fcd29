/*
 * Abstract holder for a search screen with back, clear and search icons, a keyword input, a cancel
 * text and a result list. It declares no bound variables and only keeps these views as final
 * references, assigned once in the constructor.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView cancelText;

  protected SearchListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView clearIcon, RecyclerView resultList, EditText keywordInput,
      ImageView searchIcon, TextView cancelText) {
    // Passes the observable listener count up first; then the six views are stored and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.resultList = resultList;
    this.keywordInput = keywordInput;
    this.searchIcon = searchIcon;
    this.cancelText = cancelText;
  }
}
