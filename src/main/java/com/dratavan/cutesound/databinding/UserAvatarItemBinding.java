/*
 * Pairs an AvatarView and a nickname TextView for one user item with the bindable UserInfo a
 * subclass reads to fill them.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class UserAvatarItemBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final TextView tvNickname;

    /**
     * No setter is declared on this type; assigning it is left to subclasses or code in this
     * package.
     */
    @Bindable
    protected UserInfo mUserInfo;

    protected UserAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarView avatarView, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.tvNickname = tvNickname;
    }
}
