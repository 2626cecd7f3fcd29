/*
 * Connects a refreshable list layout to a list view model. The model's loading flag drives the
 * swipe-refresh spinner. Its data list, loaded-data list, error, load-state flag, page size and
 * load-more listener go together into RvAdapter.bindRvData1 for the recycler view. Five observable
 * model fields are registered as local fields 0-4, and a change in any of them sets its own bit.
 * executeBindings re-reads only the groups whose masks match and registers the current observables
 * again, so fields of a replaced model are no longer watched. Setting a new model marks bit 5,
 * which triggers both groups.
 */
package com.dratavan.cutesound.databinding;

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
import com.dratavan.xchat_android_core.BR;

public class FollowingListBinding extends RefreshListBinding18 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_person_following, 3);
        // Only the views at slots 3 and 4 are mapped by id. Slots 0-2 are cast in the constructor
        // and have their tags cleared there.
        sViewsWithIds.put(R.id.fb_goto_top, 4);
    }

    // bits 0-4: observed view model fields, bit 5: viewModel changed, bit 6: full rebind
    private long mDirtyFlags = -1L;

    public FollowingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FollowingListBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 5 reserves one observer slot for each observed model field, indices 0 through 4.
        super(bindingComponent, root, 5
                , (FloatingActionButton) bindings[4]
                , (RecyclerView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.recyclerViewSecond.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is bit 6, and it matches every mask in executeBindings (0x7f, 0x61, 0x7e), so
            // all reads and registrations run on a full rebind.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only view model id 110 is accepted; a value of any other type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 5 (0x20) falls inside both 0x61 and 0x7e, so a new model refreshes the spinner
            // and the list in one pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the index passed to updateRegistration in executeBindings: 0
        // loading, 1 throwable, 2 data, 3 loadData, 4 isLode.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeThrowable((ObservableField<java.lang.Throwable>) object, fieldId);
            case 2:
                return onChangeData((ObservableArrayList) object, fieldId);
            case 3:
                return onChangeLoadData((ObservableArrayList) object, fieldId);
            case 4:
                return onChangeIsLode((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0, which the 0x61 mask then picks up to update the spinner alone.
     */
    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThrowable(ObservableField<Throwable> throwable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * List change events arrive here with fieldId 0, so any change to the data list sets bit 2 and
     * starts the list group.
     */
    private boolean onChangeData(ObservableArrayList data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadData(ObservableArrayList loadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLode(ObservableBoolean isLode, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, false or 0. With a null view model, bindRvData1 receives these
        // empty values and the spinner is set to not refreshing.
        androidx.databinding.ObservableArrayList data = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = null;
        int pageSize = 0;
        boolean loading = false;
        boolean isLodeGet = false;
        androidx.databinding.ObservableBoolean loading_ = null;
        java.lang.Throwable throwableGet = null;
        androidx.databinding.ObservableField<java.lang.Throwable> throwable = null;
        androidx.databinding.ObservableArrayList loadData_ = null;
        androidx.databinding.ObservableBoolean isLode_ = null;
        com.dratavan.cutesound.base.BaseListViewModel viewModel = this.viewModel;

        // 0x7f is the union of all seven bits, so the reads are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bits 0, 5 and 6. The loading flag is re-read only when it has changed, the
            // model has been replaced, or a full rebind is pending. For example, a data change
            // gives 0x4 & 0x61 = 0, so the spinner is left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        loading_ = viewModel.loading;
                    }
                    // Registration runs even when loading_ is null, which drops any observer still
                    // attached to an earlier model's flag.
                    updateRegistration(0, loading_);


                    if (loading_ != null) {
                        // read viewModel.loading.get()
                        loading = loading_.get();
                    }
            }
            // 0x7e is bits 1 to 6. A change to any one of throwable, data, loadData or isLode
            // re-reads all the list inputs, because bindRvData1 receives them as a single set.
            if ((dirtyFlags & 0x7eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        loadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.throwable
                        throwable = viewModel.throwable;
                        // read viewModel.data
                        data = viewModel.data;
                        // read viewModel.loadData
                        loadData_ = viewModel.loadData;
                        // read viewModel.isLode
                        isLode_ = viewModel.isLode;
                        // read viewModel.pageSize
                        pageSize = viewModel.pageSize;
                    }
                    // These registrations line up with cases 1-4 in onFieldChange; a null value
                    // removes the observer in that slot.
                    updateRegistration(1, throwable);
                    updateRegistration(2, data);
                    updateRegistration(3, loadData_);
                    updateRegistration(4, isLode_);


                    if (throwable != null) {
                        // read viewModel.throwable.get()
                        throwableGet = throwable.get();
                    }
                    if (isLode_ != null) {
                        // read viewModel.isLode.get()
                        isLodeGet = isLode_.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7eL) != 0) {

            // The last two arguments are constants. This layout passes true where
            // StatusRecyclerBinding2 passes false.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData1(this.recyclerView, data, loadData_, isLodeGet, throwableGet, pageSize, loadMoreListener, true, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This runs after the list bind and only when the 0x61 group is dirty.
            this.swipeRefresh.setRefreshing(loading);
        }
    }
}
