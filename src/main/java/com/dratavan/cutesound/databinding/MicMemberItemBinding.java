/*
 * Carries only a bindable MicMemberInfo for a mic member item. No views are referenced by field,
 * so the constructor just forwards to ViewDataBinding.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;

public abstract class MicMemberItemBinding extends ViewDataBinding {

    @Bindable
    protected MicMemberInfo mMicMember;

    protected MicMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
