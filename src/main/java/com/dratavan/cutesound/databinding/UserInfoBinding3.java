/*
 * Binding base that has no view fields and only keeps a protected UserInfo for subclasses, null
 * until one of them sets it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class UserInfoBinding3 extends ViewDataBinding {
    protected UserInfo userInfo;

    protected UserInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
