/*
 * Binding that the data binding runtime creates for the fragment_circle_comment layout: it finds
 * each view of SwipeListBinding3 by its id and keeps the variables that its setters receive; the
 * view model's loaded comments fill the list.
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

/**
 * A view model arrives through setVariable. executeBindings registers four of its observable
 * fields, so any later change to them comes back through onFieldChange, marks the binding dirty
 * and reruns the list bind.
 */
public class FragmentCircleCommentBinding extends SwipeListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Three ids plus the root give the 4 slots requested from mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_list, 1);
        sViewsWithIds.put(R.id.empty_relayout, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }

    /**
     * Set to -1 until the first invalidateAll; after that only bit 0x1 is ever used.
     */
    private long mDirtyFlags = -1L;

    public FragmentCircleCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCircleCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the observed-field count. It must match the ids 0 to 3 that executeBindings
        // passes to updateRegistration, since ViewDataBinding sizes its listener table from it.
        super(bindingComponent, root, 4
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any id other than BR.viewModel is refused. For that id, the object is cast to
        // BaseListViewModel, stored in the inherited mViewModel, and a full rebind is queued.
        if (BR.viewModel != variableId) {
            return false;
        }
        mViewModel = (BaseListViewModel) variable;
        invalidateAll();
        return true;
    }

    /** The view model's loaded list or load state changed: its items go to the list again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered field and every property id sets the same bit. Returning true tells
        // ViewDataBinding to request a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model nothing is bound. The flags are already cleared, so no further pass
        // runs until setVariable supplies one.
        if (mViewModel != null && dirtyFlags != 0) {
            // The fields are registered before they are read, so later changes to data, isLode,
            // throwable and loading call onFieldChange.
            updateRegistration(0, mViewModel.data);
            updateRegistration(1, mViewModel.isLode);
            updateRegistration(2, mViewModel.throwable);
            updateRegistration(3, mViewModel.loading);
            // bindRvData1 receives the list, the loader, the load flag, the last error, the page
            // size and the load-more listener. The two trailing false arguments are fixed.
            RvAdapter.bindRvData1(contentList, mViewModel.data, mViewModel.loadData, mViewModel.isLode.get(),
                    (Throwable) mViewModel.throwable.get(), mViewModel.pageSize, mViewModel.loadMoreListener, false, false);
            // The refresh listener is attached on every pass. The swipe spinner follows loading,
            // so it shows or hides on the bind after loading changes.
            RvAdapter.refresh(refreshLayout, mViewModel.onRefreshListener);
            refreshLayout.setRefreshing(mViewModel.loading.get());
        }
    }
}
