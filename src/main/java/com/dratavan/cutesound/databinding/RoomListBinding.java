/*
 * Binds a room list screen: a swipe-refresh container, a RecyclerView, an empty-state layout and
 * several texts are fixed at construction. A FamilyAccountViewModel and a click listener are kept
 * in protected variables that subclasses can read.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.family.FamilyAccountViewModel;

public abstract class RoomListBinding extends ViewDataBinding {
    // fields
    public final ConstraintLayout rootLayout;
    /**
     * tabLayout is a plain LinearLayout, so it offers only container behaviour and no tab API.
     */
    public final LinearLayout tabLayout;
    public final LinearLayout listLayout;
    /**
     * emptyLayout is bound alongside the list, but this class changes the visibility of neither.
     */
    public final LinearLayout emptyLayout;
    public final RecyclerView roomList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView moreText;
    public final LinearLayout bottomLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout footerLayout;

    // variable
    protected FamilyAccountViewModel viewModel;
    protected View.OnClickListener clickHandler;

    /**
     * Takes 15 parameters: three for the base plus 12 views. The three leading LinearLayouts and
     * the four consecutive TextViews must keep field order, since swaps among them compile.
     */
    protected RoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout rootLayout, LinearLayout tabLayout,
                              LinearLayout listLayout, LinearLayout emptyLayout,
                              RecyclerView roomList, TextView titleText, TextView subtitleText,
                              TextView countText, TextView moreText, LinearLayout bottomLayout,
                              SwipeRefreshLayout refreshLayout, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.listLayout = listLayout;
        this.emptyLayout = emptyLayout;
        this.roomList = roomList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.moreText = moreText;
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
        this.footerLayout = footerLayout;
    }
}
