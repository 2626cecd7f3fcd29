/*
 * Holds the views of the item_hot_room layout that HotRoomAdapter reads, and the variables it
 * sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base: a concrete binding passes in the eight views it found, and callers read them
 * through these final fields.
 */
public abstract class ItemHotRoomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView sideAvatarImage;
    @NonNull
    public final LinearLayout stackLayout;

    /**
     * Subclasses must pass the views in this parameter order. Four are ImageViews, two TextViews
     * and two LinearLayouts, so swapping two views of the same type still compiles.
     */
    protected ItemHotRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage,
            TextView countText,
            ImageView iconOne,
            ImageView iconTwo,
            TextView nameText,
            LinearLayout rootLayout,
            ImageView sideAvatarImage,
            LinearLayout stackLayout) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass listens
        // to.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.countText = countText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.sideAvatarImage = sideAvatarImage;
        this.stackLayout = stackLayout;
    }
}
