/*
 * Holds the icon, frame and SVGA animation views of a noble gift display, and requires subclasses
 * to accept an AllServiceGiftProtocol.DataBean.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;

public abstract class NobleGiftBinding2  extends ViewDataBinding {
    public final ImageView iconView;
    public final ImageView frameView;
    public final SVGAImageView animView;

    protected NobleGiftBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , ImageView frameView
        , SVGAImageView animView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.frameView = frameView;
        this.animView = animView;
    }
    /**
     * The only data setter declared here; how the bean reaches the three views is left to the
     * concrete binding.
     */
    public abstract void setGiftData(AllServiceGiftProtocol.DataBean giftData);

}
