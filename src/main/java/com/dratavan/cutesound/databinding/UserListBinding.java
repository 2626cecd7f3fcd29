/*
 * Holds an avatar, a refreshable RecyclerView, a title bar and two text views for a user list
 * screen. It declares a UserInfo variable and a BaseListViewModel slot for concrete bindings.
 */
package com.dratavan.cutesound.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UserListBinding extends ViewDataBinding {
    @NonNull
    public final com.dratavan.cutesound.ui.widget.AvatarView avatarView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.dratavan.cutesound.base.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView subText;
    protected UserListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.dratavan.cutesound.ui.widget.AvatarView avatarView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.dratavan.cutesound.base.TitleBar titleBar
        , android.widget.TextView nameText
        , android.widget.TextView subText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.nameText = nameText;
        this.subText = subText;
    }

    /**
     * Abstract so each concrete binding decides how the UserInfo reaches its views; null is
     * allowed.
     */
    public abstract void setUserInfo(@Nullable com.dratavan.xchat_android_core.user.bean.UserInfo UserInfo);

    /**
     * No setter is declared for this field, so only subclasses or same-package code can assign it.
     */
    @Nullable
    protected com.dratavan.cutesound.base.BaseListViewModel mViewModel;
    @Nullable
    protected com.dratavan.xchat_android_core.user.bean.UserInfo mUserInfo;

}
