/*
 * Binds a BaseListViewModel to the SwipeRefreshLayout and RecyclerView of a layout that also holds
 * a title bar. setViewModel, invalidateAll and the observable callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the same
 * lock, re-reads only the values they cover, re-registers those observables and pushes the results
 * into the views. Bits: 1 loading, 2 throwable, 4 data, 8 loadData, 16 isLode, 32 new view model,
 * 64 everything.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.xchat_android_core.BR;

public class BaseListBindingImpl extends ListBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.title_bar to slot 3, the view the constructor reads as bindings[3].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then replaces it with 64.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.title_bar, 3);
    }

    public BaseListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 64 lies inside every mask that executeBindings tests (127,
            // 97, 126, 96), so this bit alone refreshes every view.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    private boolean onChangeViewModelLoading(ObservableBoolean observableBoolean, int fieldId) {
        // The shown observables report a change with fieldId 0; any other id returns false, which
        // asks for no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelThrowable(ObservableField<Throwable> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelList(ObservableArrayList observableArrayList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelData(ObservableArrayList observableArrayList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshing(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loading, 1 throwable, 2 data, 3
        // loadData, 4 isLode. These set bits 1, 2, 4, 8 and 16 respectively.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelThrowable((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelData((ObservableArrayList) object, fieldId);
            case 3:
                return onChangeViewModelList((ObservableArrayList) object, fieldId);
            case 4:
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 110 is handled; returning false tells the caller this binding has no
        // such variable.
        if (110 != variableId) {
            return false;
        }
        setViewModel((BaseListViewModel) variable);
        return true;
    }

    public void setViewModel(BaseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row are applied in one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        boolean viewModelLoading = false;
        ObservableArrayList recyclerAdapterList = null;
        ObservableArrayList viewModelList = null;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        ObservableArrayList viewModelLoadMore = null;
        Throwable viewModelThrowable = null;
        boolean viewModelPreLoadMore = false;
        int viewModelPageSize = 0;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        synchronized (this) {
            // Clearing under the lock means a change that arrives while the views update sets
            // fresh bits for another pass rather than being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.viewModel;
        if ((dirtyFlags2 & 127) != 0) {
            // 97 = loading 1 + 32 + 64. Example: if only loading changed, the flags are 1, so this
            // block and setRefreshing run while the 126 and 96 blocks are skipped.
            if ((dirtyFlags2 & 97) != 0) {
                ObservableBoolean viewModelLoadingObservable = null;
                if (viewModel != null) {
                    viewModelLoadingObservable = viewModel.loading;
                }
                // Registering slot 0 to the new observable, or to null when there is no view
                // model, drops the listener on any earlier view model's loading field.
                updateRegistration(0, viewModelLoadingObservable);
                if (viewModelLoadingObservable != null) {
                    viewModelLoading = viewModelLoadingObservable.get();
                }
            }
            // 126 is every bit except loading; the list values are re-read together because they
            // all feed one bindRvData1 call.
            if ((dirtyFlags2 & 126) != 0) {
                ObservableField<Throwable> viewModelThrowableObservable = null;
                ObservableBoolean viewModelPreLoadMoreObservable = null;
                if (viewModel != null) {
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    viewModelThrowableObservable = viewModel.throwable;
                    viewModelList = viewModel.data;
                    viewModelLoadMore = viewModel.loadData;
                    viewModelPreLoadMoreObservable = viewModel.isLode;
                    // loadMoreListener and pageSize are plain fields. Changing them alone triggers
                    // no rebind; they are picked up on the next pass that sets any of these bits.
                    viewModelPageSize = viewModel.pageSize;
                }
                updateRegistration(1, viewModelThrowableObservable);
                updateRegistration(2, viewModelList);
                updateRegistration(3, viewModelLoadMore);
                updateRegistration(4, viewModelPreLoadMoreObservable);
                if (viewModelThrowableObservable != null) {
                    viewModelThrowable = viewModelThrowableObservable.get();
                }
                if (viewModelPreLoadMoreObservable != null) {
                    viewModelPreLoadMore = viewModelPreLoadMoreObservable.get();
                }
                recyclerAdapterList = viewModelList;
            }
            // onRefreshListener is also a plain field, read only when the view model is replaced
            // or everything is invalidated.
            if ((dirtyFlags2 & 96) != 0 && viewModel != null) {
                viewModelOnRefreshListener = viewModel.onRefreshListener;
            }
        }
        if ((dirtyFlags2 & 126) != 0) {
            RvAdapter.bindRvData1(this.recyclerView, recyclerAdapterList, viewModelLoadMore, viewModelPreLoadMore, viewModelThrowable, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags2 & 96) != 0) {
            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        // Follows loading only, so the refresh indicator shows exactly while loading is true, and
        // is false when there is no view model.
        if ((dirtyFlags2 & 97) != 0) {
            this.refreshLayout.setRefreshing(viewModelLoading);
        }
    }

    private BaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots match the updateRegistration calls. The bindings array holds the
        // root at 0, the refresh layout at 1, the list at 2 and the title bar at 3.
        super(bindingComponent, root, 5, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (TitleBar) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Gives every view its first values before any setViewModel call; with no view model these
        // are null, false or 0.
        invalidateAll();
    }
}
