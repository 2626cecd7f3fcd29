/*
 * Gives typed access to a PK timer panel: a ConstraintLayout root with a FrameLayout, cover, icon,
 * close and status images, a title bar, name and time labels, and a Chronometer.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;

public abstract class PkTimerBinding  extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final ImageView coverView;
    public final ImageView iconView;
    public final ImageView closeView;
    public final TitleBar titleBar;
    public final TextView nameView;
    public final TextView timeView;
    /**
     * A Chronometer updates its own text once started, independently of whatever timeView shows.
     */
    public final Chronometer chronometer;
    public final ImageView statusView;

    /**
     * Several parameters share the ImageView or TextView type, so the argument order must follow
     * the field list or views are swapped silently.
     */
    protected PkTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , FrameLayout frameLayout
        , ImageView coverView
        , ImageView iconView
        , ImageView closeView
        , TitleBar titleBar
        , TextView nameView
        , TextView timeView
        , Chronometer chronometer
        , ImageView statusView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.coverView = coverView;
        this.iconView = iconView;
        this.closeView = closeView;
        this.titleBar = titleBar;
        this.nameView = nameView;
        this.timeView = timeView;
        this.chronometer = chronometer;
        this.statusView = statusView;
    }

}
