/*
 * Binding that the data binding runtime creates for the activity_family_member layout: it finds
 * each view of RefreshListBinding9 by its id and puts the view model's loaded list into the list's adapter.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.xchat_android_core.BR;

public class ActivityFamilyMemberBinding extends RefreshListBinding9 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the order of RefreshListBinding9's view parameters; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
    }

    private long mDirtyFlags = -1L;
    /**
     * Held in this class; only setVariable writes it, and executeBindings reads it.
     */
    private BaseListViewModel viewModel;

    public ActivityFamilyMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFamilyMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields cover the four observables registered in executeBindings.
        super(bindingComponent, root, 4
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (com.dratavan.cutesound.base.TitleBar) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; a new view model and any watched field change both set
            // it.
            mDirtyFlags = 0x1L;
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
        // Other variable ids return false untouched; a value of another type fails the cast, and
        // null makes executeBindings bind nothing.
        if (BR.viewModel != variableId) {
            return false;
        }
        viewModel = (BaseListViewModel) variable;
        // A new view model marks everything dirty, so its fields get registered on the next pass.
        invalidateAll();
        return true;
    }

    /** A watched field of the view model changed: the list and refresh state are bound again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change made during the pass from being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model the flags are still cleared, so hasPendingBindings turns false even
        // though nothing was bound.
        if (viewModel != null && dirtyFlags != 0) {
            // The local ids here differ from ActivityFamilyListBinding2 (loading is 3 here, 1
            // there), which does no harm because onFieldChange ignores the id.
            updateRegistration(0, viewModel.data);
            updateRegistration(1, viewModel.isLode);
            updateRegistration(2, viewModel.throwable);
            updateRegistration(3, viewModel.loading);
            // Members and requests come whole (their requests name no page), so there is no load-more.
            RvAdapter.bindRvData1(recyclerView, viewModel.data, viewModel.loadData, viewModel.isLode.get(),
                    (Throwable) viewModel.throwable.get(), viewModel.pageSize, null, false, false);
            // The refresh listener is bound again on every pass.
            RvAdapter.refresh(refreshLayout, viewModel.onRefreshListener);
            // The spinner mirrors loading, so it shows while loading is true and hides once it
            // turns false.
            refreshLayout.setRefreshing(viewModel.loading.get());
        }
    }
}
