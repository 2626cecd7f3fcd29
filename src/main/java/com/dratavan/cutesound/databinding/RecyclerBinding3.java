/*
 * Keeps a single RecyclerView reference taken from a subclass's constructor call, with no bindable
 * variables, so it carries no state beyond that view and the root.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
