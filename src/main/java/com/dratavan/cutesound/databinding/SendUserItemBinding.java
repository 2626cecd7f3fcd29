/*
 * Holds the round avatar of one sender entry and the RecordBean.SendUserBean that supplies its
 * data. That bean is kept as a protected bindable variable, with no setter on this type.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;

public abstract class SendUserItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView civAvatar;

    @Bindable
    protected RecordBean.SendUserBean mSendUser;

    protected SendUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView civAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
    }
}
