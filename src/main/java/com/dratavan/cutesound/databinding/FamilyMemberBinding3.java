/*
 * Holds the views of the item_family_member_manager_list_item layout for the binding that the data
 * binding runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

/**
 * Unlike the other member item bindings, this one takes two values: the member and a click
 * listener. Both setters are left to the subclass, which decides which views show the member and
 * which receive taps.
 */
public abstract class FamilyMemberBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView expand;
    @NonNull
    public final TextView kickOut;
    @NonNull
    public final LinearLayout llShowAllManager;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final ImageView shrink;
    @NonNull
    public final TextView tvStat1;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvStat3;

    @Bindable
    protected MyFamilyInfo.FamilyMemberVosBean familyMember;

    /**
     * _localFieldCount sizes the observed-field table in ViewDataBinding. The ten views are stored
     * in the fields matching their parameter positions.
     */
    protected FamilyMemberBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAvatar,
            ImageView expand,
            TextView kickOut,
            LinearLayout llShowAllManager,
            TextView tvName,
            TextView tvDesc,
            ImageView shrink,
            TextView tvStat1,
            TextView tvRole,
            TextView tvStat3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.expand = expand;
        this.kickOut = kickOut;
        this.llShowAllManager = llShowAllManager;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.shrink = shrink;
        this.tvStat1 = tvStat1;
        this.tvRole = tvRole;
        this.tvStat3 = tvStat3;
    }

    public abstract void setFamilyMember(@Nullable MyFamilyInfo.FamilyMemberVosBean familyMember);
    /**
     * Accepts null, like setFamilyMember. Wiring the listener to views happens in the subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
