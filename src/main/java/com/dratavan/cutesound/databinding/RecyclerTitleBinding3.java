/*
 * Holds just a RecyclerView and a TitleBar, both assigned once in the constructor and fixed
 * afterwards, with no bound variables or setters of its own.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.base.TitleBar;

public abstract class RecyclerTitleBinding3 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TitleBar titleBar;

  protected RecyclerTitleBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
