/*
 * Holds the cells of one ranked row: rank, name, level, icon, count, value and time. There is no
 * bindable variable, so every value is written to these final views directly by the code that owns
 * the row.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextGridBinding extends ViewDataBinding {
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView timeText;
    protected TextGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView rankText, TextView nameText, TextView levelText, ImageView iconImage,
        TextView countText, TextView valueText, TextView timeText) {
        // Root and field count go to the superclass before the seven views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rankText = rankText;
        this.nameText = nameText;
        this.levelText = levelText;
        this.iconImage = iconImage;
        this.countText = countText;
        this.valueText = valueText;
        this.timeText = timeText;
    }
}
