/*
 * Drives a list screen from a BaseListViewModel. The view model's observable loading flag,
 * throwable, two data lists and isLode flag feed a RecyclerView adapter and a SwipeRefreshLayout.
 * setViewModel marks bit 0x20. executeBindings re-registers listeners on the view model's five
 * observables in slots 0–4. When one of them later fires, onFieldChange routes it by slot to a
 * handler that sets that observable's own bit. The next pass then rebinds only the views that
 * depend on that bit.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class RecyclerListBinding3Impl extends RecyclerListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.ll_choose, 4);
        sViewsWithIds.put(R.id.tv_choose, 5);
        sViewsWithIds.put(R.id.iv_filter, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RecyclerListBinding3Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the two views with bound values (slots 1 and 2), and four views
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerListBinding3Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots. It matches the cases 0–4 handled in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 110 is the only id accepted. Any other id returns false without storing anything.
        if (BR.viewModel == variableId) {
            setViewModel((com.dratavan.cutesound.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratavan.cutesound.base.BaseListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 sits in every mask (0x61, 0x7e, 0x60), so replacing the view model rereads all
            // of its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slot 2 is data and slot 3
        // is loadData, matching the bits 0x4 and 0x8 their handlers set.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeDataList((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean objObservableBoolean, int fieldId) {
        // Only a notification with fieldId 0 marks the bit. Any other fieldId returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThrowable(androidx.databinding.ObservableField<java.lang.Throwable> objObservableFieldJavaLangThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadData(androidx.databinding.ObservableArrayList<java.lang.Object> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataList(androidx.databinding.ObservableArrayList<java.lang.Object> dataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLode(androidx.databinding.ObservableBoolean IsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an observable change that arrives mid-pass
            // sets its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.cutesound.base.BaseListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelData = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelLoadData = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        boolean viewModelLoadingAll = false;
        java.lang.Throwable viewModelThrowableAll = null;
        boolean viewModelIsLodeAll = false;

        // 0x7f covers bits 0–6. With no bit set, nothing is read or registered.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is loading, viewModel or full refresh. A null view model or a null loading
            // field leaves viewModelLoadingAll false.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Runs even when viewModelLoading is null. This moves slot 0 off any earlier
                // observable, so a replaced view model no longer triggers this binding.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingAll = viewModelLoading.get();
                }
            }
            // 0x7e covers throwable, data, loadData, isLode, viewModel and full refresh. All four
            // slots are re-registered together because the adapter call below needs every one of
            // these values.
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
                    viewModelIsLode = viewModel.isLode;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                }
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                updateRegistration(4, viewModelIsLode);

                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableAll = viewModelThrowable.get();
                }
                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeAll = viewModelIsLode.get();
                }
            }
            // The refresh listener is not observable, so it is reread only when the view model
            // itself changes or on a full refresh.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.onRefreshListener
                viewModelOnRefreshListener = viewModel.onRefreshListener;
            }
        }
        if ((dirtyFlags & 0x7eL) != 0) {
            // Receives the raw lists, the unwrapped isLode and throwable values, pageSize and the
            // load-more listener. A change in any one of these rebinds the list with all of them.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData1(this.listView, viewModelData, viewModelLoadData, viewModelIsLodeAll, viewModelThrowableAll, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.dratavan.cutesound.bindadapter.RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Example: loading flips, onChangeLoading sets 0x1, and the next pass sees 0x1. 0x1 &
            // 0x61 is non-zero, so setRefreshing gets the new value. 0x1 & 0x7e and 0x1 & 0x60 are
            // both zero, so the list and the refresh listener are not touched.
            this.refreshLayout.setRefreshing(viewModelLoadingAll);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
