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
  public final EditText etPassword;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvConfirm;

  protected SearchBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText etPassword, ImageView ivClear, TextView tvCount,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etPassword = etPassword;
    this.ivClear = ivClear;
    this.tvCount = tvCount;
    this.tvConfirm = tvConfirm;
  }
}
