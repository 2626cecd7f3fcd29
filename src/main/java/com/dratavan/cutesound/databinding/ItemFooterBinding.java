/*
 * Abstract binding for a screen with a tab bar of four text tabs, back and two action icons, a
 * RecyclerView list and a paging FrameLayout. The ten views are stored once in final fields, and a
 * click listener is kept for subclasses.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFooterBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTabs;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivPrimaryAction;
    public final android.widget.ImageView ivSecondaryAction;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final android.widget.FrameLayout layoutPaginate;
    public final android.widget.TextView layoutTfAdd;
    public final android.widget.TextView layoutTfMy;
    public final android.widget.TextView layoutTfPurchase;
    public final android.widget.TextView layoutTfTakeDown;

    /**
     * A click listener kept for subclasses; this class declares no setter for it.
     */
    protected View.OnClickListener clickHandler;

    /**
     * The arguments map one-to-one onto the fields in order: layoutTabs, the three icons, rvList,
     * layoutPaginate, then the four tab TextViews.
     */
    protected ItemFooterBinding(final Object bindingComponent, final View root, final int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout layoutTabs, android.widget.ImageView ivBack, android.widget.ImageView ivPrimaryAction, android.widget.ImageView ivSecondaryAction, androidx.recyclerview.widget.RecyclerView rvList, android.widget.FrameLayout layoutPaginate, android.widget.TextView layoutTfAdd, android.widget.TextView layoutTfMy, android.widget.TextView layoutTfPurchase, android.widget.TextView layoutTfTakeDown
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTabs = layoutTabs;
        this.ivBack = ivBack;
        this.ivPrimaryAction = ivPrimaryAction;
        this.ivSecondaryAction = ivSecondaryAction;
        this.rvList = rvList;
        this.layoutPaginate = layoutPaginate;
        this.layoutTfAdd = layoutTfAdd;
        this.layoutTfMy = layoutTfMy;
        this.layoutTfPurchase = layoutTfPurchase;
        this.layoutTfTakeDown = layoutTfTakeDown;
    }
}
