/*
 * Holds the views of the item_family_account_detail layout for the binding that the data binding
 * runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that fixes which views every concrete binding of this layout exposes; a subclass
 * supplies the views and implements setBean.
 */
public abstract class AbstractFamilyAccountDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView giftDisplayText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalValueText;
    @NonNull
    public final TextView giftMark;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView avatarView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView receiveUidText;
    @NonNull
    public final TextView sendUidText;

    @Bindable
    protected com.dratavan.cutesound.family.bean.FamilyAccountDetailBean.ListBean mBean;

    /**
     * The twelve views arrive already resolved, in this parameter order. A subclass must pass them
     * in the same order as the field list, or the field names end up pointing at the wrong
     * widgets.
     */
    protected AbstractFamilyAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView giftDisplayText,
            TextView titleText,
            TextView totalValueText,
            TextView giftMark,
            TextView text1,
            TextView text2,
            TextView avatarView,
            TextView dateView,
            TextView text6,
            TextView labelText,
            TextView receiveUidText,
            TextView sendUidText) {
        // Java requires the superclass call first, so the root and the count of observed fields
        // are recorded before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.giftDisplayText = giftDisplayText;
        this.titleText = titleText;
        this.totalValueText = totalValueText;
        this.giftMark = giftMark;
        this.text1 = text1;
        this.text2 = text2;
        this.avatarView = avatarView;
        this.dateView = dateView;
        this.text6 = text6;
        this.labelText = labelText;
        this.receiveUidText = receiveUidText;
        this.sendUidText = sendUidText;
    }

    public abstract void setBean(@Nullable com.dratavan.cutesound.family.bean.FamilyAccountDetailBean.ListBean bean);
}
