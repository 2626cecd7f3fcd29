/*
 * Holds the views of the layout_pk_small_new layout for the binding that the data binding runtime
 * creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that declares no variable and holds twenty-seven views as public final fields.
 * A concrete subclass finds the views and passes them in.
 */
public abstract class PlayerControlBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAction1;
    @NonNull
    public final FrameLayout flAction2;
    @NonNull
    public final ImageView ivAction5;
    @NonNull
    public final ImageView ivAction6;
    @NonNull
    public final ImageView ivAction7;
    @NonNull
    public final ImageView ivAction8;
    @NonNull
    public final LinearLayout llItem1;
    @NonNull
    public final LinearLayout llItem2;
    @NonNull
    public final LinearLayout llItem3;
    @NonNull
    public final LinearLayout llItem4;
    @NonNull
    public final ImageView ivAction1;
    @NonNull
    public final ImageView ivAction2;
    @NonNull
    public final ImageView ivAction3;
    @NonNull
    public final ImageView ivAction4;
    @NonNull
    public final ImageView ivIcon1;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final ImageView ivIcon3;
    @NonNull
    public final ImageView ivIcon4;
    @NonNull
    public final TextView tvItem1;
    @NonNull
    public final TextView tvItem2;
    @NonNull
    public final TextView tvItem3;
    @NonNull
    public final TextView tvItem4;
    @NonNull
    public final FrameLayout flRoot;
    /**
     * Nothing in this class attaches a SeekBar listener; the code holding the binding must set any
     * listener on these two bars.
     */
    @NonNull
    public final SeekBar seekBarProgress;
    @NonNull
    public final SeekBar seekBarVolume;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;

    /**
     * The parameter order differs from the numbering in the names: ivAction5 to ivAction8 come
     * before llItem1 to llItem4 and ivAction1 to ivAction4. Many parameters share a type (twelve
     * ImageViews, four TextViews). Two swapped ImageViews still compile but bind the wrong view,
     * so a subclass must follow this exact order.
     */
    protected PlayerControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flAction1,
            FrameLayout flAction2,
            ImageView ivAction5,
            ImageView ivAction6,
            ImageView ivAction7,
            ImageView ivAction8,
            LinearLayout llItem1,
            LinearLayout llItem2,
            LinearLayout llItem3,
            LinearLayout llItem4,
            ImageView ivAction1,
            ImageView ivAction2,
            ImageView ivAction3,
            ImageView ivAction4,
            ImageView ivIcon1,
            ImageView ivIcon2,
            ImageView ivIcon3,
            ImageView ivIcon4,
            TextView tvItem1,
            TextView tvItem2,
            TextView tvItem3,
            TextView tvItem4,
            FrameLayout flRoot,
            SeekBar seekBarProgress,
            SeekBar seekBarVolume,
            View viewDivider1,
            View viewDivider2) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each is set once here, and the binding refers to the same view
        // objects for its whole life.
        this.flAction1 = flAction1;
        this.flAction2 = flAction2;
        this.ivAction5 = ivAction5;
        this.ivAction6 = ivAction6;
        this.ivAction7 = ivAction7;
        this.ivAction8 = ivAction8;
        this.llItem1 = llItem1;
        this.llItem2 = llItem2;
        this.llItem3 = llItem3;
        this.llItem4 = llItem4;
        this.ivAction1 = ivAction1;
        this.ivAction2 = ivAction2;
        this.ivAction3 = ivAction3;
        this.ivAction4 = ivAction4;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
        this.flRoot = flRoot;
        this.seekBarProgress = seekBarProgress;
        this.seekBarVolume = seekBarVolume;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
    }
}
