/*
 * Exposes a RecyclerView and its SwipeRefreshLayout as final fields assigned once by the
 * constructor. The class holds no bound variables or listener.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListPlainBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;

   public final SwipeRefreshLayout refreshLayout;

   protected SwipeListPlainBinding(Object root, View view, int index, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
      super(root, view, index);
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
   }

}
