/*
 * Binds a status layout that wraps a pull-to-refresh recycler list to a BaseListViewModel. Five
 * observables on the view model are registered as local fields 0 to 4. When one of them fires,
 * onFieldChange sets its dirty bit and the binding schedules a pass. executeBindings reads only
 * what the set bits require, registers the observables again, and then updates the list through
 * RvAdapter.bindRvData1 and the spinner through setRefreshing. The bits are 0x1 loading, 0x2
 * throwable, 0x4 data, 0x8 loadData, 0x10 isLode, 0x20 the view model itself and 0x40 a full
 * refresh.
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

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.cutesound.common.widget.StatusLayout;
import com.dratavan.xchat_android_core.BR;

public class ListStatusBinding4 extends StatusListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because every view here is found by its binding tag: slot 0 is the status
     * layout, slot 1 the refresh layout and slot 2 the recycler view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ListStatusBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListStatusBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields. It matches the localFieldIds 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[2]
                , (StatusLayout) bindings[0]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.statusLayout.setTag(null);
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
            // Every mask in executeBindings includes 0x40, so the first pass reads and registers
            // everything.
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

    @Override
    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Replacing the view model raises 0x20, which is part of both inner masks. All five
            // observables are then read again and registered on the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Any id outside 0 to 4
        // returns false and causes no rebind.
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
        // Only field id 0, which is a change of the whole observable, raises the bit. Returning
        // true is what makes the binding schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so an observable that fires during
            // the pass triggers another pass.
            mDirtyFlags = 0;
        }
        // 局部字段
        ObservableField<Throwable> viewModelThrowable = null;
        ObservableArrayList viewModelData = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        ObservableArrayList viewModelLoadData = null;
        BaseListViewModel viewModel = this.mViewModel;
        java.lang.Throwable viewModelThrowableGet = null;
        ObservableBoolean viewModelIsLode = null;
        boolean viewModelIsLodeGet = false;
        int viewModelPageSize = 0;

        // Mask 0x7f covers every bit, so this block is skipped only when a pass runs with nothing
        // pending.
        if ((dirtyFlags & 0x7fL) != 0) { // 1L | 2L | 4L | 8L | 16L | 32L | 64L
            // Mask 0x61 means loading, the view model, or a full refresh. Example: if only loading
            // fires, the flags are 0x1. This block runs but the 0x7e block does not, so below only
            // setRefreshing runs and the list is left untouched.
            if ((dirtyFlags & 0x61L) != 0) { // 1L | 32L | 64L
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // This is called even when the observable is null, so that a replaced view model's
                // old observable stops triggering this binding.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // Mask 0x7e is every bit except loading. A change to throwable alone (0x2) still makes
            // all four list observables and pageSize be read together, because bindRvData1 takes
            // them in a single call.
            if ((dirtyFlags & 0x7eL) != 0) { // 2L | 4L | 8L | 16L | 32L | 64L
                if (viewModel != null) {
                    viewModelThrowable = viewModel.throwable;
                    viewModelData = viewModel.data;
                    viewModelLoadData = viewModel.loadData;
                    viewModelIsLode = viewModel.isLode;
                    // pageSize is a plain field with no registration. A change to it alone is
                    // picked up only when the view model is set again or another list bit fires.
                    viewModelPageSize = viewModel.pageSize;
                }
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                updateRegistration(4, viewModelIsLode);
                // With no view model, the defaults reach the views: null for the lists and the
                // throwable, false for isLode and loading, and a page size of 0.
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
            RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, null, false, false);
        }
        if ((dirtyFlags & 0x61L) != 0) { // 1L | 32L | 64L
            // 刷新
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }

}
