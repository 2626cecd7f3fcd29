/*
 * Collects the views of a record detail card as final fields set once in the constructor. These
 * are a CardView, three media FrameLayouts, an avatar, a cover image, two action rows, a root
 * RelativeLayout, an image RecyclerView and nine numbered texts. It also declares a RecordBean and
 * an int position, and exposes only position through an abstract setter.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.circle.bean.RecordBean;

public abstract class RecordDetailBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;

    public final FrameLayout mediaLayout1;

    public final FrameLayout mediaLayout2;

    public final FrameLayout mediaLayout3;

    public final com.dratavan.cutesound.common.widget.CircleImageView avatarImage;

    public final ImageView coverImage;

    public final LinearLayout actionLayout1;

    public final LinearLayout actionLayout2;

    public final RelativeLayout rootLayout;

    public final androidx.recyclerview.widget.RecyclerView imageRecycler;

    /**
     * Nine TextViews named only by number. Nothing in this class records which text each one
     * shows.
     */
    public final android.widget.TextView textView1;

    public final android.widget.TextView textView2;

    public final android.widget.TextView textView3;

    public final android.widget.TextView textView4;

    public final android.widget.TextView textView5;

    public final android.widget.TextView textView6;

    public final android.widget.TextView textView7;

    public final android.widget.TextView textView8;

    public final android.widget.TextView textView9;

    /**
     * No setter is declared for this here, so it remains null unless a subclass assigns it.
     */
    protected RecordBean recordBean;
    /**
     * As an int it starts at 0, not null. A value of 0 therefore does not show whether setPosition
     * was ever called.
     */
    protected int position;

    /**
     * The nine TextView parameters arrive as one run at the end. Swapping two of them still
     * compiles but binds each field to the wrong view.
     */
    protected RecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cardView, FrameLayout mediaLayout1,
            FrameLayout mediaLayout2, FrameLayout mediaLayout3,
            com.dratavan.cutesound.common.widget.CircleImageView avatarImage, ImageView coverImage,
            LinearLayout actionLayout1, LinearLayout actionLayout2, RelativeLayout rootLayout,
            androidx.recyclerview.widget.RecyclerView imageRecycler, android.widget.TextView textView1,
            android.widget.TextView textView2, android.widget.TextView textView3,
            android.widget.TextView textView4, android.widget.TextView textView5,
            android.widget.TextView textView6, android.widget.TextView textView7,
            android.widget.TextView textView8, android.widget.TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.mediaLayout1 = mediaLayout1;
        this.mediaLayout2 = mediaLayout2;
        this.mediaLayout3 = mediaLayout3;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.actionLayout1 = actionLayout1;
        this.actionLayout2 = actionLayout2;
        this.rootLayout = rootLayout;
        this.imageRecycler = imageRecycler;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    /**
     * Implementing it is left to the subclass, which decides how the value is stored and applied.
     */
    public abstract void setPosition(int position);
}
