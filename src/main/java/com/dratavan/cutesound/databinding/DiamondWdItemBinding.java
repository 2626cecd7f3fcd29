/*
 * Binds a withdrawal record row by writing a DiamondWdItem's creation time, money and status
 * string into the time, amount and title TextViews. setDiamondWdItem stores the item in the
 * inherited item field, sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then reads the item once and updates
 * all three views if either bit was set. The time view is held in a local field, while the amount
 * and title views come from DiamondWdBinding.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.bills.bean.DiamondWdItem;
import com.dratavan.xchat_android_core.BR;

public class DiamondWdItemBinding extends DiamondWdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView tvTime;

    public DiamondWdItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the title at 1, the time at 2 and the amount at 3, as the
        // casts below read them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DiamondWdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[2];
        this.tvTime.setTag(null);
        // tvAmount and tvTitle are assigned by the super(...) call above, so these tag clears must
        // come after it.
        this.tvAmount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so a full refresh runs
            // even if no item was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Indicates whether there are dirty flags whose bindings have not been executed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable setter
     * @param variableId id of the variable
     * @param variable variable value
     * @return true if the variable is set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 26 selects the item. Other ids return false and leave all state untouched.
        if (BR.diamondWdInfo == variableId) {
            setDiamondWdItem((com.dratavan.xchat_android_core.bills.bean.DiamondWdItem) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiamondWdItem(@Nullable com.dratavan.xchat_android_core.bills.bean.DiamondWdItem DiamondWdItem) {
        // The item is stored before the flag is raised, so the scheduled pass reads the new value.
        this.item = DiamondWdItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 26 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.diamondWdInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting the flags in one locked step means a setter call that lands
            // during binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DiamondWdItem diamondWdItem = this.item;
        long createTime = 0L;
        String money = null;
        String statusStr = null;
        String amountText = null;
        if ((dirtyFlags & 0x3L) != 0L) {
            // With a null item the defaults stand: createTime is 0 and money and statusStr are
            // null. The hint string is still formatted, with a null money argument.
            if (diamondWdItem != null) {
                createTime = diamondWdItem.getCreateTime();
                statusStr = diamondWdItem.getStatusStr();
                money = diamondWdItem.getMoney();
            }
            // The format pattern comes from tvAmount's resources, and money is its argument. This
            // runs only when a flag is set, so resources are not read on an idle pass.
            amountText = String.format(tvAmount.getResources().getString(R.string.diamond_withdraw_hint), money);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // ViewAdapter.setTime receives the raw createTime together with the bill_time_type
            // pattern string, and it decides the displayed format.
            ViewAdapter.setTime(tvTime, createTime, tvTime.getResources().getString(R.string.bill_time_type));
            TextViewBindingAdapter.setText(tvAmount, amountText);
            TextViewBindingAdapter.setText(tvTitle, statusStr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): diamondWdItem
    flag mapping end*/
}
