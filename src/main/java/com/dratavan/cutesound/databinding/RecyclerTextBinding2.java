/*
 * Keeps the root, a RecyclerView and a TextView passed in by a subclass, plus a protected click
 * listener owned by subclasses; it has no binding logic of its own.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  protected View.OnClickListener mClickListener;

  /**
   * The three views are stored as given; nothing here switches visibility between the list and
   * emptyText, so that is left to the caller.
   */
  protected RecyclerTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
