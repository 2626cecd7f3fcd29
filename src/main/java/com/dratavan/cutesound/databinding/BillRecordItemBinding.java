/*
 * Binds a BillRecordItemInfo into a bill row of three texts: description, relative time and an
 * amount line. Setting the item marks bit 0x1 and requests a rebind; executeBindings reads
 * item.getBillInfo() with zero or null fallbacks and writes all three views whenever bit 0x1 or
 * 0x2 is set. The item is read from the superclass field itemInfo, so it must be set through
 * setBillRecordItem for a rebind to be scheduled.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.bills.bean.BillInfo;
import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

import app.circle.text.TextBinder;
import com.dratavan.xchat_android_core.BR;

public class BillRecordItemBinding extends BillItemBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup; the four views in slots 0 to 3 are all found through the
        // layout's binding tags.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    private final TextView descriptionView;
    private final TextView timeView;
    private final TextView amountView;

    public BillRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, description at 1, time at 2 and amount at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BillRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountView = (TextView) bindings[3];
        this.amountView.setTag(null);
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 forces the first pass to write all three views, even before any item
                // is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; this one must match the id given to notifyPropertyChanged.
        if (BR.billRecordInfo == variableId) {
            setBillRecordItem((BillRecordItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBillRecordItem(BillRecordItemInfo billRecordItem) {
        this.itemInfo = billRecordItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.billRecordInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock, so a set that lands mid-pass schedules another
            // pass rather than being lost.
            mDirtyFlags = 0;
        }
        String billRecordItemBillInfoGetShowStr = null;
        BillRecordItemInfo billRecordItem = itemInfo;
        String androidTextStringAmountViewGetResourcesGetStringSilverAmountAddBillRecordItemBillInfoGetGoldNum = null;
        long billRecordItemBillInfoGetRecordTime = 0;
        double billRecordItemBillInfoGetGoldNum = 0;
        BillInfo billRecordItemBillInfo = null;

        // A null item or a null billInfo gives time 0, goldNum 0 and a null description. The
        // amount text is the silver_amount_add string followed by the double goldNum as Java
        // prints it, so goldNum 12 appends "12.0" and a missing billInfo appends "0.0".
        if ((dirtyFlags & 0x3L) != 0) {

                    // read billRecordItem.billInfo
                    billRecordItemBillInfo = (billRecordItem) != (null) ? billRecordItem.getBillInfo() : null;


                    // read billRecordItem.billInfo.recordTime
                    billRecordItemBillInfoGetRecordTime = (billRecordItemBillInfo) != (null) ? billRecordItemBillInfo.getRecordTime() : 0;
                    // read billRecordItem.billInfo.goldNum
                    billRecordItemBillInfoGetGoldNum = (billRecordItemBillInfo) != (null) ? billRecordItemBillInfo.getGoldNum() : 0;
                    // read billRecordItem.billInfo.showStr
                    billRecordItemBillInfoGetShowStr = (billRecordItemBillInfo) != (null) ? billRecordItemBillInfo.getShowStr() : null;
                    // read (@string/silver_amount_add) + (billRecordItem.billInfo.goldNum)
                    androidTextStringAmountViewGetResourcesGetStringSilverAmountAddBillRecordItemBillInfoGetGoldNum = (amountView.getResources().getString(R.string.silver_amount_add)) + (billRecordItemBillInfoGetGoldNum);
        }
        // Same mask as above, bit 0x1 from the setter or 0x2 from invalidateAll; with neither, the
        // views keep their previous text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.amountView, androidTextStringAmountViewGetResourcesGetStringSilverAmountAddBillRecordItemBillInfoGetGoldNum);
            TextViewBindingAdapter.setText(this.descriptionView, billRecordItemBillInfoGetShowStr);
            // recordTime is handed to TextBinder.setRelativeTime as a long, 0 when billInfo is
            // missing.
            TextBinder.setRelativeTime(this.timeView, billRecordItemBillInfoGetRecordTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes inside the item only show after it is set again.
        return false;
    }
}
