/*
 * Holds the views of the layout_pk_small layout that PkSmallView reads, and the variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AudioPlayerBinding extends ViewDataBinding {
    /**
     * The four view fields are final and assigned only by the constructor, so they refer to the
     * same views for the binding's whole life.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView timeView;

    /**
     * Subclasses pass in the views they have already found in the inflated layout.
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    protected AudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container,
            ImageView coverImage,
            ProgressBar progressBar,
            TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.timeView = timeView;
    }
}
