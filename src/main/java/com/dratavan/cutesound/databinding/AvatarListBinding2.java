/*
 * Abstract binding for a list screen with an AvatarView, a RecyclerView inside a
 * SwipeRefreshLayout, a TitleBar and a description TextView. It also keeps two variables, a
 * UserInfo and a BaseListViewModel, for the implementing subclass to bind.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarListBinding2 extends ViewDataBinding {

    // views
    public final com.dratavan.cutesound.ui.widget.AvatarView avatarView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final com.dratavan.cutesound.base.TitleBar titleBar;
    public final android.widget.TextView tvDes;
    // variables
    protected com.dratavan.xchat_android_core.user.bean.UserInfo userInfo;
    /**
     * Held for subclasses; this class declares no setter for it, unlike userInfo.
     */
    protected com.dratavan.cutesound.base.BaseListViewModel viewModel;

    /**
     * The five views are stored in the order given, so the subclass must pass them in exactly this
     * order.
     */
    protected AvatarListBinding2(final Object bindingComponent, final View root, final int localFieldCount
            , com.dratavan.cutesound.ui.widget.AvatarView avatarView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, com.dratavan.cutesound.base.TitleBar titleBar, android.widget.TextView tvDes
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
        this.tvDes = tvDes;
    }

    /**
     * Abstract; storing userInfo and refreshing the views are up to the subclass.
     */
    public abstract void setUserInfo(com.dratavan.xchat_android_core.user.bean.UserInfo userInfo);
}
