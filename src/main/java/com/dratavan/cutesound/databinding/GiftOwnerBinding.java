/*
 * Abstract binding for a gift record item showing a sender avatar and name, an owner avatar and
 * name, gift label, tips and badge, plus cost, detail, count, time and time-unit texts. It keeps
 * one variable, a DataBean from AllServiceGiftProtocol, which enters only through setGiftData.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GiftOwnerBinding extends ViewDataBinding {

    // views
    public final com.dratavan.cutesound.common.widget.CircleImageView ivAvatar;
    public final android.widget.RelativeLayout tagLayout;
    public final android.widget.TextView tvName;
    public final android.widget.ImageView cornerIcon;
    public final android.widget.TextView dateText;
    public final android.widget.ImageView badgeIcon;
    public final android.widget.LinearLayout bottomLayout;
    public final com.dratavan.cutesound.common.widget.CircleImageView ownerAvatar;
    public final android.widget.RelativeLayout ownerRl;
    public final android.widget.TextView ownerName;
    public final android.widget.FrameLayout tvBadge;
    public final android.widget.TextView countText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView descText;
    // variables
    protected com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol.DataBean giftData;

    /**
     * The fifteen views are stored in argument order. The own-prefixed and owner-prefixed views
     * are separate fields from ivAvatar and tvName.
     */
    protected GiftOwnerBinding(final Object bindingComponent, final View root, final int localFieldCount
            , com.dratavan.cutesound.common.widget.CircleImageView ivAvatar, android.widget.RelativeLayout tagLayout, android.widget.TextView tvName, android.widget.ImageView cornerIcon, android.widget.TextView dateText, android.widget.ImageView badgeIcon, android.widget.LinearLayout bottomLayout, com.dratavan.cutesound.common.widget.CircleImageView ownerAvatar, android.widget.RelativeLayout ownerRl, android.widget.TextView ownerName, android.widget.FrameLayout tvBadge, android.widget.TextView countText, android.widget.TextView priceText, android.widget.TextView durationText, android.widget.TextView descText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tagLayout = tagLayout;
        this.tvName = tvName;
        this.cornerIcon = cornerIcon;
        this.dateText = dateText;
        this.badgeIcon = badgeIcon;
        this.bottomLayout = bottomLayout;
        this.ownerAvatar = ownerAvatar;
        this.ownerRl = ownerRl;
        this.ownerName = ownerName;
        this.tvBadge = tvBadge;
        this.countText = countText;
        this.priceText = priceText;
        this.durationText = durationText;
        this.descText = descText;
    }

    /**
     * Abstract; the subclass stores giftData and fills the views from it.
     */
    public abstract void setGiftData(com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol.DataBean giftData);
}
