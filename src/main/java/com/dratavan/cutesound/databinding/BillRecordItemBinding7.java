/*
 * Fills a bill record row from a BillRecordItemInfo. setBillRecordItem stores the item and marks
 * it dirty; executeBindings later reads its BillInfo and writes time, silver amount, gift text,
 * sender id text and display string into five text views. sViewsWithIds is null because all six
 * views are reached through binding tags. The dirty mask 3 covers both the item bit and the
 * invalidateAll bit, so either one rewrites all five views.
 */
package com.dratavan.cutesound.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.bills.bean.BillInfo;
import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;
import com.dratavan.xchat_android_core.BR;

public class BillRecordItemBinding7 extends BillRecordItemBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout layoutRoot;
    private final TextView timeView;
    private final TextView tvSilverAmount;
    /**
     * Bit 1 means a new bill record item and bit 2 means invalidateAll; executeBindings checks
     * both.
     */
    private long mDirtyFlags = -1L;

    public BillRecordItemBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BillRecordItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to the superclass text views, while slots 4 and 5 are kept as fields of
        // this class.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        this.tvSilverAmount = (TextView) bindings[5];
        this.tvSilverAmount.setTag(null);
        this.tvAmount.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Resources resources;
        String giftText;
        int giftNum;
        double diamondNum;
        String silverText;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter call made during the
            // rebind sets a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BillRecordItemInfo billRecordItem = this.billRecord;
        String giftIdText = null;
        String showStr = null;
        giftText = null;
        giftNum = 0;
        diamondNum = 0.0D;
        silverText = null;
        String srcUid = null;
        long recordTime = 0L;
        // Example: after invalidateAll the flags are 2, and 2 & 3 is 2, so every value below is
        // recomputed.
        long changed = dirtyFlags & 3L;
        if (changed != 0L) {
            BillInfo billInfo;
            // A null item or a null BillInfo leaves the defaults in place: zero count, zero
            // amount, zero time and null strings.
            if (billRecordItem != null) {
                billInfo = billRecordItem.getBillInfo();
            } else {
                billInfo = null;
            }

            if (billInfo != null) {
                srcUid = billInfo.getSrcUid();
                recordTime = billInfo.getRecordTime();
                giftNum = billInfo.getGiftNum();
                diamondNum = billInfo.getDiamondNum();
                giftText = billInfo.getGiftName();
                showStr = billInfo.getShowStr();
            }
            // The sender id text is a fixed prefix followed by srcUid, and the two are
            // concatenated even when srcUid is null.
            giftIdText = "送礼ID:" + srcUid;
            resources = this.tvSilverAmount.getResources();
            // The silver text is the silver_amount_add string with diamondNum appended as a
            // double, for example 5.0 appends "5.0".
            silverText = resources.getString(R.string.silver_amount_add);
            silverText = silverText + diamondNum;
            // The gift text is the gift name, then "x", then the count, so a giftNum of 3 gives
            // the name followed by "x3".
            giftText = giftText + "x";
            giftText = giftText + giftNum;
        }

        if (changed != 0L) {
            resources = this.timeView.getResources();
            // ViewAdapter.setTime receives the record time together with the bill_time_type
            // string.
            ViewAdapter.setTime(this.timeView, recordTime, resources.getString(R.string.bill_time_type));
            TextViewBindingAdapter.setText(this.tvSilverAmount, silverText);
            TextViewBindingAdapter.setText(this.tvAmount, giftText);
            TextViewBindingAdapter.setText(this.tvTime, giftIdText);
            TextViewBindingAdapter.setText(this.tvType, showStr);
        }
    }

    public void setBillRecordItem(BillRecordItemInfo billRecordItem) {
        this.billRecord = billRecordItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers of property 12, the same id setVariable accepts, before scheduling
        // the rebind.
        this.notifyPropertyChanged(BR.billRecordInfo);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 12 is taken; other ids return false.
        if (BR.billRecordInfo == variableId) {
            this.setBillRecordItem((BillRecordItemInfo) variable);
        } else {
            handled = false;
        }

        return handled;
    }
}
