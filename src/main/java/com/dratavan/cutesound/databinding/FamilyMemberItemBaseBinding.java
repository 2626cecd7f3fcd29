/*
 * Holds the views of the item_family_member_item layout for the binding that the data binding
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
 * Holds nine views and one member bean. setMemberBean is the only entry point for data, and its
 * implementation belongs to the subclass.
 */
public abstract class FamilyMemberItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView charmIv;
    @NonNull
    public final ImageView wealthIv;
    @NonNull
    public final FrameLayout clUserNameplateContainer;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivUserNameplate;
    @NonNull
    public final TextView levelTv;
    @NonNull
    public final TextView tvIvUserNameplateNick;
    @NonNull
    public final ImageView identityTv;

    @Bindable
    protected MyFamilyInfo.FamilyMemberVosBean memberBean;

    /**
     * The localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it.
     * Each view argument is stored in the field of the same name.
     */
    protected FamilyMemberItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView charmIv,
            ImageView wealthIv,
            FrameLayout clUserNameplateContainer,
            TextView nameTv,
            ImageView icon,
            ImageView ivUserNameplate,
            TextView levelTv,
            TextView tvIvUserNameplateNick,
            ImageView identityTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.charmIv = charmIv;
        this.wealthIv = wealthIv;
        this.clUserNameplateContainer = clUserNameplateContainer;
        this.nameTv = nameTv;
        this.icon = icon;
        this.ivUserNameplate = ivUserNameplate;
        this.levelTv = levelTv;
        this.tvIvUserNameplateNick = tvIvUserNameplateNick;
        this.identityTv = identityTv;
    }

    /**
     * Accepts null. How a null bean is shown is up to the implementing subclass.
     */
    public abstract void setMemberBean(@Nullable MyFamilyInfo.FamilyMemberVosBean memberBean);
}
