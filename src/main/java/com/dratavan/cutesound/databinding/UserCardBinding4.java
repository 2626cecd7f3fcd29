/*
 * Holds the views of the item_red_packet_detail layout that RedPacketDetailListAdapter reads, and
 * the variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class UserCardBinding4 extends ViewDataBinding {

    /**
     * Protected so that a subclass setter can store the new value here.
     */
    @Bindable
    protected String mDescription;
    @Bindable
    protected String mName;
    @Bindable
    protected UserInfo mUserInfo;

    protected UserCardBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDescription(@Nullable String description);

    public abstract void setName(@Nullable String name);

    public abstract void setUserInfo(@Nullable UserInfo userInfo);
}
