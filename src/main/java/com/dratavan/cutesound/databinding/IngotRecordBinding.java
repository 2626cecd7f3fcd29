/*
 * Stores the views of one record item as final fields set once in the constructor. These are a
 * ConstraintLayout root, a divider view, an icon, a LinearLayout, and title and subtitle texts. It
 * also declares an IngotRecordResponseBean slot for the item's model.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ingot.bean.IngotRecordResponseBean;

public abstract class IngotRecordBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final View dividerView;

    public final ImageView iconImage;

    public final android.widget.LinearLayout listLayout;

    public final android.widget.TextView titleText;

    public final android.widget.TextView subtitleText;

    /**
     * Starts null: the constructor does not set it and this class has no setter, so only a
     * subclass can assign it.
     */
    protected IngotRecordResponseBean responseBean;

    protected IngotRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout, View dividerView,
            ImageView iconImage, android.widget.LinearLayout listLayout,
            android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.listLayout = listLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
