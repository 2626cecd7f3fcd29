/*
 * Holds five views of a statistic item: two leading images, a name, a value and a badge image. It
 * has no bindable variables, so the caller sets all content directly on these fields.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final ImageView ivBadge;

    /**
     * ivBadge comes last although it is an ImageView like the first two arguments, so position,
     * not type, decides which image lands in which field.
     */
    protected StatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFirst, ImageView ivSecond, TextView tvName, TextView tvValue,
            ImageView ivBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.tvName = tvName;
        this.tvValue = tvValue;
        this.ivBadge = ivBadge;
    }
}
