/*
 * Base binding for a screen with a title bar, a refreshable RecyclerView, an empty-state text, a
 * divider and a confirm button. The constructor receives views that were already located and keeps
 * them as final fields. Subclasses decide how a click listener is applied.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratavan.cutesound.base.TitleBar;

public abstract class SmartRefreshListBinding extends ViewDataBinding {
   public final Button confirmButton;

   public final View divider;

   public final LinearLayout contentLayout;

   public final RecyclerView recyclerView;

   public final SmartRefreshLayout refreshLayout;

   public final TitleBar titleBar;

   public final TextView emptyText;

   /**
    * Held for subclasses. Callers pass a listener only through the abstract setClickListener.
    */
   protected View.OnClickListener clickListener;

   protected SmartRefreshListBinding(Object root, View view, int index, Button confirmButton,
            View divider, LinearLayout contentLayout, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, TitleBar titleBar,
            TextView emptyText) {
      // Root, view and index go to ViewDataBinding unchanged before any view is stored, so the
      // base state exists first.
      super(root, view, index);
      this.confirmButton = confirmButton;
      this.divider = divider;
      this.contentLayout = contentLayout;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.titleBar = titleBar;
      this.emptyText = emptyText;
   }

   public abstract void setClickListener(View.OnClickListener clickListener);

}
