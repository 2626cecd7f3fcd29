/*
 * Holds a RecyclerView and SwipeRefreshLayout pair as final fields, plus a BaseListViewModel in a
 * protected field. No setter is declared, so only subclasses write the model.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class SwipeListViewModelBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;

   public final SwipeRefreshLayout refreshLayout;

   protected BaseListViewModel viewModel;

   protected SwipeListViewModelBinding(Object root, View view, int index, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
      // The base class is set up first, then both views are stored.
      super(root, view, index);
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
   }

}
