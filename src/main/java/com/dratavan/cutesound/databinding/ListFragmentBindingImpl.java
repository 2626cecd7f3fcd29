/*
 * Drives a pull-to-refresh list screen from a BaseListViewModel. Five observables on the view
 * model (loading, throwable, data, loadData, isLode) are registered in listener slots 0 to 4. A
 * change in any of them sets its own bit in a lock-guarded dirty word and schedules a rebind.
 * executeBindings then re-reads only the values whose bits are set: it feeds the list adapter,
 * installs the refresh listener and sets the spinner state. Replacing the view model or calling
 * invalidateAll sets bits that reach every block, so all registrations and views are renewed.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.xchat_android_core.BR;

public class ListFragmentBindingImpl extends FabListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two views have no expression and get slots 3 and 4 by resource id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 3);
        sViewsWithIds.put(R.id.fb_goto_top, 4);
    }

    public ListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, meaning one listener slot for each observable registered
        // in executeBindings under ids 0 to 4.
        super(bindingComponent, root, 5
            , (FloatingActionButton) bindings[4]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            , (View) bindings[3]
            );
        // These views and the root were found through binding tags, which are cleared here before
        // the binding is attached to root.
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate bit, the highest of the seven flags; every mask in
                // executeBindings includes it.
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
        // Only id 110 is handled, and it goes to setViewModel; any other id reports false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks a new view model. Every mask in executeBindings includes it, so all
            // five observables are registered again against the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slot ids passed to updateRegistration. If one side is
        // renumbered without the other, a change would set the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelData((ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a change on the registered loading observable into bit 0x1. Other field ids are
     * ignored and return false, so no rebind is scheduled.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as loading, for the throwable observable, using bit 0x2.
     */
    private boolean onChangeViewModelThrowable(ObservableField<Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any whole-list change on data sets bit 0x4.
     */
    private boolean onChangeViewModelData(ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any whole-list change on loadData sets bit 0x8.
     */
    private boolean onChangeViewModelLoadData(ObservableArrayList ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to isLode set bit 0x10.
     */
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed atomically, so an observable change during this pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelLoading = null;
        ObservableArrayList viewModelData = null;
        int viewModelPageSize = 0;
        ObservableField viewModelThrowable = null;
        ObservableArrayList viewModelLoadData = null;
        boolean viewModelIsLodeGet = false;
        boolean viewModelLoadingGet = false;
        java.lang.Throwable viewModelThrowableGet = null;
        BaseListViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsLode = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        // 0x7f is the union of all seven bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is loading, viewModel and invalidate. For example, if only loading flips, the
            // word is 0x1: this block and the setRefreshing block run, and the 0x60 and 0x7e
            // blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Moves listener slot 0 onto the current loading observable, or clears the
                    // slot when the view model is null. Later changes are seen only because this
                    // happens on every pass.
                    updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // onRefreshListener is a plain field. It is re-read only when the view model is
            // replaced or invalidated, so assigning a new listener on the same view model is not
            // picked up.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
            // 0x7e is every bit except loading. pageSize is a plain int and has no listener, so
            // changing it alone never causes a rebind.
            if ((dirtyFlags & 0x7eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.throwable, data, loadData, isLode and pageSize
                        viewModelThrowable = viewModel.throwable;
                        viewModelData = viewModel.data;
                        viewModelLoadData = viewModel.loadData;
                        viewModelIsLode = viewModel.isLode;
                        viewModelPageSize = viewModel.pageSize;
                    }
                    // Slots 1 to 4 must keep the order that onFieldChange dispatches on.
                    updateRegistration(1, viewModelThrowable);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadData);
                    updateRegistration(4, viewModelIsLode);


                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = (java.lang.Throwable) viewModelThrowable.get();
                }
                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
            }
        }
        // bindRvData1 always receives all five current values together. A change to any one of the
        // four observables, say data alone (0x4), re-sends the throwable, the isLode state and
        // pageSize as well.
        if ((dirtyFlags & 0x7eL) != 0) {

            RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, null, true, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Only the loading bits reach this line. With a null view model or a null loading
            // field, the spinner is set to false.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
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
