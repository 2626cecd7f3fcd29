/*
 * Holds no view fields, only a protected BillRecordItemInfo slot that the constructor leaves null.
 * The root and observed-field count go straight to ViewDataBinding.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

public abstract class BillItemBinding extends ViewDataBinding {

    protected BillRecordItemInfo itemInfo;

    protected BillItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
