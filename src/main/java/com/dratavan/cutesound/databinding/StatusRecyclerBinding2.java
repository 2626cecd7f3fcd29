/*
 * Connects a status-layout root holding a swipe-refresh list to a list view model. The loading
 * flag drives the refresh spinner, and the model's refresh listener is attached through
 * RvAdapter.refresh. The data lists, error, load-state flag, page size and load-more listener go
 * together into RvAdapter.bindRvData1. Five observable model fields are watched as local fields
 * 0-4, each setting its own dirty bit. The refresh listener is a plain field, so it is read again
 * only when the model is replaced or everything is invalidated.
 */
package com.dratavan.cutesound.databinding;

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
import com.dratavan.xchat_android_core.BR;

public class StatusRecyclerBinding2 extends RefreshRecyclerBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final com.dratavan.cutesound.common.widget.StatusLayout mboundView0;
    // bits 0-4: observed view model fields, bit 5: viewModel changed, bit 6: full rebind
    private long mDirtyFlags = -1L;

    public StatusRecyclerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots, as the casts below show: the status root at 0, the refresh layout
        // at 1 and the recycler view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StatusRecyclerBinding2(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 5 reserves one observer slot for each watched field, matching cases 0-4 in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.mboundView0 = (com.dratavan.cutesound.common.widget.StatusLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 (bit 6) matches all four masks in executeBindings (0x7f, 0x61, 0x7e and 0x60),
            // so every group runs.
            mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 5 (0x20) lies inside 0x61, 0x7e and 0x60, so a new model updates the spinner,
            // the list and the refresh listener in one pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the indices given to updateRegistration: 0 loading, 1 throwable, 2 data, 3
        // loadData, 4 isLode.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeThrowable((ObservableField<java.lang.Throwable>) object, fieldId);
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

    /**
     * Calling set on the ObservableField reports fieldId 0, which sets bit 1 and brings the
     * throwable into the next list bind.
     */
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

    /**
     * Only fieldId 0 marks bit 4. Like the other list bits it falls under 0x7e and not 0x61, so
     * the spinner is not touched.
     */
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
            mDirtyFlags = 0;
        }
        // With a null model every input keeps its default: null lists, listeners and error, page
        // size 0 and false flags.
        androidx.databinding.ObservableArrayList data = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = null;
        int pageSize = 0;
        boolean loading = false;
        boolean isLodeGet = false;
        java.lang.Throwable throwableGet = null;
        androidx.databinding.ObservableField<java.lang.Throwable> throwable = null;
        androidx.databinding.ObservableArrayList loadData_ = null;
        androidx.databinding.ObservableBoolean loading_ = null;
        com.dratavan.cutesound.base.BaseListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean isLode_ = null;
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bits 0, 5 and 6. For example, an isLode change gives 0x10 & 0x61 = 0, so
            // loading is neither re-read nor reset.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        loading_ = viewModel.loading;
                    }
                    updateRegistration(0, loading_);


                    if (loading_ != null) {
                        // read viewModel.loading.get()
                        loading = loading_.get();
                    }
            }
            // 0x7e is bits 1 to 6. For example, a loadData change gives 0x8 & 0x7e = 0x8, which
            // re-reads all list inputs and registers fields 1-4 again.
            if ((dirtyFlags & 0x7eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        loadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.throwable
                        throwable = viewModel.throwable;
                        // read viewModel.data
                        data = viewModel.data;
                        // read viewModel.loadData
                        loadData_ = viewModel.loadData;
                        // read viewModel.isLode
                        isLode_ = viewModel.isLode;
                        // read viewModel.pageSize
                        pageSize = viewModel.pageSize;
                    }
                    // A null value removes the observer in that slot, so the fields of a replaced
                    // model stop causing rebinds.
                    updateRegistration(1, throwable);
                    updateRegistration(2, data);
                    updateRegistration(3, loadData_);
                    updateRegistration(4, isLode_);


                    if (throwable != null) {
                        // read viewModel.throwable.get()
                        throwableGet = throwable.get();
                    }
                    if (isLode_ != null) {
                        // read viewModel.isLode.get()
                        isLodeGet = isLode_.get();
                    }
            }
            // 0x60 is bits 5 and 6 only. No observer covers onRefreshListener, so it is read again
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        onRefreshListener = viewModel.onRefreshListener;
                    }
            }
        }
        if ((dirtyFlags & 0x7eL) != 0) {

            // The seventh argument is false here, where FollowingListBinding passes true.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData1(this.recyclerView, data, loadData_, isLodeGet, throwableGet, pageSize, loadMoreListener, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // This runs under the same 0x60 condition as the read above and passes null when the
            // model is null.
            com.dratavan.cutesound.bindadapter.RvAdapter.refresh(this.swipeRefresh, onRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The spinner is set last, and only when the loading group is dirty.
            this.swipeRefresh.setRefreshing(loading);
        }
    }
}
