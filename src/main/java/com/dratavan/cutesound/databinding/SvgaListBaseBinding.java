/*
 * Holds final references to a refreshable list screen's root, title bar, recycler list, close and
 * back images and an SVGA effect view. It also keeps a BaseListViewModel variable for a subclass
 * to bind.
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
    public final ImageView backImage;
    public final ImageView closeImage;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final SVGAImageView svgaView;
    public final SwipeRefreshLayout refreshLayout;
    public final TitleBar titleBar;
    protected BaseListViewModel viewModel;

    /**
     * rootLayout is the first parameter though it is declared fourth, so subclasses must keep the
     * parameter order. _localFieldCount tells ViewDataBinding how many observable fields they
     * track.
     */
    protected SvgaListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView backImage, ImageView closeImage, RecyclerView recyclerView, SVGAImageView svgaView, SwipeRefreshLayout refreshLayout, TitleBar titleBar)
    {
        super( _bindingComponent, _root, _localFieldCount );
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.recyclerView = recyclerView;
        this.svgaView = svgaView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}
