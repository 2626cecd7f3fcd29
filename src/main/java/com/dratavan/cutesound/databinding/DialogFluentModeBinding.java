/*
 * Holds the views of the dialog_fluent_mode layout that FluentModeDialog reads, and the variables
 * it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract base that exposes the dialog's views as public final fields and declares the click
 * setter that the concrete binding implements.
 */
public abstract class DialogFluentModeBinding extends ViewDataBinding {
    /**
     * The constructor assigns each view field once from the concrete binding, so every field here
     * must match a cast in that binding's constructor in both type and position.
     */
    @NonNull
    public final FrameLayout flFluentDialog;
    @NonNull
    public final ImageView ivAnimation;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivHeadwear;
    @NonNull
    public final ImageView ivImageQuality;
    @NonNull
    public final ImageView ivRestartDone;
    @NonNull
    public final SVGAImageView ivRestartLoading;
    /**
     * Typed as plain View, so callers can use only View methods unless they cast.
     */
    @NonNull
    public final View layoutLoading;
    @NonNull
    public final View layoutRestart;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvAnimation;
    @NonNull
    public final TextView tvBanner;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvHeadwear;
    @NonNull
    public final TextView tvImageQuality;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameters come in the same order in which the concrete binding casts its mapped views,
     * starting with slot 1; swapping two arguments of the same type would compile but put views in
     * the wrong fields.
     */
    protected DialogFluentModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flFluentDialog,
            ImageView ivAnimation,
            ImageView ivBanner,
            ImageView ivHeadwear,
            ImageView ivImageQuality,
            ImageView ivRestartDone,
            SVGAImageView ivRestartLoading,
            View layoutLoading,
            View layoutRestart,
            TextView tvAction,
            TextView tvAnimation,
            TextView tvBanner,
            TextView tvCountdown,
            TextView tvHeadwear,
            TextView tvImageQuality,
            TextView tvTips,
            TextView tvTitle) {
        // The local field count is passed up unchanged, and the concrete binding gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flFluentDialog = flFluentDialog;
        this.ivAnimation = ivAnimation;
        this.ivBanner = ivBanner;
        this.ivHeadwear = ivHeadwear;
        this.ivImageQuality = ivImageQuality;
        this.ivRestartDone = ivRestartDone;
        this.ivRestartLoading = ivRestartLoading;
        this.layoutLoading = layoutLoading;
        this.layoutRestart = layoutRestart;
        this.tvAction = tvAction;
        this.tvAnimation = tvAnimation;
        this.tvBanner = tvBanner;
        this.tvCountdown = tvCountdown;
        this.tvHeadwear = tvHeadwear;
        this.tvImageQuality = tvImageQuality;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the concrete binding, which stores the listener, marks it dirty and schedules
     * a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
}
