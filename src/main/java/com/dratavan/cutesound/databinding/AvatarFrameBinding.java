/*
 * Exposes three views of one layout as final fields set by the constructor: a CircleImageView
 * avatar, a FrameLayout and a name TextView. It keeps no data object, so the caller fills the
 * views itself.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class AvatarFrameBinding extends ViewDataBinding {
    public final CircleImageView avatarView;
    public final FrameLayout frameLayout;
    public final TextView nameView;

    protected AvatarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarView, FrameLayout frameLayout, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.frameLayout = frameLayout;
        this.nameView = nameView;
    }
}
