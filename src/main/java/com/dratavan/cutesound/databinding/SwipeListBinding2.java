/*
 * Exposes a RecyclerView and its SwipeRefreshLayout as final fields. A BaseListViewModel is kept
 * in a protected field that has no setter here, so subclasses assign it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class SwipeListBinding2 extends ViewDataBinding {
   public final RecyclerView recyclerView;

   public final SwipeRefreshLayout refreshLayout;

   protected BaseListViewModel viewModel;

   protected SwipeListBinding2(Object root, View view, int index, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
      // Root, view and index go to ViewDataBinding unchanged.
      super(root, view, index);
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
   }

}
