/*
 * Holds the views of the activity_preview_video layout for the binding that the data binding
 * runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final ImageView tvDelete;

    protected PlayerDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            PlayerView playerView,
            TextView tvCancel,
            ImageView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }
}
