/*
 * Binding that the data binding runtime creates for the activity_recommend_users layout: it finds
 * each view of ActivityRecommendUsersBinding by its id and keeps the variables that its setters
 * receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

/**
 * Observes the view model's data list and pushes it, with loading state and page size, into
 * recyclerView through RvAdapter.bindRvData1 on each bind.
 */
public class ActivityRecommendUsersBinding2 extends ActivityRecommendUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_follow_all, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
    }

    /**
     * Bits: 0x1 full invalidation, 0x2 a new view model, 0x4 a change reported for the observed
     * data.
     */
    private long mDirtyFlags = -1L;
    /**
     * Null until setVariable supplies a view model; executeBindings skips all work while it is
     * null.
     */
    @Nullable
    private com.dratavan.cutesound.base.BaseListViewModel<?> mViewModel;

    public ActivityRecommendUsersBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at index 0 and the three mapped ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityRecommendUsersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which executeBindings fills with viewModel.data.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[3]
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
        // Any other id returns false and leaves every field and flag unchanged.
        if (com.dratavan.xchat_android_core.BR.viewModel != variableId) return false;
        // A value that is not a BaseListViewModel fails this cast with ClassCastException; null is
        // accepted and makes the next bind do nothing.
        this.mViewModel = (com.dratavan.cutesound.base.BaseListViewModel<?>) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sets 0x4 for any localFieldId, since slot 0 is the only one ever registered; returning
        // true asks the runtime to rebind.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        // A local copy keeps the whole pass on one view model even if setVariable replaces the
        // field meanwhile.
        com.dratavan.cutesound.base.BaseListViewModel<?> viewModel = mViewModel;
        // Any of the three bits triggers the bind; with no view model nothing is registered or
        // bound.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            // Registering data in slot 0 is what makes later changes to it arrive through
            // onFieldChange as bit 0x4.
            updateRegistration(0, viewModel.data);
            // isLode and throwable are read with get() only now and are not registered, so a
            // change in them alone reaches the list only at the next rebind.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData1(this.recyclerView, viewModel.data, viewModel.loadData,
                    viewModel.isLode.get(), viewModel.throwable.get(), viewModel.pageSize, null, true, false);
        }
    }
}
