/*
 * Keeps typed references to the views of a search bar: its ConstraintLayout root, the EditText
 * input, a search icon, a cancel label and a hint label.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  protected SearchBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText etSearch, ImageView ivSearchIcon, TextView tvCancel,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
  }
}
