/*
 * Connects a BaseListViewModel to a StatusLayout that wraps a SwipeRefreshLayout and a
 * RecyclerView. Setting the view model, or a change in one of its five observables (loading,
 * throwable, data, loadData, isLode), sets a bit in mDirtyFlags and schedules executeBindings.
 * That method snapshots and clears the bits and re-registers listeners on the current view model's
 * observables. It then reads their values and pushes only the affected groups: list data to the
 * RecyclerView, and the refresh listener and refreshing state to the SwipeRefreshLayout.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.cutesound.common.widget.StatusLayout;
import com.dratavan.xchat_android_core.BR;

public class RefreshListBinding8 extends ListRefreshBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, all three views are located by their binding tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final StatusLayout statusLayout;
    private long mDirtyFlags;

    public RefreshListBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private RefreshListBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots; it matches cases 0–4 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.statusLayout = (StatusLayout) bindings[0];
        this.statusLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 stands for a full rebind. Every mask in executeBindings includes it, so all
            // three view groups are refreshed.
            this.mDirtyFlags = 64L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BaseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is contained in masks 97, 126 and 96, so a new view model refreshes every
            // view group and moves all five registrations to its observables.
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeThrowable((ObservableField) object, fieldId);
            case 2:
                return onChangeDataList((ObservableArrayList) object, fieldId);
            case 3:
                return onChangeLoadData((ObservableArrayList) object, fieldId);
            case 4:
                return onChangeIsLode((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean androidxDatabindingObservableBoolean, int fieldId) {
        // Field id 0 means the observable itself changed. Any other id is ignored and returns
        // false, so no rebind follows; the other handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeThrowable(ObservableField<Throwable> androidxDatabindingObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeLoadData(ObservableArrayList androidxDatabindingObservableArrayList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeDataList(ObservableArrayList androidxDatabindingObservableArrayList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeIsLode(ObservableBoolean androidxDatabindingObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelPageSize = 0;
        java.lang.Throwable viewModelThrowableGet = null;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        boolean viewModelLoadingGet = false;
        ObservableArrayList viewModelData = null;
        ObservableArrayList viewModelLoadData = null;
        boolean viewModelIsLodeGet = false;
        com.dratavan.cutesound.base.BaseListViewModel viewModel = this.viewModel;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;

        synchronized (this) {
            // Flags are read and reset under the lock, so a change that arrives during this pass
            // sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((127L & dirtyFlags) != 0) {


            // 97 = 64|32|1, meaning a full rebind, a new view model or a change in loading.
            // Example: if only loading changes, the flags are 1. That passes this check and the
            // setRefreshing step, but fails the 126 mask, so the list is not rebound.
            if ((dirtyFlags & 97L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Registering slot 0 even when viewModelLoading is null drops any listener left on
                // a previous view model's observable.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // 126 is every bit except loading. When viewModel is null, the list values stay null,
            // 0 or false and are passed on as such.
            if ((dirtyFlags & 126L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    // read viewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.isLode
                    viewModelIsLode = viewModel.isLode;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                }
                // These slot numbers must match the onFieldChange cases, or changes would set the
                // wrong dirty bits.
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                updateRegistration(4, viewModelIsLode);


                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = viewModelThrowable.get();
                }
                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
            }
            // 96 = 64|32. The refresh listener is a plain field, so only a full rebind or a new
            // view model re-reads it.
            if ((dirtyFlags & 96L) != 0 && viewModel != null) {
                // read viewModel.onRefreshListener
                viewModelOnRefreshListener = viewModel.onRefreshListener;
            }
        }
        // batch finished
        if ((126L & dirtyFlags) != 0) {
            RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet,
                    viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((96L & dirtyFlags) != 0) {
            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((97L & dirtyFlags) != 0) {
            // Uses the same 97 mask as the loading read, so the spinner follows viewModel.loading;
            // with no view model it is set to false.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
}
