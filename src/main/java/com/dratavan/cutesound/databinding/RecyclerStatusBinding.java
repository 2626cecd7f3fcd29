/*
 * Binds a layout whose root is a StatusLayout holding a RecyclerView, with no data variables. The
 * public constructor lets mapBindings collect the views into an array, passes the RecyclerView to
 * the RecyclerBinding parent and keeps the root. After that, the dirty-flag cycle (invalidateAll,
 * requestRebind, executeBindings) only sets and clears one bit, because no view is tied to data.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.StatusLayout;

public class RecyclerStatusBinding extends RecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final StatusLayout statusLayout;
    private long mDirtyFlags;

    static {
        // Slot 1 is found by this view id and slot 0 is the tagged root, so mapBindings is asked
        // for an array of 2.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public RecyclerStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    private RecyclerStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.statusLayout = (StatusLayout) bindings[0];
        this.statusLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so any id is accepted, ignored and reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
