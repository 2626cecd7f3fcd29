/*
 * Ties a BaseListViewModel to a SwipeRefreshLayout and a RecyclerView. setViewModel sets bit 0x20
 * and invalidateAll sets 0x40. The five observables read from the view model (loading, throwable,
 * data, loadData, isLode) are registered as local fields 0 to 4, and their change callbacks set
 * bits 0x1 to 0x10. executeBindings uses masks so each view is refreshed only for its own inputs:
 * 0x61 drives setRefreshing, 0x7e drives RvAdapter.bindRvData1, and 0x60 sets the refresh listener
 * only when the view model changes or everything is invalidated.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.BR;

public class BaseListBinding2 extends RefreshRecyclerBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 loading, 0x2 throwable, 0x4 data, 0x8 loadData, 0x10 isLode, 0x20 view model, 0x40
     * full invalidate.
     */
    private long mDirtyFlags = -1L;

    public BaseListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BaseListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5, ((RecyclerView) bindings[2]),
                ((RelativeLayout) bindings[0]),
                ((SwipeRefreshLayout) bindings[1]));
        this.recyclerView.setTag(null);
        this.rlEmpty.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Every mask matches in the first pass, so the observables are registered then, or the
        // slots are left empty while the view model is null.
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
            // 0x40 alone is enough because every mask in executeBindings includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public void setViewModel(BaseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new view model re-reads all its fields, because 0x20 is in all three masks.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loading, 1 throwable, 2 data, 3
        // loadData, 4 isLode.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading(((ObservableBoolean) object), fieldId);
            case 1:
                return onChangeViewModelThrowable(((ObservableField<java.lang.Throwable>) object), fieldId);
            case 2:
                return onChangeViewModelData(((ObservableArrayList<java.lang.Object>) object), fieldId);
            case 3:
                return onChangeViewModelLoadData(((ObservableArrayList<java.lang.Object>) object), fieldId);
            case 4:
                return onChangeViewModelIsLoad(((ObservableBoolean) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the bit; an ObservableBoolean set reports
        // that id, and other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelThrowable(ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelData(ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A change reported with id 0 marks only the RecyclerView path.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoadData(ObservableArrayList<java.lang.Object> ViewModelLoadData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoad(ObservableBoolean ViewModelIsLoad, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dratavan.cutesound.base.BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        java.lang.Throwable viewModelThrowableGet = null;
        boolean viewModelIsLoadGet = false;
        com.dratavan.cutesound.base.BaseListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        androidx.databinding.ObservableBoolean viewModelIsLoad = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        // 0x7f is the union of all bits; with none of them set, nothing is read or written.
        if ((0x7fL & dirtyFlags) != 0) {


            // Example: the view model flips loading, so onChangeViewModelLoading sets 0x1. This
            // block and setRefreshing then run, while 0x7e & 0x1 is 0 and the RecyclerView is not
            // rebound.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Registers the loading field on slot 0, or drops it when null, replacing the
                // field observed before, so swapping view models stops updates from the old one.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // All four list-related observables are re-read and re-registered when any one of them
            // changes, because bindRvData1 takes them together.
            if ((dirtyFlags & 0x7eL) != 0) {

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
                    viewModelIsLoad = viewModel.isLode;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                }
                // Registration happens even when the value is null, which clears that slot.
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                updateRegistration(4, viewModelIsLoad);


                // A null observable leaves the defaults: a null throwable and isLode false.
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = viewModelThrowable.get();
                }
                if (viewModelIsLoad != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLoadGet = viewModelIsLoad.get();
                }
            }
            // onRefreshListener is a plain field, not an observable, so it is read only when the
            // view model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
            }
        }
        if ((0x7eL & dirtyFlags) != 0) {
            // The literal flags true and false are passed on every call, and pageSize stays 0 when
            // there is no view model.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLoadGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, true, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.dratavan.cutesound.bindadapter.RvAdapter.refresh(this.swipeRefreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // With a null view model or a null loading field, refreshing is switched off.
            this.swipeRefreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
}
