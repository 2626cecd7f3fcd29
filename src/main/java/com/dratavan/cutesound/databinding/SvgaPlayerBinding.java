/*
 * Binds an overlay built around an SVGAImageView, with a progress bar, two lists, three images,
 * five texts and an overlay view. A click listener comes in through setClickHandler. All views are
 * fixed in final fields at construction.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaPlayerBinding extends ViewDataBinding {
    public final SVGAImageView svgaImage;
    public final ImageView closeImage;
    public final ImageView giftImage;
    public final ImageView flagImage;
    public final ProgressBar progressBar;
    /**
     * topList and bottomList are both RecyclerViews; this class attaches no adapter to either, so
     * neither shows items until one is set.
     */
    public final RecyclerView topList;
    public final RecyclerView bottomList;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final View overlayView;

    // variable
    protected View.OnClickListener clickHandler;

    /**
     * Takes 16 parameters: three for the base plus 13 views. textOne to textFive are five
     * consecutive TextViews bound by position, so a swap among them compiles unnoticed.
     */
    protected SvgaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                SVGAImageView svgaImage, ImageView closeImage, ImageView giftImage,
                                ImageView flagImage, ProgressBar progressBar, RecyclerView topList,
                                RecyclerView bottomList, TextView textOne, TextView textTwo,
                                TextView textThree, TextView textFour, TextView textFive,
                                View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaImage = svgaImage;
        this.closeImage = closeImage;
        this.giftImage = giftImage;
        this.flagImage = flagImage;
        this.progressBar = progressBar;
        this.topList = topList;
        this.bottomList = bottomList;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.overlayView = overlayView;
    }

    /**
     * Left abstract, so a concrete subclass decides which of these views get the listener; null is
     * not blocked here.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
