/*
 * Wires a list screen's SwipeRefreshLayout to a BaseListViewModel. setViewModel stores the model,
 * sets bit 0x1 and notifies id 110, while invalidateAll sets 0x2. On either bit, executeBindings
 * reads the model's onRefreshListener and passes it with the refresh layout to RvAdapter.refresh.
 * The listener is read as a plain field and is not observed, so a later change to it is picked up
 * only after setViewModel or invalidateAll.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class ListBinding extends SwipeListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView at slot 2 is listed here. Slot 0, the StatusLayout root, and slot
        // 1, the refresh layout, are read by the constructor without an entry.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    private final com.dratavan.cutesound.common.widget.StatusLayout statusLayout;
    // variables
    private long dirtyFlags = -1L;
    private com.dratavan.cutesound.base.BaseListViewModel mViewModel;

    public ListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 3 slots cover the StatusLayout at 0, the SwipeRefreshLayout at 1 and the RecyclerView at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.statusLayout = (com.dratavan.cutesound.common.widget.StatusLayout) bindings[0];
        this.statusLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 110 is the id that setViewModel passes to notifyPropertyChanged, so the two stay in
        // step.
        if (BR.viewModel == variableId) {
            setViewModel((com.dratavan.cutesound.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.dratavan.cutesound.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.dratavan.cutesound.base.BaseListViewModel viewModel = mViewModel;

        // 0x3 covers both the model bit and the invalidateAll bit. For example, 0x2 alone, as left
        // after construction, still enters this branch.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model set, the listener stays null and RvAdapter.refresh is still
                // called, with null.
                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }


            com.dratavan.cutesound.bindadapter.RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
