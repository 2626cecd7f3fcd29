/*
 * Exposes a CircleImageView avatar and holds a protected OnlineChatMember for subclasses to bind.
 * The view is fixed at construction; the member stays null until a subclass assigns it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.room.bean.OnlineChatMember;

public abstract class OnlineChatMemberBinding extends ViewDataBinding {
    public final CircleImageView avatarView;
    protected OnlineChatMember onlineChatMember;

    protected OnlineChatMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }
}
