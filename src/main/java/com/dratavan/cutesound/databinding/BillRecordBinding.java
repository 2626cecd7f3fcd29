/*
 * Holds one amount TextView for a bill row, assigned once in the constructor, and keeps a
 * BillRecordItemInfo in a protected variable that subclasses can read.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

public abstract class BillRecordBinding extends ViewDataBinding {
    public final TextView amountText;

    // variable
    protected BillRecordItemInfo billItem;

    protected BillRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
    }
}
