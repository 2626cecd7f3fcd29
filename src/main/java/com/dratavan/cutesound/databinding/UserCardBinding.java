/*
 * Holds the views of a user card: avatar, badge and cover images, three TagsView rows, name, age,
 * city and signature texts, and a divider. There is no bindable variable, so whoever holds the
 * binding fills every view directly through these final fields.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;

public abstract class UserCardBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TagsView tagsFirst;

    @NonNull
    public final TagsView tagsSecond;

    @NonNull
    public final TagsView tagsThird;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvSign;

    /**
     * Declared as a plain View rather than a widget subclass, so only generic View calls such as
     * visibility changes apply to it.
     */
    @NonNull
    public final View vDivider;

    /**
     * Eleven positional arguments with repeated types; the order must match the assignments below,
     * or views land in the wrong fields without any compile error.
     */
    protected UserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarView avatarView, ImageView ivBadge, ImageView ivCover, TagsView tagsFirst,
            TagsView tagsSecond, TagsView tagsThird, TextView tvName, TextView tvAge,
            TextView tvCity, TextView tvSign, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.ivBadge = ivBadge;
        this.ivCover = ivCover;
        this.tagsFirst = tagsFirst;
        this.tagsSecond = tagsSecond;
        this.tagsThird = tagsThird;
        this.tvName = tvName;
        this.tvAge = tvAge;
        this.tvCity = tvCity;
        this.tvSign = tvSign;
        this.vDivider = vDivider;
    }
}
