/*
 * Binds a layout whose root LinearLayout holds a SegmentTabLayout and a ViewPager, and hands the
 * three views to TabPagerBinding2 without pushing any values into them. The static id table places
 * the tab and pager in slots 1 and 2 of the three-slot array built by mapBindings, with the root
 * in slot 0. One dirty-flag word records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class SegmentTabPagerBinding extends TabPagerBinding2 {
    /**
     * There are no included layouts, so mapBindings gets null for that argument.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 so every bit is set before the constructor's invalidateAll runs; any non-zero
     * value counts as pending.
     */
    private long mDirtyFlags = -1;

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {}

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.seg_tab, 1);
        sparseIntArray.put(R.id.viewpager, 2);
    }

    public SegmentTabPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is consumed; any other id returns false so the caller knows this
        // binding did not take it.
        if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag used here; it keeps hasPendingBindings true until
            // executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private SegmentTabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must agree with the static table and the slot count of 3: root at 0, tab
        // layout at 1, pager at 2, or a ClassCastException is thrown.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (SegmentTabLayout) bindings[1], (ViewPager) bindings[2]);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass happens.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so a pass only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }
}
