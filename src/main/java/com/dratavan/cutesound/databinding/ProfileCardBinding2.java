/*
 * Holds the views of the item_home_me_dynamic_circle layout for the binding that the data binding
 * runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;

/**
 * Abstract binding with nineteen public final views and one setter, setCircleBean, that subclasses
 * implement.
 */
public abstract class ProfileCardBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final CardView cvCard;
    @NonNull
    public final TextView tvFooter3;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView ivIcon4;
    @NonNull
    public final ImageView ivIcon3;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final ImageView ivIcon5;
    @NonNull
    public final LinearLayout llRow2;
    @NonNull
    public final LinearLayout llVoice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ConstraintLayout clFooter;
    @NonNull
    public final TextView tvFooter1;
    @NonNull
    public final TextView tvFooter4;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvFooter2;

    /**
     * The parameter order is not the order the names suggest: tvFooter3 comes before tvFooter1,
     * and ivIcon4 comes before ivIcon3 and ivIcon2. Seven ImageViews and seven TextViews share
     * types, so out-of-order arguments still compile but bind the wrong views. A subclass must
     * pass them exactly as listed here.
     */
    protected ProfileCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCover,
            ConstraintLayout clContent,
            TextView tvInfo,
            CardView cvCard,
            TextView tvFooter3,
            ImageView img,
            ImageView ivIcon4,
            ImageView ivIcon3,
            ImageView ivIcon2,
            ImageView ivIcon5,
            LinearLayout llRow2,
            LinearLayout llVoice,
            TextView tvTitle,
            ImageView ivArrow,
            ConstraintLayout clFooter,
            TextView tvFooter1,
            TextView tvFooter4,
            TextView tvSubtitle,
            TextView tvFooter2) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final fields, assigned once here, so the binding keeps these view objects for its whole
        // life.
        this.ivCover = ivCover;
        this.clContent = clContent;
        this.tvInfo = tvInfo;
        this.cvCard = cvCard;
        this.tvFooter3 = tvFooter3;
        this.img = img;
        this.ivIcon4 = ivIcon4;
        this.ivIcon3 = ivIcon3;
        this.ivIcon2 = ivIcon2;
        this.ivIcon5 = ivIcon5;
        this.llRow2 = llRow2;
        this.llVoice = llVoice;
        this.tvTitle = tvTitle;
        this.ivArrow = ivArrow;
        this.clFooter = clFooter;
        this.tvFooter1 = tvFooter1;
        this.tvFooter4 = tvFooter4;
        this.tvSubtitle = tvSubtitle;
        this.tvFooter2 = tvFooter2;
    }

    /**
     * Takes a MeCircleBean or null. No field in this class stores it, so where the value is kept
     * and how it reaches the views is up to the implementing subclass.
     */
    public abstract void setCircleBean(@Nullable MeCircleBean circleBean);
}
