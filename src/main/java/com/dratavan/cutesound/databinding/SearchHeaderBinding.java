/*
 * Abstract binding for a search header with a cancel text, left and right LinearLayouts, two
 * RecyclerViews, a search EditText, its icon and a title. It also holds a BaseListViewModel and a
 * click listener, neither of which has a setter declared here.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchHeaderBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView tvCancel;
    public final android.widget.LinearLayout leftLayout;
    public final android.widget.LinearLayout llRight;
    public final androidx.recyclerview.widget.RecyclerView topList;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewBottom;
    public final android.widget.EditText etSearch;
    public final android.widget.ImageView iconSearch;
    public final android.widget.TextView tvTitle;
    // variables
    protected com.dratavan.cutesound.base.BaseListViewModel viewModel;

    /**
     * A click listener kept for subclasses; this class declares no setter for it.
     */
    protected View.OnClickListener clickHandler;

    /**
     * The views are stored exactly in argument order, and localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    protected SearchHeaderBinding(final Object bindingComponent, final View root, final int localFieldCount
            , android.widget.TextView tvCancel, android.widget.LinearLayout leftLayout, android.widget.LinearLayout llRight, androidx.recyclerview.widget.RecyclerView topList, androidx.recyclerview.widget.RecyclerView recyclerViewBottom, android.widget.EditText etSearch, android.widget.ImageView iconSearch, android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.leftLayout = leftLayout;
        this.llRight = llRight;
        this.topList = topList;
        this.recyclerViewBottom = recyclerViewBottom;
        this.etSearch = etSearch;
        this.iconSearch = iconSearch;
        this.tvTitle = tvTitle;
    }
}
