/*
 * Binds a layout whose root RelativeLayout holds a SmartRefreshLayout and a RecyclerView, handing
 * the refresh layout and list to RefreshListBinding4 while keeping the root in its own field.
 * mapBindings fills a three-slot array, with the root in slot 0 and the two id-mapped views in
 * slots 1 and 2. No data flows into the views; one dirty-flag word only tracks whether a rebind is
 * pending, set by invalidateAll and cleared by executeBindings.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class RefreshListBinding5 extends RefreshListBinding4 {
    /**
     * No included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so the binding reads as pending until its first executeBindings
     * pass.
     */
    private long mDirtyFlags = -1;
    /**
     * The superclass constructor does not take the root, so the root view is kept here.
     */
    private final RelativeLayout mboundView0;

    /**
     * Accepts the listener and ignores it; no view receives it.
     */
    public void setClickListener(View.OnClickListener onClickListener) {}

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.srl_refresh, 1);
        sparseIntArray.put(R.id.rcy_list, 2);
    }

    public RefreshListBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 20 is the only id consumed; every other id returns false.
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
            // Bit 2 only signals that a rebind is needed; no view reads it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private RefreshListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list first and the refresh layout second, the reverse of their
        // slot order 1 and 2 in the id table.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first rebind so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No values are bound, so the pass just clears the flags.
            this.mDirtyFlags = 0L;
        }
    }
}
