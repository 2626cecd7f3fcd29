/*
 * Holds the views of the item_pk_team_mini_item layout that PkTeamMiniItemAdapter reads, and the
 * variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the avatar and image views of the mini item as public final fields. A concrete subclass
 * finds them and hands them to the constructor.
 */
public abstract class PkTeamMiniItemBinding extends ViewDataBinding {
    @NonNull
    public final com.dratavan.cutesound.ui.widget.AvatarView avatarView;
    @NonNull
    public final ImageView imageView;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observables a subclass may track.
     * Both views are expected non-null, as the annotations state.
     */
    protected PkTeamMiniItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.dratavan.cutesound.ui.widget.AvatarView avatarView,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.imageView = imageView;
    }
}
