/*
 * Holds the views of the item_black_record_income layout for the binding that the data binding
 * runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

public abstract class BillRecordItemBinding6 extends ViewDataBinding {
    /**
     * The three text views are final and set once from the arguments a subclass passes in.
     */
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    /**
     * The Bindable record is protected, and this class never writes it. Its value is assigned
     * outside this class.
     */
    @Bindable
    protected BillRecordItemInfo billRecord;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    protected BillRecordItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAmount,
            TextView tvTime,
            TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    /**
     * Each concrete binding decides how the given record, which may be null, reaches the three
     * text views.
     */
    public abstract void setBillRecordItem(@Nullable BillRecordItemInfo billRecordItem);
}
