/*
 * Exposes one ImageView, avatarView, and keeps a protected MyFamilyInfo.FamilyMemberVosBean for
 * subclasses to bind; nothing in this class sets the bean.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public abstract class FamilyMemberBinding4 extends ViewDataBinding {
    public final ImageView avatarView;
    protected MyFamilyInfo.FamilyMemberVosBean familyMemberVo;

    protected FamilyMemberBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }
}
