/*
 * Binds a list screen with a title bar, a search field, a swipe-refresh container and a
 * RecyclerView to a BaseListViewModel. Setting the view model marks bit 0x20. executeBindings then
 * reads its observable members and registers listeners on them in slots 0–4. When one of those
 * members changes, onFieldChange marks that member's own bit, and the next pass re-reads only what
 * depends on it. The list data, load data, isLode, throwable and pageSize all go together into
 * RvAdapter.bindRvData1. The refresh listener and the loading state drive the SwipeRefreshLayout.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

@SuppressWarnings("unchecked")
public class SearchListBinding2 extends BaseListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title bar (slot 3) and the search field (slot 4) are looked up by id. Slots 0–2
     * come from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.search, 4);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public SearchListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the bindings array size, one slot per view index 0–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of observable slots. It must match the registration indexes 0–4
        // used in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (com.dratavan.cutesound.base.TitleBar) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit 0x40, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 110 is accepted. The value is cast to BaseListViewModel, so a wrong type throws
        // ClassCastException here.
        if (BR.viewModel == variableId) {
            setViewModel((com.dratavan.cutesound.base.BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is part of every mask, so swapping the view model re-reads all members and moves
     * all five registrations to the new object's fields.
     */
    public void setViewModel(com.dratavan.cutesound.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so slot 0 is loading, slot
        // 1 is throwable, and so on. An unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2:
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3:
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 4:
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the loading bit 0x1. Any other id returns false and schedules nothing.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which passes only the 0x7e mask, so only the list binding is redone.
     */
    private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4. A data change re-reads every member under 0x7e, and bindRvData1 receives them
     * all again, not just the data list.
     */
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10. isLode travels with the list binding, not with the refresh indicator.
     */
    private boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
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
            // Takes a snapshot of the flags and clears them under the lock, so a change raised
            // during binding sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPageSize = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        java.lang.Throwable viewModelThrowableGet = null;
        boolean viewModelIsLodeGet = false;
        com.dratavan.cutesound.base.BaseListViewModel viewModel = mViewModel;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        // 0x7f covers every bit. When nothing is dirty, all reads are skipped and the locals keep
        // their null, false and 0 defaults.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is loading (0x1), view model (0x20) and full rebind (0x40). A null view model
            // leaves viewModelLoading null, and registering null empties slot 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // The registration must happen before get() so that later changes to loading
                    // come back through onFieldChange slot 0.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // onRefreshListener is a plain field and is not observed. It is re-read only when the
            // view model is set or on a full rebind (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
            // 0x7e is bits 0x2 through 0x40. Any one list-related change re-reads throwable, data,
            // loadData, isLode and pageSize together.
            if ((dirtyFlags & 0x7eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.isLode
                        viewModelIsLode = viewModel.isLode;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                    }
                    // Slots 1–4 are moved to the current members even when they are null, which
                    // drops the listeners on the previous view model's fields.
                    updateRegistration(1, viewModelThrowable);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadData);
                    updateRegistration(4, viewModelIsLode);


                    // Null-checks keep the defaults, a null throwable and isLode false, when the
                    // field objects themselves are missing.
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }
                    if (viewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLodeGet = viewModelIsLode.get();
                    }
            }

        }
        // The trailing null, false and false are fixed arguments to bindRvData1 and never change
        // with the view model.
        if ((dirtyFlags & 0x7eL) != 0) {

            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, null, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs only under 0x60, so the refresh listener is not reattached when only loading
            // changes.
            com.dratavan.cutesound.bindadapter.RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // 0x61 matches the read block above, so viewModelLoadingGet is false whenever the view
            // model or its loading field is null.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.loading
        0x2L: viewModel.throwable
        0x4L: viewModel.data
        0x8L: viewModel.loadData
        0x10L: viewModel.isLode
        0x20L: viewModel
        0x40L: full rebind
    */
}
