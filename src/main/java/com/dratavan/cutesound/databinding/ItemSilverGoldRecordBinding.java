/*
 * Binding that the data binding runtime creates for the item_silver_gold_record layout: one record
 * of diamonds exchanged for gold, its three tagged texts showing the exchange, when, and the
 * diamonds.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class ItemSilverGoldRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Nothing is kept by id; the three texts reach slots 1 to 3 through their binding tags, so
        // 4 slots are mapped.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * These hold the views for executeBindings: slot 1 gets the diamonds through setSilverContent,
     * slot 2 the record time, and slot 3 the diamond count as plain text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bit 0x1 marks a new billRecordInfo and 0x2 a full invalidation; both fall inside the 0x3
     * mask tested when binding.
     */
    private long mDirtyFlags = -1L;
    private com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo mBillRecordInfo;

    public ItemSilverGoldRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSilverGoldRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each tag is cleared right after the view is stored, because it was only needed to locate
        // the view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.billRecordInfo == variableId) {
            setBillRecordInfo((com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBillRecordInfo(@Nullable com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo billRecordInfo) {
        // Stored first, then bit 0x1 is set under the lock, so the next executeBindings both sees
        // the flag and reads this object.
        this.mBillRecordInfo = billRecordInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.billRecordInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field into a local so the whole pass works on one object even if the setter
        // runs meanwhile.
        com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo billRecordInfo = mBillRecordInfo;
        com.dratavan.xchat_android_core.bills.bean.BillInfo billRecordInfoBillInfo = null;
        // These defaults apply when the record or its BillInfo is null: the views then get 0.0
        // diamonds, time 0 and the text "0.0".
        double billRecordInfoBillInfoDiamondNum = 0;
        long billRecordInfoBillInfoRecordTime = 0;
        java.lang.String stringValueOfBillRecordInfoBillInfoDiamondNum = null;

        // With bit 0x1 or 0x2 set the values are recomputed; with neither, the views are left
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {
            if (billRecordInfo != null) {
                // read billRecordInfo.billInfo
                billRecordInfoBillInfo = billRecordInfo.getBillInfo();
            }
            // Checked separately because billInfo stays null both when the record is null and when
            // the record has no BillInfo.
            if (billRecordInfoBillInfo != null) {
                // read billRecordInfo.billInfo.diamondNum
                billRecordInfoBillInfoDiamondNum = billRecordInfoBillInfo.getDiamondNum();
                // read billRecordInfo.billInfo.recordTime
                billRecordInfoBillInfoRecordTime = billRecordInfoBillInfo.getRecordTime();
            }
            // read String.valueOf(billRecordInfo.billInfo.diamondNum)
            stringValueOfBillRecordInfoBillInfoDiamondNum = java.lang.String.valueOf(billRecordInfoBillInfoDiamondNum);
        }
        // The same 0x3 test gates the writes, so computing and displaying happen together;
        // diamondNum 12.5 shows "12.5" in the third view, and a whole 100 shows "100.0", since
        // String.valueOf prints a double.
        if ((dirtyFlags & 0x3L) != 0) {
            // setSilverContent receives the raw double rather than the string, so the first view's
            // text is whatever that adapter builds from the number.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setSilverContent(this.mboundView1, billRecordInfoBillInfoDiamondNum);
            app.circle.text.TextBinder.setRelativeTime(this.mboundView2, billRecordInfoBillInfoRecordTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfBillRecordInfoBillInfoDiamondNum);
        }
    }
}
