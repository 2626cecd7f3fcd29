/*
 * Keeps typed references, all final and assigned once by the constructor. These are a circular
 * avatar, four icon images (charm level, wealth level, amount and gender), the info and tag
 * LinearLayouts, and the name, nick, greeting, amount and status texts. No model slot or setter is
 * declared, so it supplies only view references.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutHeadRedBinding extends ViewDataBinding {

    public final com.dratavan.cutesound.common.widget.CircleImageView avatarImage;

    public final ImageView charmLevelImage;

    public final ImageView wealthLevelImage;

    public final ImageView amountIcon;

    public final ImageView genderImage;

    public final LinearLayout infoLayout1;

    public final LinearLayout tagLayout;

    public final android.widget.TextView nameText;

    /**
     * Six more TextViews. Together with nameText they make a run of seven TextView parameters in
     * the constructor.
     */
    public final android.widget.TextView amountUnitText;

    public final android.widget.TextView textView2;

    public final android.widget.TextView amountText;

    public final android.widget.TextView greetingText;

    public final android.widget.TextView receiveStatusText;

    public final android.widget.TextView nickText;

    /**
     * The last seven parameters share one type, so their order is the only link to each field, and
     * a swap compiles silently.
     */
    protected LayoutHeadRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.dratavan.cutesound.common.widget.CircleImageView avatarImage, ImageView charmLevelImage,
            ImageView wealthLevelImage, ImageView amountIcon, ImageView genderImage,
            LinearLayout infoLayout1, LinearLayout tagLayout,
            android.widget.TextView nameText, android.widget.TextView amountUnitText,
            android.widget.TextView textView2, android.widget.TextView amountText,
            android.widget.TextView greetingText, android.widget.TextView receiveStatusText,
            android.widget.TextView nickText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.charmLevelImage = charmLevelImage;
        this.wealthLevelImage = wealthLevelImage;
        this.amountIcon = amountIcon;
        this.genderImage = genderImage;
        this.infoLayout1 = infoLayout1;
        this.tagLayout = tagLayout;
        this.nameText = nameText;
        this.amountUnitText = amountUnitText;
        this.textView2 = textView2;
        this.amountText = amountText;
        this.greetingText = greetingText;
        this.receiveStatusText = receiveStatusText;
        this.nickText = nickText;
    }
}
