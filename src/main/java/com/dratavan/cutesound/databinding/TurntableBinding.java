/*
 * Holds the views of the item_turntable_gift layout that TurntableGiftAdapter reads, and the
 * variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TurntableBinding extends ViewDataBinding {
    @NonNull
    public final ImageView prizeIcon;
    @NonNull
    public final TextView prizeName;

    protected TurntableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView prizeIcon,
            TextView prizeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prizeIcon = prizeIcon;
        this.prizeName = prizeName;
    }
}
