/*
 * Holds the single ImageView of a nameplate item and the NameplateBean shown in it. setNameplate
 * is the abstract entry point a subclass implements to replace that bean.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.NameplateBean;

public abstract class NameplateItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNameplate;

    @Bindable
    protected NameplateBean mNameplate;

    protected NameplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivNameplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNameplate = ivNameplate;
    }

    /**
     * Takes a nullable bean, so an implementation must cope with binding no nameplate at all.
     */
    public abstract void setNameplate(@Nullable NameplateBean nameplate);
}
