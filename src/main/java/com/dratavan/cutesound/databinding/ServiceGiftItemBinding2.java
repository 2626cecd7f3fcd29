/*
 * Binds one gift entry's views as final references: two circular images, a badge, a buy area and
 * several texts. An AllServiceGiftProtocol.DataBean is kept in a protected variable that
 * subclasses can read.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;

public abstract class ServiceGiftItemBinding2 extends ViewDataBinding {
    // fields
    public final CircleImageView avatarImage;
    public final RelativeLayout rootLayout;
    public final TextView nameText;
    public final ImageView badgeImage;
    public final TextView priceText;
    public final TextView durationText;
    /**
     * Shares the CircleImageView type with avatarImage, so the two are told apart only by their
     * argument slots.
     */
    public final CircleImageView iconImage;
    public final RelativeLayout buyLayout;
    public final TextView buyText;
    public final TextView tipText;
    public final TextView countText;

    // variable
    protected AllServiceGiftProtocol.DataBean data;

    /**
     * Takes 14 parameters: three for the base plus 11 views. priceText and durationText, and the
     * run from buyText to countText, are consecutive TextViews that a swapped call would not flag.
     */
    protected ServiceGiftItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                      CircleImageView avatarImage, RelativeLayout rootLayout,
                                      TextView nameText, ImageView badgeImage, TextView priceText,
                                      TextView durationText, CircleImageView iconImage,
                                      RelativeLayout buyLayout, TextView buyText, TextView tipText,
                                      TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.priceText = priceText;
        this.durationText = durationText;
        this.iconImage = iconImage;
        this.buyLayout = buyLayout;
        this.buyText = buyText;
        this.tipText = tipText;
        this.countText = countText;
    }
}
