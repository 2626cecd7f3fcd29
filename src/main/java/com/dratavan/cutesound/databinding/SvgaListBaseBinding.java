/*
 * Holds final references to a refreshable list screen's title bar and recycler list, and to a
 * preview area with its image, mask and SVGA effect view. It also keeps a BaseListViewModel
 * variable for a subclass to bind.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;

public abstract class SvgaListBaseBinding extends ViewDataBinding
{
    public final ImageView previewImage;
    public final ImageView previewMask;
    public final RecyclerView recyclerView;
    public final ConstraintLayout previewLayout;
    public final SVGAImageView svgaImageView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TitleBar titleBar;
    protected BaseListViewModel mViewModel;

    /**
     * previewLayout is the first parameter though it is declared fourth, so subclasses must keep the
     * parameter order. _localFieldCount tells ViewDataBinding how many observable fields they
     * track.
     */
    protected SvgaListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout previewLayout, ImageView previewImage, ImageView previewMask, RecyclerView recyclerView, SVGAImageView svgaImageView, SwipeRefreshLayout swipeRefreshLayout, TitleBar titleBar)
    {
        super( _bindingComponent, _root, _localFieldCount );
        this.previewLayout = previewLayout;
        this.previewImage = previewImage;
        this.previewMask = previewMask;
        this.recyclerView = recyclerView;
        this.svgaImageView = svgaImageView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
    }
}
