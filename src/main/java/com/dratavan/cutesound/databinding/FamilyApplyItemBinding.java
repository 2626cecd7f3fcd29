/*
 * Binds one entry of a family application list: avatar, name, id, time, status, reason and an
 * action label. The entry's data is a bindable FamilyApplyListBean held in mFamilyApply. The views
 * are final and set once by the constructor.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.family.bean.FamilyApplyListBean;

public abstract class FamilyApplyItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView reasonText;
    /**
     * The action label is a TextView, so any tap handling is attached to it by the owner.
     */
    @NonNull
    public final TextView actionText;
    /**
     * The application the row shows; null until it is assigned.
     */
    @Bindable
    protected FamilyApplyListBean mFamilyApply;
    protected FamilyApplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText, ImageView avatarImage, TextView idText, TextView timeText,
        TextView statusText, TextView reasonText, TextView actionText) {
        // The superclass takes the root view first, as Java requires, before the seven view fields
        // are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.idText = idText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.reasonText = reasonText;
        this.actionText = actionText;
    }
}
