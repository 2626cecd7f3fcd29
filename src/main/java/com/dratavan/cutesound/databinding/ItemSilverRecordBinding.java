/*
 * Binding that the data binding runtime creates for the item_silver_record layout: one gift
 * received in a room, its five tagged texts showing the time, the diamonds gained, the gift and
 * its count, the sender's id and what the bill is.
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

public class ItemSilverRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids are kept; the five texts fill slots 1 to 5 through their binding tags, hence 6
        // slots including the root.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * In slot order the views show the time, diamonds gained, gift and count, sender id, and
     * showStr; each is written only in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Bit 0x1 means a new billRecordInfo and 0x2 a full invalidation; the 0x3 mask in
     * executeBindings covers both.
     */
    private long mDirtyFlags = -1L;
    private com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo mBillRecordInfo;

    public ItemSilverRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSilverRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each binding tag is dropped as soon as the view is held, since the tag only served to
        // find it.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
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
        // billRecordInfo is the only accepted variable; any other id returns false.
        if (BR.billRecordInfo == variableId) {
            setBillRecordInfo((com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBillRecordInfo(@Nullable com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo billRecordInfo) {
        // Keeps the record, raises bit 0x1 under the lock, notifies listeners of billRecordInfo,
        // then asks for a rebind on the next pass.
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
        // A local copy, so one pass reads a single record even if the setter runs during it.
        com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo billRecordInfo = mBillRecordInfo;
        com.dratavan.xchat_android_core.bills.bean.BillInfo billRecordInfoBillInfo = null;
        // These defaults stand when the record or its BillInfo is null.
        long billRecordInfoBillInfoRecordTime = 0;
        double billRecordInfoBillInfoDiamondNum = 0;
        java.lang.String billRecordInfoBillInfoGiftName = null;
        int billRecordInfoBillInfoGiftNum = 0;
        java.lang.String billRecordInfoBillInfoSrcUid = null;
        java.lang.String billRecordInfoBillInfoShowStr = null;
        // The amount text is the silver_amount_add string followed by the double, so diamondNum 30
        // gives the prefix then "30.0"; it is read from the view's resources on each bind.
        java.lang.String silverAmountText = null;
        // The gift name, "x" and the count are joined with no spaces, so "Rose" and 3 give
        // "Rosex3"; with no BillInfo the concatenation yields "nullx0".
        java.lang.String giftText = null;
        // A fixed prefix plus srcUid; a null srcUid is appended as "null".
        java.lang.String giftIdText = null;

        // Recomputes every shown value when the record changed or everything was invalidated;
        // otherwise the views keep their text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (billRecordInfo != null) {
                // read billRecordInfo.billInfo
                billRecordInfoBillInfo = billRecordInfo.getBillInfo();
            }
            // Null when either the record or its BillInfo is missing, in which case all six values
            // keep their defaults.
            if (billRecordInfoBillInfo != null) {
                // read billRecordInfo.billInfo.recordTime
                billRecordInfoBillInfoRecordTime = billRecordInfoBillInfo.getRecordTime();
                // read billRecordInfo.billInfo.diamondNum
                billRecordInfoBillInfoDiamondNum = billRecordInfoBillInfo.getDiamondNum();
                // read billRecordInfo.billInfo.giftName
                billRecordInfoBillInfoGiftName = billRecordInfoBillInfo.getGiftName();
                // read billRecordInfo.billInfo.giftNum
                billRecordInfoBillInfoGiftNum = billRecordInfoBillInfo.getGiftNum();
                // read billRecordInfo.billInfo.srcUid
                billRecordInfoBillInfoSrcUid = billRecordInfoBillInfo.getSrcUid();
                // read billRecordInfo.billInfo.showStr
                billRecordInfoBillInfoShowStr = billRecordInfoBillInfo.getShowStr();
            }
            // read (@string/silver_amount_add) + (billRecordInfo.billInfo.diamondNum)
            silverAmountText = mboundView2.getResources().getString(R.string.silver_amount_add) + billRecordInfoBillInfoDiamondNum;
            // read (billRecordInfo.billInfo.giftName) + ("x") + (billRecordInfo.billInfo.giftNum)
            giftText = billRecordInfoBillInfoGiftName + "x" + billRecordInfoBillInfoGiftNum;
            // read ("送礼ID:") + (billRecordInfo.billInfo.srcUid)
            giftIdText = "送礼ID:" + billRecordInfoBillInfoSrcUid;
        }
        // The same 0x3 test as above, so views are written only in a pass that has just recomputed
        // their values.
        if ((dirtyFlags & 0x3L) != 0) {
            // setTime gets the raw time plus the bill_time_type string, fetched from the view's
            // resources, and builds the first view's text from them.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setTime(this.mboundView1, billRecordInfoBillInfoRecordTime, mboundView1.getResources().getString(R.string.bill_time_type));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, silverAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, giftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, giftIdText);
            // showStr is shown as is; a null value gives the view null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, billRecordInfoBillInfoShowStr);
        }
    }
}
