/*
 * Keeps typed references, all final and assigned once by the constructor. These are a circular
 * avatar, four numbered icon images, two numbered info LinearLayouts, a name text and six numbered
 * text views. No model slot or setter is declared, so it supplies only view references.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CircleAvatarBinding extends ViewDataBinding {

    public final com.dratavan.cutesound.common.widget.CircleImageView avatarImage;

    /**
     * Four icons named only by number. The number is all that distinguishes them in this class.
     */
    public final ImageView iconImage1;

    public final ImageView iconImage2;

    public final ImageView iconImage3;

    public final ImageView iconImage4;

    public final LinearLayout infoLayout1;

    public final LinearLayout infoLayout2;

    public final android.widget.TextView nameText;

    /**
     * Six numbered TextViews. Together with nameText they make a run of seven TextView parameters
     * in the constructor.
     */
    public final android.widget.TextView textView1;

    public final android.widget.TextView textView2;

    public final android.widget.TextView textView3;

    public final android.widget.TextView textView4;

    public final android.widget.TextView textView5;

    public final android.widget.TextView textView6;

    /**
     * The last seven parameters share one type, so their order is the only link to each field, and
     * a swap compiles silently.
     */
    protected CircleAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.dratavan.cutesound.common.widget.CircleImageView avatarImage, ImageView iconImage1,
            ImageView iconImage2, ImageView iconImage3, ImageView iconImage4,
            LinearLayout infoLayout1, LinearLayout infoLayout2,
            android.widget.TextView nameText, android.widget.TextView textView1,
            android.widget.TextView textView2, android.widget.TextView textView3,
            android.widget.TextView textView4, android.widget.TextView textView5,
            android.widget.TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.infoLayout1 = infoLayout1;
        this.infoLayout2 = infoLayout2;
        this.nameText = nameText;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }
}
