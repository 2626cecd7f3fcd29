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
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView backIcon;
    public final android.widget.ImageView shareIcon;
    public final android.widget.ImageView moreIcon;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final android.widget.FrameLayout layoutPaginate;
    public final android.widget.TextView labelOne;
    public final android.widget.TextView labelTwo;
    public final android.widget.TextView labelThree;
    public final android.widget.TextView labelFour;

    /**
     * A click listener kept for subclasses; this class declares no setter for it.
     */
    protected View.OnClickListener clickHandler;

    /**
     * The arguments map one-to-one onto the fields in order: rootLayout, the three icons, itemList,
     * layoutPaginate, then the four tab TextViews.
     */
    protected ItemFooterBinding(final Object bindingComponent, final View root, final int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView backIcon, android.widget.ImageView shareIcon, android.widget.ImageView moreIcon, androidx.recyclerview.widget.RecyclerView itemList, android.widget.FrameLayout layoutPaginate, android.widget.TextView labelOne, android.widget.TextView labelTwo, android.widget.TextView labelThree, android.widget.TextView labelFour
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.itemList = itemList;
        this.layoutPaginate = layoutPaginate;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
