/*
 * Holds the views of a search screen: a back icon, a search EditText with its icon, two
 * RecyclerViews, an empty-state TextView, a title TextView and a TitleBar. Every view is stored
 * once in a final field by the constructor, and there are no bound variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView ivBack;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewBottom;
    public final android.widget.EditText searchEdit;
    public final android.widget.ImageView searchIcon;
    public final com.dratavan.cutesound.base.TitleBar titleBar;
    public final android.widget.TextView tvEmpty;
    public final android.widget.TextView tvTitle;

    /**
     * The eight views are stored in argument order, so the two RecyclerViews must be passed with
     * the upper list before recyclerViewBottom.
     */
    protected SearchListBinding(final Object bindingComponent, final View root, final int localFieldCount
            , android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView recyclerViewBottom, android.widget.EditText searchEdit, android.widget.ImageView searchIcon, com.dratavan.cutesound.base.TitleBar titleBar, android.widget.TextView tvEmpty, android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.recyclerViewBottom = recyclerViewBottom;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.titleBar = titleBar;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }
}
