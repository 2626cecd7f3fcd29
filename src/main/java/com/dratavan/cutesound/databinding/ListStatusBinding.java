/*
 * Binds a list screen built from a StatusLayout root, a SwipeRefreshLayout and a RecyclerView to a
 * BaseListViewModel. setViewModel and five observed view-model fields each set one bit in
 * mDirtyFlags, and executeBindings reads and clears those bits under the lock and then updates
 * only the views those bits touch. The RecyclerView gets data, load state, error, page size and
 * the load-more listener through RvAdapter.bindRvData1. The refresh layout gets its listener
 * through RvAdapter.refresh and its spinner state from loading. Observation is rebuilt on every
 * pass with updateRegistration, so replacing the view model moves the listeners to its fields.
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

public class ListStatusBinding extends StatusListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id lookup table; all three views are taken from their binding tags.
     */
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bits: 1 loading, 2 throwable, 4 data, 8 loadData, 16 isLode, 64 view model, 128
     * invalidateAll. It starts at -1 so everything is pending at first.
     */
    private long mDirtyFlags = -1;
    private BaseListViewModel mViewModel;

    public void setClickListener(View.OnClickListener onClickListener) {
    }

    public ListStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 goes to the ignored listener setter and id 110 to setViewModel; any other id
        // returns false.
        if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (110 != variableId) {
            return false;
        } else {
            setViewModel((BaseListViewModel) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask in executeBindings, so a full invalidate rebinds all
            // three views.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    private ListStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 5, is the number of observed slots, matching local field ids 0 to 4
        // in onFieldChange.
        super(bindingComponent, root, 5, (RecyclerView) bindings[2], (StatusLayout) bindings[0], (SwipeRefreshLayout) bindings[1]);
        this.recyclerView.setTag(null);
        this.statusLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(BaseListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 64 is in every mask too, so a new view model refreshes all bindings and
            // registrations.
            this.mDirtyFlags |= 64;
        }
        // Uses the same id 110 that setVariable routes here, so observers of this binding hear
        // about the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModelLoadData(ObservableArrayList ObservableArrayList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration order in executeBindings: 0 loading, 1
        // throwable, 2 data, 3 loadData, 4 isLode.
        if (localFieldId == 0) {
            return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelThrowable((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelData((ObservableArrayList) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelLoadData((ObservableArrayList) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeViewModelThrowable(ObservableField<Throwable> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelData(ObservableArrayList ObservableArrayList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelIsLode(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // A local copy of the flags is taken under the lock, so changes arriving during the pass
        // set fresh bits for the next pass and are not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseListViewModel viewModel = this.mViewModel;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener;
        ObservableArrayList viewModelLoadData;
        int viewModelPageSize;
        Throwable viewModelThrowableGet;
        boolean viewModelIsLodeGet;
        ObservableArrayList viewModelData;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener;
        boolean viewModelLoadingGet;
        // 223 is every used bit; when none is set, all values fall to defaults and no view is
        // touched.
        if ((dirtyFlags & 223) != 0) {
            // 193 is loading plus view model plus invalidate. If only loading changed (bit 1),
            // this branch runs but the 222 one does not, so only setRefreshing is called.
            if ((dirtyFlags & 193) != 0) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Slot 0 is moved to the current loading field; a null view model passes null
                // here.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
            } else {
                viewModelLoadingGet = false;
            }
            // 222 is every bit except loading. For example, a throwable change (bit 2) passes this
            // test and rebinds the whole list adapter, while the 193 test fails and the spinner is
            // left alone.
            if ((dirtyFlags & 222) != 0) {
                ObservableField<Throwable> viewModelThrowable;
                ObservableBoolean viewModelIsLode;
                if (viewModel != null) {
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    viewModelThrowable = viewModel.throwable;
                    viewModelData = viewModel.data;
                    viewModelLoadData = viewModel.loadData;
                    viewModelIsLode = viewModel.isLode;
                    viewModelPageSize = viewModel.pageSize;
                } else {
                    viewModelLoadMoreListener = null;
                    viewModelLoadData = null;
                    viewModelIsLode = null;
                    viewModelPageSize = 0;
                    viewModelThrowable = null;
                    viewModelData = null;
                }
                // Registrations 1 to 4 are refreshed together because one bindRvData1 call uses
                // all of them.
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                updateRegistration(4, viewModelIsLode);
                if (viewModelThrowable != null) {
                    viewModelThrowableGet = viewModelThrowable.get();
                } else {
                    viewModelThrowableGet = null;
                }
                if (viewModelIsLode != null) {
                    viewModelIsLodeGet = viewModelIsLode.get();
                } else {
                    viewModelIsLodeGet = false;
                }
            } else {
                viewModelLoadMoreListener = null;
                viewModelLoadData = null;
                viewModelPageSize = 0;
                viewModelThrowableGet = null;
                viewModelIsLodeGet = false;
                viewModelData = null;
            }
            // The refresh listener is not observable, so only a new view model or a full
            // invalidate (bits 64, 128) reads it again.
            if ((dirtyFlags & 192) != 0 && viewModel != null) {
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
        if ((dirtyFlags & 222) != 0) {
            // The two trailing false arguments are fixed here and never come from the view model.
            RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags & 192) != 0) {
            // With a null view model this receives a null listener.
            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 193) != 0) {
            // Runs only for the 193 bits; with a null view model or a null loading field the
            // spinner is set to false.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
}
