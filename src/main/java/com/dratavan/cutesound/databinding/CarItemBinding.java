/*
 * Binds one car item: car and badge images, a circular avatar, a CardView container, a name, a
 * price shown in a DMTextView, an arrow and a divider. The bindable CarInfo in mCarInfo is the
 * item's data, while the views stay fixed from construction on.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.DMTextView;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;

public abstract class CarItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView carImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView nameText;
    /**
     * The price uses the custom DMTextView rather than a plain TextView, so anything it offers
     * beyond TextView comes from that class.
     */
    @NonNull
    public final DMTextView priceText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final View divider;
    /**
     * Item data; null until a value is assigned.
     */
    @Bindable
    protected CarInfo mCarInfo;
    protected CarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView carImage, ImageView badgeImage, CircleImageView avatarImage, CardView cardView,
        TextView nameText, DMTextView priceText, ImageView arrowImage, View divider) {
        // The root view is recorded by the superclass before the eight views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.carImage = carImage;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.cardView = cardView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.arrowImage = arrowImage;
        this.divider = divider;
    }
}
