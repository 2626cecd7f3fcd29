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
    public final SVGAImageView svgaResult;
    public final ImageView closeImage;
    public final ImageView giftImage;
    public final ImageView ivWinTeam;
    public final ProgressBar progressScore;
    /**
     * rvDevote and rvTeamMembers are both RecyclerViews; this class attaches no adapter to either, so
     * neither shows items until one is set.
     */
    public final RecyclerView rvDevote;
    public final RecyclerView rvTeamMembers;
    public final TextView textOne;
    public final TextView tvClose;
    public final TextView tvWinScore;
    public final TextView tvResultLabel;
    public final TextView tvWinTeam;
    public final View layoutDevote;

    // variable
    protected View.OnClickListener clickHandler;

    /**
     * Takes 16 parameters: three for the base plus 13 views. textOne to tvWinTeam are five
     * consecutive TextViews bound by position, so a swap among them compiles unnoticed.
     */
    protected SvgaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                SVGAImageView svgaResult, ImageView closeImage, ImageView giftImage,
                                ImageView ivWinTeam, ProgressBar progressScore, RecyclerView rvDevote,
                                RecyclerView rvTeamMembers, TextView textOne, TextView tvClose,
                                TextView tvWinScore, TextView tvResultLabel, TextView tvWinTeam,
                                View layoutDevote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaResult = svgaResult;
        this.closeImage = closeImage;
        this.giftImage = giftImage;
        this.ivWinTeam = ivWinTeam;
        this.progressScore = progressScore;
        this.rvDevote = rvDevote;
        this.rvTeamMembers = rvTeamMembers;
        this.textOne = textOne;
        this.tvClose = tvClose;
        this.tvWinScore = tvWinScore;
        this.tvResultLabel = tvResultLabel;
        this.tvWinTeam = tvWinTeam;
        this.layoutDevote = layoutDevote;
    }

    /**
     * Left abstract, so a concrete subclass decides which of these views get the listener; null is
     * not blocked here.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
