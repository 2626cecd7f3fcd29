/*
 * Exposes six views of one layout as final fields with no data object: a plain View, a
 * CircleImageView avatar, an ImageView, a FrameLayout, and name and subtitle texts.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class AvatarItemBinding3 extends ViewDataBinding {
    public final CircleImageView avatarView;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView subtitleView;
    public final View view;

    /**
     * The parameters run view, avatarView, imageView, frameLayout, nameView, subtitleView, unlike
     * the field list. Each one is stored unchanged in the field of the same name.
     */
    protected AvatarItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, View view, CircleImageView avatarView, ImageView imageView, FrameLayout frameLayout, TextView nameView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
    }
}
