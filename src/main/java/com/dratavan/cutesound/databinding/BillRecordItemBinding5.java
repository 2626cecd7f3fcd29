/*
 * Shows one bill record row: a RelativeLayout root with three TextViews filled from the BillInfo
 * inside a BillRecordItemInfo. setBillRecordItem stores the item, sets dirty bit 1 and asks for a
 * rebind. executeBindings then reads diamondNum and recordTime once and writes all three views
 * together. Bit 2 is the full-rebind bit from invalidateAll, so mask 3 covers both triggers.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.circle.text.TextBinder;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;
import com.dratavan.xchat_android_core.BR;

public class BillRecordItemBinding5 extends BillRecordItemBinding4 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final TextView amountText;
    private final TextView timeText;
    private final TextView nameText;
    private long mDirtyFlags;

    public BillRecordItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // All four views, root included, are found by binding tags, which gives an array of 4 with
        // no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private BillRecordItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots. The bound item is a plain object, so later changes inside
        // it are not seen until setBillRecordItem is called again.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.billRecordInfo == variableId) {
            setBillRecordItem((BillRecordItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBillRecordItem(BillRecordItemInfo billRecordItem) {
        this.billRecord = billRecordItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.billRecordInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        double billInfoDiamondNum = 0.0;
        long billInfoRecordTime = 0;
        java.lang.String aDouble = null;
        com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo billRecord = this.billRecord;
        com.dratavan.xchat_android_core.bills.bean.BillInfo billInfo = null;

        synchronized (this) {
            // Taking and clearing the flags together keeps a concurrent setBillRecordItem from
            // being dropped: its bit 1 survives for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((3 & dirtyFlags) != 0) {


            if (billRecord != null) {
                // read billRecord.billInfo
                billInfo = billRecord.getBillInfo();
            }


            // A null item or a null BillInfo leaves diamondNum at 0.0 and recordTime at 0, so the
            // row still binds and nameText shows "0.0".
            if (billInfo != null) {
                // read billRecord.billInfo.diamondNum
                billInfoDiamondNum = billInfo.getDiamondNum();
                // read billRecord.billInfo.recordTime
                billInfoRecordTime = billInfo.getRecordTime();
            }


            // read String.valueOf(billRecord.billInfo.diamondNum)
            aDouble = java.lang.String.valueOf(billInfoDiamondNum);
        }
        // batch finished
        if ((3 & dirtyFlags) != 0) {
            // amountText and nameText both come from diamondNum. The number goes to
            // ViewAdapter.setBlackContent, while nameText gets its String.valueOf form; for
            // example, 12.5 becomes "12.5". timeText gets recordTime through
            // TextBinder.setRelativeTime.
            ViewAdapter.setBlackContent(this.amountText, billInfoDiamondNum);
            TextBinder.setRelativeTime(this.timeText, billInfoRecordTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, aDouble);
        }
    }
}
