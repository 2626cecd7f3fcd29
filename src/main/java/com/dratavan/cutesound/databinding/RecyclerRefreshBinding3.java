/*
 * Looks up a RecyclerView and the root SwipeRefreshLayout and hands them to SwipeListPlainBinding,
 * with no variables and no observed fields. The only state is one dirty bit, set by invalidateAll
 * and cleared by executeBindings. hasPendingBindings is therefore true only until the first pass
 * has run.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class RecyclerRefreshBinding3 extends SwipeListPlainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 1);
    }
    // variables
    private long dirtyFlags = -1L;

    public RecyclerRefreshBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Uses 2 slots: the refresh layout as the root at 0 and rv_data at 1, which is the only
        // entry in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerRefreshBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Only the root's tag is cleared here; the RecyclerView is reached through its id entry
        // instead.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because executeBindings has no views to update and only needs
                // to know that a pass was requested.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
