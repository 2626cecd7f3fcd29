/*
 * Holds final references to a dialog layout's ExoPlayer PlayerView, title text and close icon for
 * direct use; it declares no bound variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerDialogBaseBinding extends ViewDataBinding
{
    public final ImageView closeIcon;
    public final PlayerView playerView;
    public final TextView titleText;

    /**
     * closeIcon comes last in the parameters but first in the field list, so subclasses must
     * follow the parameter order.
     */
    protected PlayerDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView playerView, TextView titleText, ImageView closeIcon)
    {
        super( _bindingComponent, _root, _localFieldCount );
        this.playerView = playerView;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
    }
}
