/*
 * Binds a BaseListViewModel to a swipe-to-refresh list. setViewModel stores the model and sets bit
 * 0x20. Each of the model's five observables (loading, throwable, data, loadData, isLode) has its
 * own local field id 0–4 and dirty bit 0x1–0x10, so a change in one re-runs only the bindings that
 * read it. executeBindings reads the model, re-registers those observers through
 * updateRegistration, and then passes the list state to RvAdapter.bindRvData1 on recyclerMain and
 * the loading flag to swipeRefresh.setRefreshing. invalidateAll sets 0x40, which every mask
 * includes.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.cutesound.common.widget.StatusLayout;
import com.dratavan.xchat_android_core.BR;

/**
 * 关注
 */
public class FollowingBinding extends RefreshListBinding19 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3–5 are id-only views; slots 0–2 are the tagged root, swipeRefresh and recyclerMain.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_person_following, 3);
        sViewsWithIds.put(R.id.statusLayout, 4);
        sViewsWithIds.put(R.id.fb_goto_top, 5);
    }

    public FollowingBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FollowingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 5 is the number of local observable slots, matching onFieldChange cases 0–4 and the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 5
                , (FloatingActionButton) bindings[5]
                , (RecyclerView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (StatusLayout) bindings[4]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.recyclerMain.setTag(null);
        this.layoutRoot.setTag(null);
        this.swipeRefresh.setTag(null);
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
            // 0x40 is the full-invalidation bit and lies inside both 0x61 and 0x7e, so a full
            // rebind refreshes both the list and the refresh indicator.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 110 is accepted and routed to setViewModel; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under in executeBindings. Each
        // case turns a change into its dirty bit, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((ObservableField<Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        // For ObservableBoolean and ObservableField, fieldId 0 means the whole value changed. Any
        // other id is ignored and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 on a whole-value change of the throwable, which only the list branch (mask
     * 0x7e) reacts to.
     */
    private boolean onChangeViewModelThrowable(ObservableField<Throwable> viewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-list change of data sets bit 0x4, which is part of the 0x7e list mask.
     */
    private boolean onChangeViewModelData(ObservableArrayList viewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-list change of loadData sets bit 0x8, which also belongs to the 0x7e list mask.
     */
    private boolean onChangeViewModelLoadData(ObservableArrayList viewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10 when isLode changes, so the list is rebound with the new flag.
     */
    private boolean onChangeViewModelIsLode(ObservableBoolean viewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    public void setViewModel(BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in both masks, so a new model refreshes the list and the indicator and
            // re-registers all five observers.
            mDirtyFlags |= 0x20L;
        }

        // Notifies observers with the same id that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so observable changes that arrive
            // during the pass raise bits for the next one.
            mDirtyFlags = 0;
        }
        ObservableArrayList viewModelLoadData = null;
        ObservableField<Throwable> viewModelThrowable = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        ObservableBoolean viewModelIsLode = null;
        boolean viewModelIsLodeGet = false;
        BaseListViewModel viewModel = this.mViewModel;
        ObservableArrayList viewModelData = null;
        Throwable viewModelThrowableGetValue = null;
        int viewModelPageSize = 0;

        // 0x7f is every bit this binding uses, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 or 0x1. For example, toggling loading sets only 0x1, and 0x1 &
            // 0x7e is 0, so only setRefreshing runs and the list is not rebound.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                // Runs even when viewModel is null: registering null drops the observer on the
                // previous model's loading flag, so an old model cannot trigger rebinds.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // 0x7e is every bit except the loading bit 0x1, so any change to the list observables
            // or the model re-reads all list values together.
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
                // Registration ids 1–4 must match the onFieldChange cases and dirty bits; changing
                // one without the others sends changes to the wrong bit.
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                updateRegistration(4, viewModelIsLode);


                // Missing observables leave the defaults of a null throwable, isLode false and
                // page size 0.
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGetValue = viewModelThrowable.get();
                }
                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
            }
        }
        if ((dirtyFlags & 0x7eL) != 0) {
            // All six model values and two fixed flags are sent in one call, so a change to any
            // one list observable re-sends the whole set.
            RvAdapter.bindRvData1(this.recyclerMain,
                    viewModelData,
                    viewModelLoadData,
                    viewModelIsLodeGet,
                    viewModelThrowableGetValue,
                    viewModelPageSize,
                    viewModelLoadMoreListener,
                    true,
                    false
            );
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // With no model or no loading observable, this receives false and stops the refresh
            // animation.
            this.swipeRefresh.setRefreshing(viewModelLoadingGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
