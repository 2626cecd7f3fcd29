/*
 * Connects a family account list screen to its view model. The loading state drives the
 * SwipeRefreshLayout, while list data, load-more state, errors and page size drive the
 * RecyclerView through RvAdapter. Setting the view model, or a change in any of five observed
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose masks match. Each observable is
 * registered in its own slot, 0 to 4, and onFieldChange routes a change to the matching handler.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.cutesound.family.bean.FamilyAccountDayBean;
import com.dratavan.xchat_android_core.BR;

public class FamilyAccountBinding extends FamilyAccountBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 8 of the bindings array. Slots 0 to 2 are not listed; they are
     * the three views whose tags the private constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_data, 4);
        sViewsWithIds.put(R.id.cl_time, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.tv_time_center, 7);
        sViewsWithIds.put(R.id.tv_end_time, 8);
    }
    private final ConstraintLayout clRoot;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x40, a bit
     * included in every mask executeBindings tests, so the first pass binds all views.
     */
    private long mDirtyFlags = -1L;

    public FamilyAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the length of the bindings array, slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

    }
    private FamilyAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange. Arguments
        // follow the base constructor's order, not slot order: 5, 2, 1, 3, 4, 8, 6, 7.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (TitleBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root view; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of OR-ing; 0x40 alone suffices because every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 loading, 1
        // throwable, 2 data, 3 loadData, 4 isLode. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onThrowableChanged((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onDataChanged((androidx.databinding.ObservableArrayList<FamilyAccountDayBean>) object, fieldId);
            case 3 :
                return onLoadDataChanged((androidx.databinding.ObservableArrayList<FamilyAccountDayBean>) object, fieldId);
            case 4 :
                return onLoadMoreChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean LoadingObj, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false and leaves the
        // flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onThrowableChanged(ObservableField<Throwable> ThrowableObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(ObservableArrayList<FamilyAccountDayBean> DataObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadDataChanged(ObservableArrayList<FamilyAccountDayBean> LoadDataObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with viewModel.isLode, so this runs when that flag changes. Its bit
     * 0x10 falls under mask 0x7e and rebinds the list.
     */
    private boolean onLoadMoreChanged(ObservableBoolean LoadMoreObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 110 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.dratavan.cutesound.family.FamilyAccountDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratavan.cutesound.family.FamilyAccountDayViewModel ViewModel) {
        // Stored in the base's BaseListViewModel field. Bit 0x20 lies in all three masks in
        // executeBindings, so a new model rebinds every view.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers that variable 110 changed, then schedules the rebind rather than running
        // it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = mViewModel;
        // These defaults (null, false and 0) are what the views receive when there is no view
        // model.
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        ObservableArrayList viewModelLoadData = null;
        int viewModelPageSize = 0;
        Throwable viewModelThrowableGet = null;
        boolean viewModelIsLodeGet = false;
        ObservableArrayList viewModelData = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        boolean viewModelLoadingGet = false;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is loading (0x1), view model (0x20) or full rebind (0x40). If only loading
            // flips, the flags are 0x1: this block runs, 0x7e and 0x60 miss, and only
            // setRefreshing is called.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Called even when viewModelLoading is null, so removing the model also drops the
                // listener in slot 0.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x7eL) != 0) {
                ObservableField viewModelThrowable = null;
                ObservableBoolean viewModelIsLode = null;
                if (viewModel != null) {
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    viewModelThrowable = viewModel.throwable;
                    viewModelData = viewModel.data;
                    viewModelLoadData = viewModel.loadData;
                    viewModelIsLode = viewModel.isLode;
                    // pageSize is a plain int and is not observed, so a change to it shows only
                    // when another bit in 0x7e triggers this block.
                    viewModelPageSize = viewModel.pageSize;
                }
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                updateRegistration(4, viewModelIsLode);
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = (Throwable) viewModelThrowable.get();
                }
                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
            }
            // The refresh listener is not observable, so it is re-read only when the view model is
            // set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.onRefreshListener
                viewModelOnRefreshListener = viewModel.onRefreshListener;
            }
        }
        if ((dirtyFlags & 0x7eL) != 0) {
            // List data, load-more flag, error, page size and load-more listener all go to
            // bindRvData1 in one call, so any change among them rebinds the whole list state.
            RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
}
