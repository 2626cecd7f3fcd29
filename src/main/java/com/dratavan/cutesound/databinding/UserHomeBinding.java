/*
 * Gives a user home screen typed access to its views: a collapsing app-bar header with cover,
 * avatar, name, id, sign and follow, fans and like counters, above a tab strip and a ViewPager.
 * The data inputs are a UserInfo and a click listener, both kept in bindable fields. A concrete
 * subclass reads these fields and writes their values into the views. The constructor receives
 * every view already inflated and stores each one once in a final field, so callers reach them
 * without lookups but can never swap them.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class UserHomeBinding extends ViewDataBinding {
    @Bindable
    protected UserInfo mUserInfo;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView fansText;
    /**
     * Counter values are plain TextViews, so turning a number into its shown text happens wherever
     * the value is set, not in this class.
     */
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView signText;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected View.OnClickListener mClickListener;
    protected UserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, AvatarView avatarView, CoordinatorLayout coordinatorLayout,
        ImageView coverImage, LinearLayout contentLayout, RelativeLayout headerLayout,
        SlidingTabLayout tabLayout, TextView nameText, TextView idText, TextView followText,
        TextView fansText, TextView followCountText, TextView fansCountText, TextView likeCountText,
        TextView signText, ViewPager viewPager) {
        // Hands the root view and the count of observable local fields to the superclass. Java
        // requires this call before the final view fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.avatarView = avatarView;
        this.coordinatorLayout = coordinatorLayout;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.nameText = nameText;
        this.idText = idText;
        this.followText = followText;
        this.fansText = fansText;
        this.followCountText = followCountText;
        this.fansCountText = fansCountText;
        this.likeCountText = likeCountText;
        this.signText = signText;
        this.viewPager = viewPager;
    }
    /**
     * Entry point for new user data. Because it is abstract, each concrete binding decides how the
     * value reaches mUserInfo and the views, and it must accept null.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);
}
