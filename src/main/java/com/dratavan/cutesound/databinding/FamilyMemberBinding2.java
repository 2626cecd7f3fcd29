/*
 * Holds the views of the item_family_member_list_item layout for the binding that the data binding
 * runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

/**
 * Subclasses pass every view in once through the constructor and supply setFamilyMember. Because
 * the view fields are final, a binding keeps the same views for as long as it lives.
 */
public abstract class FamilyMemberBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final FrameLayout clUserNameplateContainer;
    @NonNull
    public final TextView erbanNoText;
    @NonNull
    public final ImageView crownIcon;
    @NonNull
    public final ImageView ivUserNameplate;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView tvIvUserNameplateNick;
    @NonNull
    public final ImageView ivCharm;

    @Bindable
    protected MyFamilyInfo.FamilyMemberVosBean member;

    /**
     * ViewDataBinding uses _localFieldCount to size its table of observed fields. The view
     * arguments must follow the parameter order, because each one lands in the field of the same
     * name.
     */
    protected FamilyMemberBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatar,
            ImageView badge,
            FrameLayout clUserNameplateContainer,
            TextView erbanNoText,
            ImageView crownIcon,
            ImageView ivUserNameplate,
            TextView nameView,
            TextView timeView,
            TextView countView,
            TextView tvIvUserNameplateNick,
            ImageView ivCharm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.badge = badge;
        this.clUserNameplateContainer = clUserNameplateContainer;
        this.erbanNoText = erbanNoText;
        this.crownIcon = crownIcon;
        this.ivUserNameplate = ivUserNameplate;
        this.nameView = nameView;
        this.timeView = timeView;
        this.countView = countView;
        this.tvIvUserNameplateNick = tvIvUserNameplateNick;
        this.ivCharm = ivCharm;
    }

    /**
     * Accepts null as well as a member. Which views show the member is left to the implementing
     * subclass.
     */
    public abstract void setFamilyMember(@Nullable MyFamilyInfo.FamilyMemberVosBean familyMember);
}
