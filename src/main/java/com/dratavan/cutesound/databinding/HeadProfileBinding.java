/*
 * Holds the views of the item_lucky_money_member_list layout for the binding that the data binding
 * runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * Abstract: a generated subclass finds these eleven views and hands them to the constructor in
 * parameter order. No variables are declared, so there are no setters.
 */
public abstract class HeadProfileBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View diver;
    /**
     * A HeadImageView from the uikit library, not a platform image view.
     */
    @NonNull
    public final HeadImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivNobleLevel;
    @NonNull
    public final AppCompatImageView ivUserBadge;
    @NonNull
    public final AppCompatImageView ivUserOfficePosition;
    @NonNull
    public final AppCompatImageView nobleHeadWear;
    @NonNull
    public final TextView tvCoinName;
    @NonNull
    public final TextView tvLuckiest;
    @NonNull
    public final TextView tvMemberAmount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTimestamp;

    protected HeadProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View diver,
            HeadImageView ivAvatar,
            AppCompatImageView ivNobleLevel,
            AppCompatImageView ivUserBadge,
            AppCompatImageView ivUserOfficePosition,
            AppCompatImageView nobleHeadWear,
            TextView tvCoinName,
            TextView tvLuckiest,
            TextView tvMemberAmount,
            TextView tvName,
            TextView tvTimestamp) {
        // Passes the local field count to ViewDataBinding, which sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.diver = diver;
        this.ivAvatar = ivAvatar;
        this.ivNobleLevel = ivNobleLevel;
        this.ivUserBadge = ivUserBadge;
        this.ivUserOfficePosition = ivUserOfficePosition;
        this.nobleHeadWear = nobleHeadWear;
        // The four AppCompatImageViews and the five TextViews each share a type, so passing two of
        // them in the wrong order would still compile and fill the wrong fields.
        this.tvCoinName = tvCoinName;
        this.tvLuckiest = tvLuckiest;
        this.tvMemberAmount = tvMemberAmount;
        this.tvName = tvName;
        this.tvTimestamp = tvTimestamp;
    }
}
