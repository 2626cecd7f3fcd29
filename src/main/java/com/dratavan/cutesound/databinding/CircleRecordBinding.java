/*
 * Stores the views of one record card as final fields assigned once in the constructor. These are
 * a CardView, title and nickname texts, a circular avatar, four image views, two FrameLayouts and
 * three count texts. A protected RecordBean slot is declared for the model, but the constructor
 * does not set it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.circle.bean.RecordBean;

public abstract class CircleRecordBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;

    public final android.widget.TextView titleText;

    public final FrameLayout mediaContainer;

    public final android.widget.TextView nicknameText;

    public final com.dratavan.cutesound.common.widget.CircleImageView avatarImage;

    /**
     * Four ImageViews numbered 1 to 4. The number alone distinguishes them in this class.
     */
    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final FrameLayout overlayLayout;

    /**
     * Three count texts, each stored individually. Nothing here links a count to any image.
     */
    public final android.widget.TextView countText1;

    public final android.widget.TextView countText2;

    public final android.widget.TextView countText3;

    /**
     * Starts null, and this class has no setter for it.
     */
    protected RecordBean recordBean;

    /**
     * Parameters are positional. The four ImageViews and the three trailing TextViews form runs of
     * one type, so only their order ties each to its field.
     */
    protected CircleRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cardView, android.widget.TextView titleText,
            FrameLayout mediaContainer, android.widget.TextView nicknameText,
            com.dratavan.cutesound.common.widget.CircleImageView avatarImage, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4,
            FrameLayout overlayLayout, android.widget.TextView countText1,
            android.widget.TextView countText2, android.widget.TextView countText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.mediaContainer = mediaContainer;
        this.nicknameText = nicknameText;
        this.avatarImage = avatarImage;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.overlayLayout = overlayLayout;
        this.countText1 = countText1;
        this.countText2 = countText2;
        this.countText3 = countText3;
    }
}
