/*
 * Abstract base for a screen with a header and a list. It keeps a HeadImageView, four
 * AppCompatImageView icons, a LinearLayout container, six text views, a RecyclerView and a
 * TitleBar as public final fields. Subclasses pass every view through the constructor, which hands
 * the binding component, root and local field count to ViewDataBinding and then stores each view
 * unchanged. No variables or binding logic live here, so any mapping from data to text happens in
 * a subclass.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.dratavan.cutesound.base.TitleBar;

public abstract class HeadListTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final HeadImageView headImage;
    @NonNull
    public final AppCompatImageView imageViewStart;
    @NonNull
    public final AppCompatImageView imageViewMiddle;
    @NonNull
    public final AppCompatImageView imageViewEnd;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final AppCompatImageView imageViewExtra;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView textViewName;
    @NonNull
    public final TextView textViewAge;
    @NonNull
    public final TextView textViewSignature;
    @NonNull
    public final TextView textViewLevel;
    @NonNull
    public final TextView textViewFans;
    @NonNull
    public final TextView textViewFollow;

    /**
     * Arguments are positional; swapping two of the same type, such as the AppCompatImageView or
     * TextView parameters, still compiles but stores the wrong view in each field.
     */
    protected HeadListTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HeadImageView headImage
            , AppCompatImageView imageViewStart
            , AppCompatImageView imageViewMiddle
            , AppCompatImageView imageViewEnd
            , LinearLayout layoutContainer
            , AppCompatImageView imageViewExtra
            , RecyclerView recyclerView
            , TitleBar titleBar
            , TextView textViewName
            , TextView textViewAge
            , TextView textViewSignature
            , android.widget.TextView textViewLevel
            , android.widget.TextView textViewFans
            , android.widget.TextView textViewFollow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.imageViewStart = imageViewStart;
        this.imageViewMiddle = imageViewMiddle;
        this.imageViewEnd = imageViewEnd;
        this.layoutContainer = layoutContainer;
        this.imageViewExtra = imageViewExtra;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.textViewName = textViewName;
        this.textViewAge = textViewAge;
        this.textViewSignature = textViewSignature;
        this.textViewLevel = textViewLevel;
        this.textViewFans = textViewFans;
        this.textViewFollow = textViewFollow;
    }
}
