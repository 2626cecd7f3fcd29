/*
 * Binds a BaseListViewModel's observable state to a RecyclerView and a SwipeRefreshLayout.
 * executeBindings reads the model's ObservableBoolean, ObservableField and ObservableArrayList
 * members and registers each under a local field id from 0 to 4. A change in any of them reaches
 * onFieldChange, which sets that member's dirty bit, and the next pass rebinds only the views
 * whose mask includes that bit. setViewModel sets 0x20 and invalidateAll sets 0x40, and each of
 * these rebinds everything. List data, load state, error, page size and load-more listener go to
 * RvAdapter.bindRvData1, the refresh listener goes to RvAdapter.refresh, and loading goes to
 * setRefreshing.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;
import com.dratavan.xchat_android_core.BR;

public class ObservableListBinding extends SwipeListViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.dratavan.cutesound.common.widget.StatusLayout statusLayout;
    // variables
    private long dirtyFlags = -1L;
    private com.dratavan.cutesound.base.BaseListViewModel mViewModel;

    public ObservableListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ObservableListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of local field ids, 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.statusLayout = (com.dratavan.cutesound.common.widget.StatusLayout) bindings[0];
        this.statusLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every mask that executeBindings tests (0x61, 0x7e and 0x60),
                // so this forces a full pass.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dratavan.cutesound.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.dratavan.cutesound.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model can change every value read from it, and 0x20 is likewise part of every
            // mask.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one bit: 0 is loading (0x1), 1 is throwable (0x2), 2 is data
        // (0x4), 3 is loadData (0x8) and 4 is isLode (0x10). These ids must match the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoad((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only field id 0 sets the bit. Any other id returns false and causes no rebind, and the
        // same rule holds in the four handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoad(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelData = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        boolean viewModelIsLode = false;
        androidx.databinding.ObservableBoolean viewModelIsLode1 = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelLoadData = null;
        boolean viewModelLoading = false;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListenerJavaLangObjectNullViewModelLayoutRetryListener = null;
        java.lang.Throwable viewModelThrowableGet = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableBoolean viewModelLoading1 = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        com.dratavan.cutesound.base.BaseListViewModel viewModel = mViewModel;

        // 0x7f is all seven bits; if none is set, nothing is read and none of the view updates
        // below run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the loading, model and invalidateAll bits. Example: loading flips, so
            // 0x1 is set. This branch re-reads loading and setRefreshing runs, while 0x1 & 0x7e is
            // 0, so the list is not rebound.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.loading;
                    }
                    // Registers id 0 against the current model's loading object, so the id follows
                    // whichever observable the present model holds.
                    updateRegistration(0, viewModelLoading1);


                if (viewModelLoading1 != null) {
                    // read viewModel.loading.get()
                    viewModelLoading = viewModelLoading1.get();
                }
            }
            // A change to throwable, data, loadData or isLode rereads all six list inputs, because
            // bindRvData1 takes them together.
            if ((dirtyFlags & 0x7eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.isLode
                        viewModelIsLode1 = viewModel.isLode;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListenerJavaLangObjectNullViewModelLayoutRetryListener = viewModel.loadMoreListener;
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                    }
                    // These ids must match the cases in onFieldChange; swapping two would set the
                    // wrong dirty bit when one of them changes.
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadData);
                    updateRegistration(4, viewModelIsLode1);
                    updateRegistration(1, viewModelThrowable);


                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = viewModelThrowable.get();
                }
                if (viewModelIsLode1 != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLode = viewModelIsLode1.get();
                }
            }
            // Only a new model or invalidateAll refreshes this listener, because onRefreshListener
            // is a plain field with no registration.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
        }
        // Example: the data list changes and sets 0x4. Since 0x4 & 0x7e is nonzero the list is
        // rebound, while 0x4 & 0x60 and 0x4 & 0x61 are zero, so the refresh listener and the
        // refreshing state are left alone.
        if ((dirtyFlags & 0x7eL) != 0) {
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLode, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListenerJavaLangObjectNullViewModelLayoutRetryListener, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.dratavan.cutesound.bindadapter.RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.refreshLayout.setRefreshing(viewModelLoading);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.throwable
        flag 2 (0x4L): viewModel.data
        flag 3 (0x8L): viewModel.loadData
        flag 4 (0x10L): viewModel.isLode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
