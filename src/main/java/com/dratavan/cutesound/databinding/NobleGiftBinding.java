/*
 * Holds the views of a gift item: two circular avatars, name and info containers, a badge image, a
 * frame, and text views for name, description, price, level and count. It declares one DataBean
 * variable from AllServiceGiftProtocol that a concrete binding spreads over these views.
 */
package com.dratavan.cutesound.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NobleGiftBinding extends ViewDataBinding {
    @NonNull
    public final com.dratavan.cutesound.common.widget.CircleImageView avatarImage;
    @NonNull
    public final android.widget.LinearLayout nameContainer;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final com.dratavan.cutesound.common.widget.CircleImageView smallAvatarImage;
    @NonNull
    public final android.widget.LinearLayout infoContainer;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final android.widget.TextView countText;
    /**
     * Takes eleven views and stores each in its matching public final field after the super call.
     * The argument order must match the subclass's casts from its bindings array.
     */
    protected NobleGiftBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.dratavan.cutesound.common.widget.CircleImageView avatarImage
        , android.widget.LinearLayout nameContainer
        , android.widget.TextView nameText
        , android.widget.ImageView badgeImage
        , android.widget.FrameLayout frameLayout
        , android.widget.TextView descText
        , android.widget.TextView priceText
        , com.dratavan.cutesound.common.widget.CircleImageView smallAvatarImage
        , android.widget.LinearLayout infoContainer
        , android.widget.TextView levelText
        , android.widget.TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameContainer = nameContainer;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.frameLayout = frameLayout;
        this.descText = descText;
        this.priceText = priceText;
        this.smallAvatarImage = smallAvatarImage;
        this.infoContainer = infoContainer;
        this.levelText = levelText;
        this.countText = countText;
    }

    public abstract void setGiftData(@Nullable com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol.DataBean GiftData);

    @Nullable
    protected com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol.DataBean mGiftData;
}
