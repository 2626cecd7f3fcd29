/*
 * Exposes a name TextView and a description TextView as final fields. It also declares a
 * UserDetailMedalInfo slot, which the constructor leaves null because no setter is defined here.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo;

public abstract class UserMedalBinding extends ViewDataBinding {

    public final android.widget.TextView nameText;

    public final android.widget.TextView descText;

    protected UserDetailMedalInfo medalInfo;

    protected UserMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView nameText, android.widget.TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.descText = descText;
    }
}
