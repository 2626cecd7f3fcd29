/*
 * Binds one row of a gift list: two circular avatars, a name, icon, tag and badge views, price and
 * count areas, and the gift picture. Unlike most bindings here it has no bindable field. Data
 * arrives through bindGiftData, which takes one AllServiceGiftProtocol.DataBean and leaves it to a
 * concrete subclass to map onto the views. The constructor stores the thirteen views once, so
 * binding new data never replaces them.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;

public abstract class GiftServiceItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final RelativeLayout priceLayout;
    /**
     * A second circular avatar, separate from avatarImage, so one row can show two users.
     */
    @NonNull
    public final CircleImageView targetAvatar;
    @NonNull
    public final RelativeLayout rightLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RelativeLayout countLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView giftImage;
    protected GiftServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView avatarImage, RelativeLayout itemLayout, TextView nameText,
        ImageView iconImage, LinearLayout tagLayout, ImageView badgeImage,
        RelativeLayout priceLayout, CircleImageView targetAvatar, RelativeLayout rightLayout,
        TextView priceText, RelativeLayout countLayout, TextView countText, ImageView giftImage) {
        // The superclass records the root and the local field count; only after that are the final
        // fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.tagLayout = tagLayout;
        this.badgeImage = badgeImage;
        this.priceLayout = priceLayout;
        this.targetAvatar = targetAvatar;
        this.rightLayout = rightLayout;
        this.priceText = priceText;
        this.countLayout = countLayout;
        this.countText = countText;
        this.giftImage = giftImage;
    }
    /**
     * Accepts null, so an implementation has to handle a missing item rather than read fields from
     * it.
     */
    public abstract void bindGiftData(@Nullable AllServiceGiftProtocol.DataBean data);
}
