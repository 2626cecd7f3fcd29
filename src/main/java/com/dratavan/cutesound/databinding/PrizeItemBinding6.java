/*
 * Shows a prize name in a row that also holds two images found by id. setPrizeInfo stores the
 * PrizeInfo, sets dirty bit 1 and schedules a rebind. executeBindings then reads the name and
 * writes it to tvPrizeName whenever bit 1 or the invalidateAll bit 2 is set.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.BR;

public class PrizeItemBinding6 extends PrizeItemBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 are the two images that have no expressions; slot 1, the name view, is reached
     * through its binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout layoutRoot;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_bg, 2);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_gift, 3);
    }

    public PrizeItemBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PrizeItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        // This value is overwritten immediately by invalidateAll, which sets the flags to 2.
        this.mDirtyFlags = -1;
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvPrizeName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String prizeName;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PrizeInfo prizeInfo = this.prize;
        prizeName = null;
        // The flags are reduced to bits 1 and 2; for example, flags of 1 after setPrizeInfo stay
        // 1, so the name is rewritten.
        dirtyFlags = dirtyFlags & 3L;
        if (dirtyFlags != 0L) {
            // A null PrizeInfo leaves prizeName null, and that null is what gets written to the
            // view.
            if (prizeInfo != null) {
                prizeName = prizeInfo.getPrizeName();
            }
        }

        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvPrizeName, prizeName);
        }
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
        // Variable id 75 is also the property id notified in setPrizeInfo.
        if (BR.prizeInfo == variableId) {
            this.setPrizeInfo((PrizeInfo) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setPrizeInfo(PrizeInfo prizeInfo) {
        this.prize = prizeInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.prizeInfo);
        super.requestRebind();
    }
}
