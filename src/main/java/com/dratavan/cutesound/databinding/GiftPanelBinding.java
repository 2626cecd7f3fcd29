/*
 * Exposes the fourteen views of a gift panel as final fields fixed when the binding is built. They
 * are a gift grid, an avatar, name, price, count, time, description and tip texts, icon, badge and
 * frame images, an SVGA animation view, a title bar and a close image.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.base.TitleBar;

public abstract class GiftPanelBinding  extends ViewDataBinding {
    public final ImageView avatarView;
    public final GridLayout giftGrid;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView countView;
    public final TextView timeView;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final ImageView frameView;
    public final TextView descView;
    public final TextView tipView;
    public final SVGAImageView animView;
    public final TitleBar titleBar;
    public final ImageView closeView;
    /**
     * Shared click listener slot for the panel. No setter is declared here, so it stays null until
     * subclass code assigns it.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Stores each view under the field of the same name. Many parameters share the ImageView or
     * TextView type, so swapping two arguments compiles but binds the wrong view.
     */
    protected GiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView
        , GridLayout giftGrid
        , TextView nameView
        , TextView priceView
        , TextView countView
        , TextView timeView
        , ImageView iconView
        , ImageView badgeView
        , ImageView frameView
        , TextView descView
        , TextView tipView
        , SVGAImageView animView
        , TitleBar titleBar
        , ImageView closeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.giftGrid = giftGrid;
        this.nameView = nameView;
        this.priceView = priceView;
        this.countView = countView;
        this.timeView = timeView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.frameView = frameView;
        this.descView = descView;
        this.tipView = tipView;
        this.animView = animView;
        this.titleBar = titleBar;
        this.closeView = closeView;
    }

}
