/*
 * Binds a BillRecordItemInfo to a bill row whose three TextViews are held here rather than in
 * BillRecordBaseBinding. setBillRecordItemInfo or setVariable(12) stores the item and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings reads billInfo.gemNum and billInfo.recordTime
 * through the item. The gem number goes to tvSilverSettle through ViewAdapter.setSilverSettle and
 * to tvGemNum as text. The record time goes to tvTime through ViewAdapter.setTime, together with
 * the bill_time_type string resource.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;
import com.dratavan.xchat_android_core.BR;

public class BillRecordItemBinding10 extends BillRecordBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout takes a bound value and is found through its binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final TextView tvSilverSettle;
    private final TextView tvTime;
    private final TextView tvGemNum;
    private long mDirtyFlags = -1L;

    public BillRecordItemBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three bound text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BillRecordItemBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up; the parent receives only the observable count 0.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSilverSettle = (TextView) bindings[1];
        this.tvSilverSettle.setTag(null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvGemNum = (TextView) bindings[3];
        this.tvGemNum.setTag(null);
        setRootTag(root);
        // The first pass, with no item set, passes 0 as gem number and time to the adapters and
        // shows "0.0" in tvGemNum.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits, because a full rebind covers them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setBillRecordItemInfo(BillRecordItemInfo billRecordItemInfo) {
        this.billRecordItem = billRecordItemInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 12, the same id that setVariable accepts.
        notifyPropertyChanged(BR.billRecordInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false, and a wrong object type under id 12 fails the cast.
        if (BR.billRecordInfo == variableId) {
            setBillRecordItemInfo((com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear under the lock so that a bit set by a concurrent setter survives for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfDataBinderBillRecordItemInfoBillInfoGemNum = null;

        double dataBinderBillRecordItemInfoBillInfoGemNum = 0;
        long dataBinderBillRecordItemInfoBillInfoRecordTime = 0;
        com.dratavan.xchat_android_core.bills.bean.BillInfo dataBinderBillRecordItemInfoBillInfo = null;

        com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo billRecordItem = this.billRecordItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // Each step of the chain is null-guarded: a null item or a null billInfo both leave
            // gemNum and recordTime at 0.
            if (billRecordItem != null) {
                // read BillRecordItem.billInfo
                dataBinderBillRecordItemInfoBillInfo = billRecordItem.getBillInfo();
            }


            if (dataBinderBillRecordItemInfoBillInfo != null) {
                // read BillRecordItem.billInfo.gemNum
                dataBinderBillRecordItemInfoBillInfoGemNum = dataBinderBillRecordItemInfoBillInfo.getGemNum();
                // read BillRecordItem.billInfo.recordTime
                dataBinderBillRecordItemInfoBillInfoRecordTime = dataBinderBillRecordItemInfoBillInfo.getRecordTime();
            }

            // read String.valueOf(BillRecordItem.billInfo.gemNum)
            stringValueOfDataBinderBillRecordItemInfoBillInfoGemNum = java.lang.String.valueOf(dataBinderBillRecordItemInfoBillInfoGemNum);
        }
        // Example: gemNum 12.5 shows "12.5" in tvGemNum and 12 shows "12.0", because
        // String.valueOf formats a double.
        if ((0x3L & dirtyFlags) != 0) {
            com.dratavan.cutesound.bindadapter.ViewAdapter.setSilverSettle(this.tvSilverSettle, dataBinderBillRecordItemInfoBillInfoGemNum);
            // The format string is fetched from tvTime's resources on every pass, so it follows
            // the view's current configuration.
            android.content.res.Resources tvTimeAndroidResources = this.tvTime.getResources();
            java.lang.String tvTimeAndroidStringBillTimeType = tvTimeAndroidResources.getString(com.tiaopi.live.R.string.bill_time_type);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setTime(this.tvTime, dataBinderBillRecordItemInfoBillInfoRecordTime, tvTimeAndroidStringBillTimeType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGemNum, stringValueOfDataBinderBillRecordItemInfoBillInfoGemNum);
        }
    }
}
