/*
 * Binds a user center view: two constraint layouts, five images, a gift RecyclerView and four
 * texts are fixed at construction, and a UserInfo value is supplied through setUser. The
 * references never change, so code can hold them for the binding's lifetime. What the views show
 * depends on the subclass's setUser.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class UserCenterBinding extends ViewDataBinding {
    // fields
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ImageView avatarImage;
    public final ImageView coverImage;
    public final ImageView badgeImage;
    public final ImageView vipImage;
    public final ImageView levelImage;
    /**
     * Only the list view itself is bound; this class sets no adapter, so items appear only once
     * one is attached.
     */
    public final RecyclerView giftList;
    public final TextView nameText;
    public final TextView fansText;
    public final TextView followText;
    public final TextView descText;

    // variable
    protected UserInfo user;

    /**
     * Five adjacent ImageView parameters and four adjacent TextView parameters must stay in field
     * order, because the compiler cannot catch a swap within either run.
     */
    protected UserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
                                ImageView avatarImage, ImageView coverImage, ImageView badgeImage,
                                ImageView vipImage, ImageView levelImage, RecyclerView giftList,
                                TextView nameText, TextView fansText, TextView followText,
                                TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.vipImage = vipImage;
        this.levelImage = levelImage;
        this.giftList = giftList;
        this.nameText = nameText;
        this.fansText = fansText;
        this.followText = followText;
        this.descText = descText;
    }

    /**
     * Declared without a body; a concrete subclass decides how the user's fields reach these
     * views, and null is not rejected here.
     */
    public abstract void setUser(UserInfo user);
}
