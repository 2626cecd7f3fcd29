/*
 * Connects a BaseListViewModel to a swipe-to-refresh list screen made of a StatusLayout, a
 * SwipeRefreshLayout and a RecyclerView. setViewModel stores the model and requests a rebind.
 * executeBindings then reads the model's observable fields and subscribes to them through
 * updateRegistration. It pushes list data, paging state and errors into the RecyclerView, the
 * refresh listener into the refresh layout, and the loading flag into the spinner. A later change
 * of any subscribed observable arrives in onFieldChange, which sets one bit in mDirtyFlags so the
 * next pass refreshes only the views that depend on it; every read and write of mDirtyFlags
 * happens under the binding's own lock.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.xchat_android_core.BR;

public class RefreshListBinding6 extends ListStatusBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit flags of pending work: 0x1 to 0x10 are the five observed fields (loading, throwable,
     * data, loadData, isLode), 0x40 is a new view model and 0x80 a full invalidate. Starting at -1
     * sets every bit, so hasPendingBindings reports true until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;
    private com.dratavan.cutesound.base.BaseListViewModel mViewModel;

    public RefreshListBinding6(DataBindingComponent bindingComponent, View root) {
        // mapBindings locates 3 views under root with no include layouts and no id map. The
        // private constructor expects the StatusLayout at index 0, the SwipeRefreshLayout at 1 and
        // the RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 20 goes to setClickListener and 110 to setViewModel. Any other id returns
        // false so the caller knows this layout does not take that variable, and a value of the
        // wrong type fails with a ClassCastException.
        switch (variableId) {
            case 20: {
                setClickListener((android.view.View.OnClickListener) variable);
                return true;
            }
            case 110: {
                setViewModel((BaseListViewModel) variable);
                return true;
            }
        }
        return false;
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
            // Replaces rather than ORs the flags. 0x80 is part of every mask tested in
            // executeBindings, so the next pass rereads and rebinds everything.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    private RefreshListBinding6(DataBindingComponent bindingComponent, View tempRoot, Object[] bindings) {
        // The 5 tells the base class to reserve five observable-listener slots, matching local
        // field ids 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, tempRoot, 5
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.dratavan.cutesound.common.widget.StatusLayout) bindings[0]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.statusLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(tempRoot);
        // Schedules the first full bind, so a freshly created binding fills its views even before
        // any variable is set; the model reads then yield nulls, 0 and false.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
        // must stay in step with those calls: 0 loading, 1 throwable, 2 data, 3 loadData, 4
        // isLode.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onThrowableChanged((ObservableField<java.lang.Throwable>) object, fieldId);
            case 2:
                return onDataChanged((ObservableArrayList) object, fieldId);
            case 3:
                return onLoadDataChanged((ObservableArrayList) object, fieldId);
            case 4:
                return onIsLodeChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        // Only a notification with field id 0 marks bit 0x1 and returns true to request a rebind;
        // any other field id is ignored. The handlers below follow the same rule with bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onThrowableChanged(ObservableField<java.lang.Throwable> throwable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDataChanged(ObservableArrayList data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadDataChanged(ObservableArrayList loadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsLodeChanged(ObservableBoolean isLode, int fieldId) {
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
            // Copies and clears the flags in one locked step. A change that arrives while views
            // are being updated then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        BaseQuickAdapter.RequestLoadMoreListener baselistviewmodelLoadM = null;
        ObservableArrayList baselistviewmodelLoadm = null;
        ObservableArrayList baselistviewmodelData = null;
        int baselistviewmodelPageSize = 0;
        boolean viewModelIsLodeGet = false;
        java.lang.Throwable viewModelThrowableGet = null;
        SwipeRefreshLayout.OnRefreshListener baselistviewmodelOnRefreshListener = null;
        ObservableField viewModelThrowable = null;
        ObservableBoolean viewModelLoading = null;
        ObservableBoolean viewModelIsLode = null;
        BaseListViewModel viewModel = this.mViewModel;

        // 0xdf is every bit except 0x20. Example: if only throwable changed, the flags are 0x2.
        // That passes 0xde, so the list fields are reread and the RecyclerView is rebound. It
        // fails 0xc1 and 0xc0, so the spinner and the refresh listener are left untouched.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read baseListViewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Called even when the model is null: registering null drops the subscription to
                // the previous loading field. Registering a new one makes its later changes reach
                // onLoadingChanged.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read baseListViewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0xdeL) != 0) {
                // All six list-related values are read together, so a change to any one of them
                // rebinds the RecyclerView with the current values of all of them. With a null
                // model they stay null, 0 and false.
                if (viewModel != null) {
                    baselistviewmodelLoadM = viewModel.loadMoreListener;
                    viewModelThrowable = viewModel.throwable;
                    baselistviewmodelData = viewModel.data;
                    baselistviewmodelLoadm = viewModel.loadData;
                    viewModelIsLode = viewModel.isLode;
                    baselistviewmodelPageSize = viewModel.pageSize;
                }
                // Slots 1 to 4 are re-registered on every pass through this branch, so replacing
                // the model moves the subscriptions to the new model's observables.
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, baselistviewmodelData);
                updateRegistration(3, baselistviewmodelLoadm);
                updateRegistration(4, viewModelIsLode);

                if (viewModelThrowable != null) {
                    // read baseListViewModel.throwable.get()
                    viewModelThrowableGet = (java.lang.Throwable) viewModelThrowable.get();
                }

                if (viewModelIsLode != null) {
                    // read baseListViewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
            }
            // The refresh listener is a plain field, not an observable, so it is reread only when
            // the model itself is replaced (0x40) or everything is invalidated (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read baseListViewModel.onRefreshListener
                    baselistviewmodelOnRefreshListener = viewModel.onRefreshListener;
                }
            }
        }
        if ((dirtyFlags & 0xdeL) != 0) {
            // The last two arguments are always false here, whatever the model holds.
            RvAdapter.bindRvData1(this.recyclerView, baselistviewmodelData, baselistviewmodelLoadm, viewModelIsLodeGet, viewModelThrowableGet, baselistviewmodelPageSize, baselistviewmodelLoadM, false, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            RvAdapter.refresh(this.refreshLayout, baselistviewmodelOnRefreshListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Uses the value read under the same 0xc1 mask, so the spinner follows loading
            // changes, model swaps and full invalidation, but not list or error changes.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {

    }
    /**
     * Only the model reference marks 0x40. Its observable fields are subscribed afterwards in
     * executeBindings, so changes to them are seen only once that pass has run.
     */
    public void setViewModel(com.dratavan.cutesound.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
