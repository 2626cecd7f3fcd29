/*
 * Binds a pull-to-refresh recycler list to a BaseListViewModel. It watches five observables on the
 * view model as local fields 0 to 4, and also passes on its refresh and load-more listeners.
 * Observable changes set dirty bits through onFieldChange. executeBindings reads the state those
 * bits require, registers the observables again, then updates the list through
 * RvAdapter.bindRvData1, the refresh listener through RvAdapter.refresh and the spinner through
 * setRefreshing. The bits are 0x1 loading, 0x2 throwable, 0x4 data, 0x8 loadData, 0x10 isLode,
 * 0x20 the view model and 0x40 a full refresh.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.xchat_android_core.BR;

public class RefreshListBinding14 extends RefreshListBinding13 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public RefreshListBinding14(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields registered with updateRegistration at local ids
        // 0 to 4.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[0]
        );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // 执行属性更新
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask, so the first pass reads all state and applies all three
            // view updates.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is included in every mask below. A new view model therefore has its
            // listeners, observables and pageSize read and applied.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot used in updateRegistration, and unknown slots return false.
        // Each handler below reacts only to field id 0, meaning a change of the whole observable,
        // and returning true schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeThrowable((ObservableField<Throwable>) object, fieldId);
            case 2:
                return onChangeData((ObservableArrayList) object, fieldId);
            case 3:
                return onChangeLoadData((ObservableArrayList) object, fieldId);
            case 4:
                return onChangeIsLode((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThrowable(ObservableField<Throwable> throwable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(ObservableArrayList data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadData(ObservableArrayList loadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLode(ObservableBoolean isLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so an observable that fires mid-pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 局部字段
        ObservableField<Throwable> viewModelThrowable = null;
        BaseListViewModel viewModel = this.mViewModel;
        ObservableArrayList viewModelData = null;
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        ObservableArrayList viewModelLoadData = null;
        BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = null;
        java.lang.Throwable viewModelThrowableGet = null;
        ObservableBoolean viewModelIsLode = null;
        boolean viewModelIsLodeGet = false;
        int viewModelPageSize = 0;

        if ((dirtyFlags & 0x7fL) != 0) { // 1L | 2L | 4L | 8L | 16L | 32L | 64L
            // onRefreshListener is a plain field that is not registered for changes. Only a new
            // view model or a full refresh (mask 0x60) reads it and passes it on.
            if ((dirtyFlags & 0x60L) != 0) { // 32L | 64L
                if (viewModel != null) {
                    onRefreshListener = viewModel.onRefreshListener;
                }
            }
            // Example: if only loading fires, the flags are 0x1. This block runs but neither 0x60
            // nor 0x7e matches, so below only setRefreshing runs.
            if ((dirtyFlags & 0x61L) != 0) { // 1L | 32L | 64L
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // This is called even when the observable is null, so that a replaced view model's
                // loading observable stops triggering this binding.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // loadMoreListener is read together with the list observables, so any list-related bit
            // also reapplies it with the same call.
            if ((dirtyFlags & 0x7eL) != 0) { // 2L | 4L | 8L | 16L | 32L | 64L
                if (viewModel != null) {
                    loadMoreListener = viewModel.loadMoreListener;
                    viewModelThrowable = viewModel.throwable;
                    viewModelData = viewModel.data;
                    viewModelLoadData = viewModel.loadData;
                    viewModelIsLode = viewModel.isLode;
                    // pageSize is not observed. A change to it alone takes effect only on the next
                    // pass that a list bit or a new view model causes.
                    viewModelPageSize = viewModel.pageSize;
                }
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                updateRegistration(4, viewModelIsLode);
                // With no view model, the views receive null for the lists, the throwable and both
                // listeners, false for isLode and loading, and a page size of 0.
                if (viewModelThrowable != null) {
                    viewModelThrowableGet = viewModelThrowable.get();
                }
                if (viewModelIsLode != null) {
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
            }
        }
        if ((dirtyFlags & 0x7eL) != 0) { // 2L | 4L | 8L | 16L | 32L | 64L
            // 列表刷新
            RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, loadMoreListener, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) { // 32L | 64L
            // This runs only for a new view model or a full refresh, and may pass a null listener.
            RvAdapter.refresh(this.refreshLayout, onRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) { // 1L | 32L | 64L
            // 刷新
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }

}
