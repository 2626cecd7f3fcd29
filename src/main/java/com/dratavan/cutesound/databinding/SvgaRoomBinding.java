/*
 * Gives typed access to a room card built around an SVGAImageView animation, a circular avatar
 * with crown, level and frame images, an info block with name, age, city and sign texts, a follow
 * label, and a RecyclerView in the bottom area. Its one bindable input is a click listener set
 * through setClickListener; everything else is a fixed view reference. Loading and starting the
 * animation, and filling the list, are left to the owner.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class SvgaRoomBinding extends ViewDataBinding {
    /**
     * Draws nothing until an SVGA animation is loaded into it and started, which this binding does
     * not do.
     */
    @NonNull
    public final SVGAImageView svgaImage;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView crownImage;
    @NonNull
    public final ImageView levelImage;
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView signText;
    @NonNull
    public final TextView followText;
    /**
     * A plain View used as a separator between sections.
     */
    @NonNull
    public final View divider;
    @Bindable
    protected View.OnClickListener mClickListener;
    protected SvgaRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SVGAImageView svgaImage, CircleImageView avatarImage, ImageView crownImage,
        ImageView levelImage, ImageView frameImage, LinearLayout infoLayout,
        LinearLayout bottomLayout, RecyclerView recyclerView, TextView nameText, TextView ageText,
        TextView cityText, TextView signText, TextView followText, View divider) {
        // Must precede the field assignments so the superclass holds the root view first.
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaImage = svgaImage;
        this.avatarImage = avatarImage;
        this.crownImage = crownImage;
        this.levelImage = levelImage;
        this.frameImage = frameImage;
        this.infoLayout = infoLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.signText = signText;
        this.followText = followText;
        this.divider = divider;
    }
    /**
     * Null is allowed and removes the handler. How the value reaches mClickListener and the views
     * is left to the concrete binding.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
