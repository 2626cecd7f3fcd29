/*
 * Holds the views of the item_pk_rank_live layout that PkRankLiveAdapter reads, and the variables
 * it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the avatar, badge and score views. PkRankLiveBinding fills them and binds only
 * the avatar.
 */
public abstract class PkUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final View badge;
    @NonNull
    public final TextView scoreView;

    /**
     * Subclasses pass the views by position. badge is typed as plain View, so any view type fits
     * that slot.
     */
    protected PkUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatar,
            View badge,
            TextView scoreView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.badge = badge;
        this.scoreView = scoreView;
    }
}
