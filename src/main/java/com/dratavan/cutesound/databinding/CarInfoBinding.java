/*
 * Holds the name, price, title, time and description text views, a car image and a container for a
 * car item. It declares one CarInfo variable for concrete bindings to fill.
 */
package com.dratavan.cutesound.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CarInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.ImageView carImage;
    @NonNull
    public final android.widget.LinearLayout carContainer;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView descText;
    /**
     * Stores each view once after the super call, keeping the order the subclass passes.
     */
    protected CarInfoBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.ImageView carImage
        , android.widget.LinearLayout carContainer
        , android.widget.TextView titleText
        , android.widget.TextView timeText
        , android.widget.TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.carImage = carImage;
        this.carContainer = carContainer;
        this.titleText = titleText;
        this.timeText = timeText;
        this.descText = descText;
    }

    /**
     * Implementations store the CarInfo in mCarInfo. Null is allowed, so their bind pass must cope
     * with a missing car.
     */
    public abstract void setCarInfo(@Nullable com.dratavan.xchat_android_core.decoration.car.bean.CarInfo CarInfo);

    @Nullable
    protected com.dratavan.xchat_android_core.decoration.car.bean.CarInfo mCarInfo;
}
