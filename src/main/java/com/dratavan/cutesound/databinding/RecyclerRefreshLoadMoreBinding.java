/*
 * Binds a refresh-and-load-more list screen to a BaseListViewModel by way of RefreshListVmBinding.
 * setViewModel and the five observed fields (loading, throwable, data, loadData, isLode) mark
 * dirty bits under the object lock and request a rebind. executeBindings takes the bits, rereads
 * only what they cover, and hands the list state to RvAdapter.bindRvData1, the refresh listener to
 * RvAdapter.refresh, and the loading flag to the spinner. Bit order: 0x1 loading, 0x2 throwable,
 * 0x4 slot 2, 0x8 slot 3, 0x10 isLode, 0x20 view model, 0x40 invalidate-all.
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

public class RecyclerRefreshLoadMoreBinding extends RefreshListVmBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar is the only view found by id; the refresh layout and recycler are found by
        // binding tags in slots 1 and 2.
        sViewsWithIds.put(R.id.title_bar, 3);
    }

    public RecyclerRefreshLoadMoreBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 4: root, refresh layout, recycler, title bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 handler. It returns true, asking for a rebind, only for fieldId 0, a change of the
     * whole object.
     */
    private boolean onLoadingChanged(ObservableBoolean arg0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 110 is the id setViewModel passes to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because 0x40 is part of every mask checked in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private RecyclerRefreshLoadMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves observable slots 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
                , (TitleBar) bindings[3]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no view model set yet, it binds null lists and a false
        // spinner.
        invalidateAll();
    }

    @Override
    public void setViewModel(BaseListViewModel viewModel) {
        // Bit 0x20 makes the next pass reread every value and move all five registrations to the
        // new view model's fields.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onDataListChanged(ObservableArrayList arg0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 carries viewModel.data and slot 3 viewModel.loadData, so a data change sets 0x4
        // and a loadData change sets 0x8; both fall in mask 0x7e.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onThrowableChanged((ObservableField<Throwable>) object, fieldId);
            case 2:
                return onLoadDataChanged((ObservableArrayList) object, fieldId);
            case 3:
                return onDataListChanged((ObservableArrayList) object, fieldId);
            case 4:
                return onIsLoadChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onThrowableChanged(ObservableField<Throwable> arg0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadDataChanged(ObservableArrayList arg0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 4, the isLode field; bit 0x10 reruns only the list binding.
     */
    private boolean onIsLoadChanged(ObservableBoolean arg0, int fieldId) {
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
        // The snapshot and reset happen under one lock, so a notification racing with this pass
        // sets bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.mViewModel;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        ObservableArrayList viewModelLoadData = null;
        int viewModelPageSize = 0;
        Throwable viewModelThrowableGet = null;
        boolean viewModelIsLoadGet = false;
        ObservableArrayList viewModelData = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        boolean viewModelLoadingGet = false;

        // Mask 0x7f includes every bit, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Loading is reread for its own bit, a new view model or invalidate-all (0x61), and
            // slot 0 is re-registered to the current field.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // Everything but loading (0x7e). The load-more listener and page size are plain
            // fields, read only on these passes and never observed.
            if ((dirtyFlags & 0x7eL) != 0) {
                ObservableField viewModelThrowable = null;
                ObservableBoolean viewModelIsLoad = null;
                if (viewModel != null) {
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    viewModelThrowable = viewModel.throwable;
                    viewModelData = viewModel.data;
                    viewModelLoadData = viewModel.loadData;
                    viewModelIsLoad = viewModel.isLode;
                    viewModelPageSize = viewModel.pageSize;
                }
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                // Each registration follows the current field object; passing null removes the
                // listener in that slot.
                updateRegistration(4, viewModelIsLoad);

                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = (Throwable) viewModelThrowable.get();
                }
                if (viewModelIsLoad != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLoadGet = viewModelIsLoad.get();
                }
            }
            // The refresh listener is not observed, so it is read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.onRefreshListener
                viewModelOnRefreshListener = viewModel.onRefreshListener;
            }
        }
        if ((dirtyFlags & 0x7eL) != 0) {
            // Example: viewModel.loadData changes, setting 0x8. 0x8 & 0x7e is nonzero, so the
            // recycler is rebound; 0x8 & 0x60 and 0x8 & 0x61 are zero, so refresh listener and
            // spinner are skipped.
            RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLoadGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Example: loading changes alone, setting 0x1. Only this line runs among the view
            // updates.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
}
