/*
 * Exposes seven views of one layout with no data object of its own: an avatar, an icon and a badge
 * image, a FrameLayout container, and name, subtitle and detail texts.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class AvatarBadgeBinding extends ViewDataBinding {
    public final ImageView badgeView;
    public final CircleImageView avatarView;
    public final FrameLayout container;
    public final TextView detailView;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView subtitleView;

    /**
     * The parameter order differs from the field order, with avatarView first and then iconView
     * and badgeView. A subclass must pass the views in this parameter order.
     */
    protected AvatarBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarView, ImageView iconView, ImageView badgeView, FrameLayout container, TextView nameView, TextView subtitleView, TextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.container = container;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
}
