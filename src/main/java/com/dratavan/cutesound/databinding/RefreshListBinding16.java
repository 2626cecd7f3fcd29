/*
 * Binds a StatusLayout screen holding a SwipeRefreshLayout and a RecyclerView to a
 * BaseListViewModel. Setting the view model marks bit 0x20 and requests a rebind. executeBindings
 * then reads the model's observables, registers listeners on them under local ids 0 to 4, and
 * pushes their values into the views. When one of those observables changes later, onFieldChange
 * maps its id to its own dirty bit, so the next pass refreshes only the view that depends on it:
 * the loading flag drives the refresh spinner and the rest feed RvAdapter.bindRvData1.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.BR;

public class RefreshListBinding16 extends SwipeRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * With no id lookups, all three bound views come from binding tags in the layout.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    private final com.dratavan.cutesound.common.widget.StatusLayout mboundView0;
    /**
     * Seven bits in use: five observables, the view model itself and a full refresh at 0x40, as
     * mapped at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public RefreshListBinding16(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots: 0 for the root StatusLayout, 1 for the refresh layout, 2
        // for the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RefreshListBinding16(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.dratavan.cutesound.common.widget.StatusLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 lies inside both view masks, 0x61 and 0x7e, so a full refresh updates the spinner
        // and the list.
        synchronized(this) {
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
        // 110 is the same id setViewModel reports through notifyPropertyChanged; any other id
        // returns false and stores nothing.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((BaseListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x20 lies in both masks, so a new model re-reads every observable and moves each
     * listener registration over to the new model's fields.
     */
    @Override
    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by the registration slot used in executeBindings: 0 loading, 1 throwable, 2 data,
     * 3 loadData, 4 isLode. Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change an ObservableBoolean reports on set; any other id is
     * ignored and returns false.
     */
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThrowable(androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in either list only reaches the 0x7e block, so the spinner state is not re-read.
     */
    private boolean onChangeLoadData(androidx.databinding.ObservableArrayList viewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(androidx.databinding.ObservableArrayList viewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLode feeds the list adapter, not the spinner, so its bit 0x10 falls only inside the 0x7e
     * mask.
     */
    private boolean onChangeIsLode(androidx.databinding.ObservableBoolean viewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: when loading flips, only bit 0x1 is set, so the 0x61 block re-reads loading and
     * calls setRefreshing, and bindRvData1 is not called.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        boolean viewModelIsLode = false;
        java.lang.Throwable viewModelThrowable = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowableJavaLangThrowable = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        com.dratavan.cutesound.base.BaseListViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLode1 = null;

        // 0x7f covers every bit, so this outer test passes whenever anything is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is loading, viewModel or a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Registration runs even when the observable is null, so slot 0 drops its
                    // listener from a previous model's field.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelIsLoading = viewModelLoading.get();
                    }
            }
            // 0x7e is every bit except loading.
            if ((dirtyFlags & 0x7eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.throwable
                        viewModelThrowableJavaLangThrowable = viewModel.throwable;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.isLode
                        viewModelIsLode1 = viewModel.isLode;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                    }
                    // Each observable is registered in the slot whose onChange method sets its
                    // bit; these slot numbers must stay in step with the cases in onFieldChange.
                    updateRegistration(1, viewModelThrowableJavaLangThrowable);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadData);
                    updateRegistration(4, viewModelIsLode1);


                    if (viewModelThrowableJavaLangThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowable = viewModelThrowableJavaLangThrowable.get();
                    }

                    if (viewModelIsLode1 != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLode = viewModelIsLode1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7eL) != 0) {

            // With a null model, bindRvData1 receives null lists, false for isLode, a null
            // throwable and a pageSize of 0.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData1(this.contentList, viewModelData, viewModelLoadData, viewModelIsLode, viewModelThrowable, viewModelPageSize, null, false, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null model or a null loading field leaves viewModelIsLoading false, which turns
            // the spinner off.
            this.refreshLayout.setRefreshing(viewModelIsLoading);
        }
    }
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
