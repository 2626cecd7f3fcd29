/*
 * Binds one BillRecordItemInfo into a bill row with a title, a time and an amount text.
 * setRecordItem stores the item in the inherited billItem field, sets a dirty bit and requests a
 * rebind. executeBindings then reads the nested BillInfo and chooses the amount text and its
 * colour by the sign of the gold amount. It finally writes all four outputs together.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.bills.bean.BillInfo;
import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;
import com.dratavan.xchat_android_core.BR;

public class BillRecordItemBinding3 extends BillRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id alone; all four are found through their tags and listed by slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mTitleView;
    @NonNull
    private final TextView mTimeView;
    private long mDirtyFlags = -1L;

    public BillRecordItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, title 1, time 2 and the amount text 3, which the superclass keeps as
        // amountText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BillRecordItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mTimeView = (TextView) bindings[2];
        this.mTimeView.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is full invalidation and 0x1 is a new record item; the 0x3 mask below treats
            // both the same.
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
            setRecordItem((BillRecordItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecordItem(@Nullable BillRecordItemInfo recordItem) {
        this.billItem = recordItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.billRecordInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock so that a setRecordItem during the pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo recordItem = this.billItem;
        BillInfo recordItemGetBillInfo = null;
        double billInfoGetGoldNum = 0;
        long billInfoGetRecordTime = 0;
        java.lang.String billInfoGetShowStr = null;
        boolean billInfoGetGoldNumBoolJavaLangDoubleDoubleDoubledataBindingTrueDoubleDoubleFalse = false;
        int amountTextAndroidColorColor262626AmountTextAndroidColorColorFFA900 = 0;
        java.lang.String stringValueOfBillInfoGetGoldNum = null;
        java.lang.String amountTextStringValue = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item or a null BillInfo leaves the gold number at 0, the title at null and
            // the record time at 0.
            if (recordItem != null) {
                // read recordItem.getBillInfo()
                recordItemGetBillInfo = recordItem.getBillInfo();
            }
            if (recordItemGetBillInfo != null) {
                // read recordItem.getBillInfo().getGoldNum()
                billInfoGetGoldNum = recordItemGetBillInfo.getGoldNum();
                // read recordItem.getBillInfo().getShowStr()
                billInfoGetShowStr = recordItemGetBillInfo.getShowStr();
                // read recordItem.getBillInfo().getRecordTime()
                billInfoGetRecordTime = recordItemGetBillInfo.getRecordTime();
            }


            // read (recordItem.getBillInfo().getGoldNum() > 0)
            billInfoGetGoldNumBoolJavaLangDoubleDoubleDoubledataBindingTrueDoubleDoubleFalse = (billInfoGetGoldNum) > (0);
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits exist only in the local copy and choose which amount string is built
                // below: 0x8 for a positive amount and 0x4 otherwise.
                if (billInfoGetGoldNumBoolJavaLangDoubleDoubleDoubledataBindingTrueDoubleDoubleFalse) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read (recordItem.getBillInfo().getGoldNum() > 0) ? @color/color_FFA900 : @color/color_262626
            amountTextAndroidColorColor262626AmountTextAndroidColorColorFFA900 = getColorFromResource(amountText, billInfoGetGoldNumBoolJavaLangDoubleDoubleDoubledataBindingTrueDoubleDoubleFalse ? R.color.color_FFA900 : R.color.color_262626);
        }
        // For a non-positive amount the plain value is shown; -3.0 becomes "-3.0" and a missing
        // BillInfo gives "0.0".
        if ((dirtyFlags & 0x4L) != 0) {

            // read String.valueOf(recordItem.getBillInfo().getGoldNum())
            stringValueOfBillInfoGetGoldNum = String.valueOf(billInfoGetGoldNum);
        }
        // For a positive amount the silver_amount_add string is prefixed to the double, so 5.0
        // appears as that string followed by "5.0".
        if ((dirtyFlags & 0x8L) != 0) {

            // read amountText.getResources().getString(R.string.silver_amount_add) + recordItem.getBillInfo().getGoldNum()
            amountTextStringValue = amountText.getResources().getString(R.string.silver_amount_add) + billInfoGetGoldNum;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The positive branch replaces the plain value with the prefixed string; otherwise
                // the plain value stays.
                stringValueOfBillInfoGetGoldNum = billInfoGetGoldNumBoolJavaLangDoubleDoubleDoubledataBindingTrueDoubleDoubleFalse ? amountTextStringValue : stringValueOfBillInfoGetGoldNum;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleView, billInfoGetShowStr);
            // The raw record time is handed to TextBinder.setRelativeTime, which gets 0 when the
            // item or its BillInfo is missing.
            app.circle.text.TextBinder.setRelativeTime(this.mTimeView, billInfoGetRecordTime);
            TextViewBindingAdapter.setText(this.amountText, stringValueOfBillInfoGetGoldNum);
            // The colour is applied in the same pass as the text, so the two always agree on the
            // sign.
            this.amountText.setTextColor(amountTextAndroidColorColor262626AmountTextAndroidColorColorFFA900);
        }
    }
}
