/*
 * Binds one label row: an icon, a name and a description, plus a nested RecyclerView for the row's
 * own labels. The LabelBean in mLabel is the data a subclass reads to fill these views. No public
 * setter is declared here, so assigning it is left to subclasses or code in this package.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.xchat_android_core.user.bean.LabelBean;

public abstract class LabelItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView rvLabels;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDesc;

    @Bindable
    protected LabelBean mLabel;

    protected LabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, RecyclerView rvLabels, TextView tvName, TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rvLabels = rvLabels;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
    }
}
