/*
 * Binds a title-bar screen with a pull-to-refresh list to a BaseListViewModel. Five observables
 * (loading, throwable, data, loadData, isLode) each set a dirty bit when they change.
 * executeBindings then pushes the spinner state into the SwipeRefreshLayout, the list contents and
 * paging values into the RecyclerView through RvAdapter.bindRvData1, and the refresh listener
 * through RvAdapter.refresh. The non-observable members pageSize, loadMoreListener and
 * onRefreshListener are read only while one of the bound paths is dirty.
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

public class RefreshListBinding20 extends RecyclerListBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title bar is found by id at slot 3 of the 4-slot array. The refresh layout (slot 1)
        // and the recycler view (slot 2) are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    /**
     * Bit layout: 0x1 loading, 0x2 throwable, 0x4 data, 0x8 loadData, 0x10 isLode, 0x20 view
     * model, 0x40 full invalidation. The field holds -1 until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    private final LinearLayout root;

    public RefreshListBinding20(DataBindingComponent bindingComponent, View root) {
	    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

	}
    private RefreshListBinding20(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observable slots 0 to 4, which match the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (TitleBar) bindings[3]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Here root is the View parameter, because the field is named only through this.root.
        setRootTag(root);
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
            // Bit 0x40 appears in the 0x61, 0x7e and 0x60 masks, so a full invalidation rebinds
            // the spinner, the list and the refresh listener.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 loading, 1 throwable, 2 data, 3 loadData, 4
        // isLode. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit and reports that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(ObservableArrayList ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLode(ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 110 is accepted; every other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all three masks, so swapping the view model refreshes the spinner,
            // the list and the refresh listener in the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means that changes made during this pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList viewModelLoadData = null;
        boolean viewModelIsLodeGet = false;
        BaseListViewModel ViewModel = mViewModel;
        int viewModelPageSize = 0;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        ObservableArrayList viewModelData = null;
        ObservableField viewModelThrowable = null;
        boolean viewModelLoadingGet = false;
        ObservableBoolean viewModelIsLode = null;
        ObservableBoolean viewModelLoading = null;
        java.lang.Throwable viewModelThrowableGet = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        // For example, flags of 0x1 (loading toggled) match only this mask and the setRefreshing
        // step. 0x1 & 0x7e and 0x1 & 0x60 are both 0, so the list is not rebound.
        if ((dirtyFlags & 0x61L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = ViewModel.loading;
                }
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        // 0x7e covers throwable, data, loadData, isLode, the view model and invalidation. Any one
        // of these re-reads all six list members, because bindRvData1 takes them together. For
        // example, flags of 0x4 (data changed) rebind the list with the current pageSize and
        // loadMoreListener.
        if ((dirtyFlags & 0x7eL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = ViewModel.loadMoreListener;
                    // read viewModel.throwable
                    viewModelThrowable = ViewModel.throwable;
                    // read viewModel.data
                    viewModelData = ViewModel.data;
                    // read viewModel.loadData
                    viewModelLoadData = ViewModel.loadData;
                    // read viewModel.isLode
                    viewModelIsLode = ViewModel.isLode;
                    // read viewModel.pageSize
                    viewModelPageSize = ViewModel.pageSize;
                }
                // Registration runs even when the view model is null. Passing null drops the
                // listeners on the previous view model's fields, so a discarded view model no
                // longer triggers rebinds here.
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                updateRegistration(4, viewModelIsLode);


                // If a field is missing, the defaults declared above are used: a null throwable
                // and false for isLode.
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = (java.lang.Throwable) viewModelThrowable.get();
                }
                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
        }
        // onRefreshListener is not observable. It is re-read only on bit 0x20 or 0x40, so
        // assigning it on the same view model takes effect only after setViewModel or
        // invalidateAll.
        if ((dirtyFlags & 0x60L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = ViewModel.onRefreshListener;
                    }
        }
        if ((dirtyFlags & 0x7eL) != 0) {

            // Runs after every read has finished, so bindRvData1 receives one consistent set of
            // values. With a null view model, it receives null lists, page size 0 and a null
            // load-more listener.
            RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The spinner follows loading.get(). It stops when the view model or its loading field
            // is null.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
}
