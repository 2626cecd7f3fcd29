/*
 * Holds the views of the item_black_gold_record layout for the binding that the data binding
 * runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

public abstract class BillRecordItemBinding4 extends ViewDataBinding {
    @Bindable
    protected BillRecordItemInfo billRecord;

    protected BillRecordItemBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBillRecordItem(@Nullable BillRecordItemInfo billRecordItem);
}
