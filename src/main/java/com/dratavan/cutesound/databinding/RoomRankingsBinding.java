/*
 * Exposes a RoundedImageView, an ImageView and a plain View of one layout, and keeps a protected
 * RoomRankingsInfo for subclasses to bind.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;

public abstract class RoomRankingsBinding extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * Nothing here sets it, so it is null until a subclass assigns it.
     */
    protected RoomRankingsInfo roomRankingsInfo;
    public final RoundedImageView roundedImageView;
    public final View view;

    protected RoomRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView roundedImageView, ImageView imageView, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedImageView = roundedImageView;
        this.imageView = imageView;
        this.view = view;
    }
}
