/*
 * Binds a user profile screen: fifteen view references plus a view-stub proxy are fixed at
 * construction, and a UserInfo value comes in through setUser. The constructor hands the binding
 * component, root view and observed-field count to ViewDataBinding before it stores the views. A
 * concrete subclass decides how setUser reaches the views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class UserProfileBinding2 extends ViewDataBinding {
    // fields
    public final AvatarView avatarView;
    public final FrameLayout headerFrame;
    public final ConstraintLayout rootLayout;
    public final FrameLayout bannerFrame;
    public final ImageView coverImage;
    public final ImageView badgeImage;
    public final LinearLayout infoLayout;
    public final TitleBar titleBar;
    public final LinearLayout footerLayout;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView fansText;
    public final TextView followText;
    public final MagicIndicator indicator;
    public final ViewPager pager;
    /**
     * Wraps a ViewStub rather than a plain view, so the layout behind it may not be inflated yet.
     * Code must not assume its inflated view or binding exists until the stub has been inflated.
     */
    public final ViewStubProxy contentBinding;

    public final TextView actionText;

    public final TextView priceText;

    public final TextView daysText;

    public final LinearLayout priceLayout;

    // variable
    protected UserInfo user;

    /**
     * Parameter order must match the field list. Several neighbours share a type: two ImageViews,
     * and four TextViews from nameText to followText. A swap among them compiles but binds the
     * wrong view.
     */
    protected UserProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  AvatarView avatarView, FrameLayout headerFrame, ConstraintLayout rootLayout,
                                  FrameLayout bannerFrame, ImageView coverImage, ImageView badgeImage,
                                  LinearLayout infoLayout, TitleBar titleBar, LinearLayout footerLayout,
                                  TextView nameText, TextView levelText, TextView fansText, TextView followText,
                                  MagicIndicator indicator, ViewPager pager, ViewStubProxy contentBinding,
                                  TextView actionText, TextView priceText, TextView daysText,
                                  LinearLayout priceLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.headerFrame = headerFrame;
        this.rootLayout = rootLayout;
        this.bannerFrame = bannerFrame;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
        this.titleBar = titleBar;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.fansText = fansText;
        this.followText = followText;
        this.indicator = indicator;
        this.pager = pager;
        this.contentBinding = contentBinding;
        this.actionText = actionText;
        this.priceText = priceText;
        this.daysText = daysText;
        this.priceLayout = priceLayout;
    }

    /**
     * Left abstract, so a concrete subclass decides how the user's data reaches the text and image
     * views; null is not rejected here.
     */
    public abstract void setUser(UserInfo user);
}
