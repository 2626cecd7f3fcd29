/*
 * Binds a titled swipe-refresh list to a BaseListViewModel, including its load-more listener and
 * isLode flag. The view model's five observables (loading, throwable, data, loadData, isLode) are
 * registered in slots 0 to 4. Their changes and setViewModel only set dirty bits and request a
 * rebind, and executeBindings recomputes just the parts whose bits are set. The bits are 0x1
 * loading, 0x2 throwable, 0x4 slot 2, 0x8 slot 3, 0x10 isLode, 0x20 view model and 0x40
 * invalidate-all.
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

public class RecyclerRefreshBinding extends RefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is looked up by id; slot 1 (refresh layout) and slot 2 (recycler) are
        // tagged views and slot 0 is the root.
        sViewsWithIds.put(R.id.title_bar, 3);
    }

    public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // 4 array slots: the root, the refresh layout, the recycler and the title bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Handler for slot 0. Only fieldId 0, a change of the whole object, marks the spinner state
     * stale.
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
        // Only id 110 is accepted, the id setViewModel notifies with; other ids report false.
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
            // Bit 0x40 lies in every mask of executeBindings, so this alone causes a full rebind.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, numbered as in onFieldChange.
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
        invalidateAll();
    }

    /**
     * Replacing the view model sets 0x20, which is in every mask, so every value is reread from
     * the new one. A null view model unregisters all slots and binds empty values.
     */
    public void setViewModel(BaseListViewModel viewModel) {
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
        // Slot 2 holds viewModel.data and sets 0x4, and slot 3 holds viewModel.loadData and sets
        // 0x8. Both bits reach the same list binding, so either list change rebinds the recycler.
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
     * Handler for slot 4. Bit 0x10 is only in mask 0x7e, so it reruns the list binding but not the
     * refresh spinner.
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
        // Taking and clearing the flags under the lock means changes made during the pass set new
        // bits for the next pass.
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

        // 0x7f is every bit, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is loading, a new view model or invalidate-all. Re-registering slot 0 follows
            // the current loading field, and a null value drops the old listener.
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
            // 0x7e is everything but loading. loadMoreListener and pageSize are plain fields read
            // here, so changing only them on the view model does not start a pass.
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
                // Registering isLode in slot 4 routes its later changes to onIsLoadChanged.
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
            // The refresh listener is not observed; it changes only with a new view model or
            // invalidate-all (0x60).
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.onRefreshListener
                viewModelOnRefreshListener = viewModel.onRefreshListener;
            }
        }
        if ((dirtyFlags & 0x7eL) != 0) {
            // Example: a flip of isLode sets 0x10. 0x10 & 0x7e is nonzero, so the list is rebound
            // with the new flag and the current lists, while 0x10 & 0x60 and 0x10 & 0x61 are zero.
            RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLoadGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs for a loading change alone (0x1) and also after a new view model or
            // invalidate-all.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
}
