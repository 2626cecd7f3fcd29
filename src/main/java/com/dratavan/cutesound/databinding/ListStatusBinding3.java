/*
 * Binds a list layout whose root is a StatusLayout holding a SwipeRefreshLayout and a
 * RecyclerView, both found by id through the static table. The layout has no binding expressions,
 * so the dirty flag only records whether invalidateAll has run since the last executeBindings.
 * setVariable accepts a click listener under variable id 20.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.StatusLayout;
import com.dratavan.xchat_android_core.BR;

public class ListStatusBinding3 extends RefreshListBinding10 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 feed the swipe refresh and recycler view casts in the private constructor;
     * slot 0 is the StatusLayout root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final StatusLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public ListStatusBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListStatusBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange never has anything to
        // report.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.mboundView0 = (StatusLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to compute, and clearing the flag makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
        // Only id 20 is accepted; any other id returns false so the caller can tell the variable
        // does not belong to this layout.
        if (BR.click == variableId) {
            this.setClickListener((View.OnClickListener) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setClickListener(View.OnClickListener listener) {
    }
}
