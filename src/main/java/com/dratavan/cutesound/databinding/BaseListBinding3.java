/*
 * Shows a BaseListViewModel in a status layout that holds a swipe-refresh container and a recycler
 * list. Setting the view model, or a change in any of its five observed fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits and pushes only the
 * affected values to the views. Bits 0x1 to 0x10 track loading, throwable, isLode, data and
 * loadData, 0x20 marks a new view model and 0x40 comes from invalidateAll. Every read or write of
 * the mask happens under the instance lock, so a change that arrives during a rebind is kept for
 * the next pass.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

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
import com.dratavan.cutesound.common.widget.StatusLayout;
import com.dratavan.xchat_android_core.BR;

public class BaseListBinding3 extends ListViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // bit mask of bindings that still have to be applied
    private long mDirtyFlags = -1L;
    // views
    private final StatusLayout statusLayout;

    public BaseListBinding3(DataBindingComponent bindingComponent, View root) {
        // With no id table, the array holds only the three tagged views, at the indexes the
        // private constructor reads: 0 status layout, 1 swipe-refresh, 2 recycler list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    /**
     * Only a notification with field id 0 counts: it marks bit 0x1 so the refreshing state is
     * applied again. Any other id returns false and no rebind is requested.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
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
        // Only variable id 111 is accepted. Any other id returns false so the caller knows it does
        // not belong here, and a value of the wrong type fails the cast.
        if (BR.viewmodel == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone passes every mask test in executeBindings (0x7f,
            // 0x61, 0x7e, 0x60), so all views are rebound and all five registrations are
            // refreshed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private BaseListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the local ids 0 to 4 that onFieldChange
        // switches on and executeBindings registers.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.statusLayout = (StatusLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared now that the views are
        // held in fields.
        this.statusLayout.setTag(null);
        this.recyclerList.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply every value, even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void setViewModel(BaseListViewModel ViewModel) {
        // A null view model is allowed. The next pass then registers nothing and binds empty
        // lists, a page size of 0, no listeners and refreshing false.
        super.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of every mask test in executeBindings, so a new view model refreshes
            // all views and moves all observable registrations to its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    private boolean onChangeViewModelLoadData(ObservableArrayList ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 loading, 1
        // throwable, 2 isLode, 3 data, 4 loadData. An unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModelThrowable((ObservableField<Throwable>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeViewModelData((ObservableArrayList) object, fieldId);
            }
            case 4: {
                return onChangeViewModelLoadData((ObservableArrayList) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelThrowable(ObservableField<Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLode(ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelData(ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under one lock means any bit set afterwards, even while
            // views are being updated, survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseListViewModel viewModel = this.mViewModel;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener;
        Throwable viewModelThrowableGet;
        ObservableArrayList viewModelData;
        int viewModelPageSize;
        ObservableArrayList viewModelLoadData;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener;
        boolean viewModelIsLodeGet;
        boolean viewModelLoadingGet;
        // 0x7f covers all seven bits. If none is set, every local keeps its empty default and the
        // later tests skip all view updates.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Loading is read again only for its own bit 0x1, a new view model (0x20) or a full
            // invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Moves slot 0's listener to the current loading observable, or drops it when
                // there is none, so later toggles reach onChangeViewModelLoading.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
            } else {
                viewModelLoadingGet = false;
            }
            // 0x7e is every bit except loading. All list inputs are read together because
            // bindRvData1 takes them in one call: for example, a data-only change (0x8) still
            // re-reads throwable, isLode, loadData, pageSize and the load-more listener.
            if ((dirtyFlags & 0x7eL) != 0L) {
                ObservableField viewModelThrowable;
                ObservableBoolean viewModelIsLode;
                if (viewModel != null) {
                    // read viewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    // read viewModel.isLode
                    viewModelIsLode = viewModel.isLode;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                } else {
                    viewModelThrowable = null;
                    viewModelData = null;
                    viewModelPageSize = 0;
                    viewModelLoadData = null;
                    viewModelLoadMoreListener = null;
                    viewModelIsLode = null;
                }
                // These calls run even when viewModel is null, which removes the listeners from a
                // previous model's observables.
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelIsLode);
                updateRegistration(3, viewModelData);
                updateRegistration(4, viewModelLoadData);

                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = (Throwable) viewModelThrowable.get();
                } else {
                    viewModelThrowableGet = null;
                }

                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                } else {
                    viewModelIsLodeGet = false;
                }
            } else {
                viewModelThrowableGet = null;
                viewModelData = null;
                viewModelPageSize = 0;
                viewModelLoadData = null;
                viewModelLoadMoreListener = null;
                viewModelIsLodeGet = false;
            }
            // onRefreshListener is a plain field, not an observable, so it is read again only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                // read viewModel.onRefreshListener
                viewModelOnRefreshListener = viewModel.onRefreshListener;
            } else {
                viewModelOnRefreshListener = null;
            }
        } else {
            viewModelLoadingGet = false;
            viewModelOnRefreshListener = null;
            viewModelData = null;
            viewModelLoadData = null;
            viewModelIsLodeGet = false;
            viewModelThrowableGet = null;
            viewModelPageSize = 0;
            viewModelLoadMoreListener = null;
        }
        // For example, a loadData change (0x10) alone rebinds the list but leaves the refresh
        // listener and the refreshing state untouched.
        if ((dirtyFlags & 0x7eL) != 0L) {
            // The two trailing arguments are always false in this layout.
            RvAdapter.bindRvData1(this.recyclerList, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            RvAdapter.refresh(this.swipeRefresh, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // Only the loading observable drives the spinner. With no view model or no loading
            // field, it is set to false.
            this.swipeRefresh.setRefreshing(viewModelLoadingGet);
        }
    }
}
