/*
 * Exposes a LinearLayout and a RecyclerView from a list layout. No bound data is declared, so
 * callers set the list's adapter and layout manager themselves.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final RecyclerView itemList;

  protected LinearListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout msgLayout, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgLayout = msgLayout;
    this.itemList = itemList;
  }
}
