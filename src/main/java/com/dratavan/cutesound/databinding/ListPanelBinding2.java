/*
 * Binds a list panel layout to a BaseListViewModel and pushes the view model's list data, loading
 * flag, error and paging settings into the RecyclerView through RvAdapter.bindRvData1.
 * setViewModel and the four observable callbacks only set bits in dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads every value from the current view
 * model and re-registers the observers. The view model's four observables sit in local field slots
 * 0 to 3, and onFieldChange maps each slot back to its own dirty bit, so the slot numbers must
 * match in both places.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.xchat_android_core.BR;

public class ListPanelBinding2 extends ListPageBinding {

    /**
     * This layout has no nested included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the view ids that are found by id to their slots in the bindings array. Slots 0 and 1
     * are not listed here; those two views are found through their tags, which the constructor
     * clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialog_container, 2);
        sViewsWithIds.put(R.id.tv_total_num, 3);
        sViewsWithIds.put(R.id.ic_back, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
        sViewsWithIds.put(R.id.view4, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.textView19, 8);
    }

    // dirty bits: 0x1 throwable, 0x2 data, 0x4 loadData, 0x8 isLode, 0x10 view model, 0x20 invalidate all
    private long dirtyFlags = -1;

    public ListPanelBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Creates nine slots. The seven ids in sViewsWithIds fill slots 2 to 8, which leaves slots
        // 0 and 1 for the LinearLayout and the RecyclerView, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private ListPanelBinding2(final DataBindingComponent bindingComponent, final View root0, final Object[] bindings) {
        // The 4 is the number of observable local fields, one for each slot 0 to 3 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root0, 4
                , (ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[0]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (View) bindings[6]
                , (View) bindings[7]
        );
        // Removes the tags that were used to find these views during mapping, now that the views
        // are held in fields.
        this.layoutBottom.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root0);
        // Marks everything dirty so that the first executeBindings pass pushes the initial values,
        // possibly null, into the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing in the bit. 0x20 alone is enough, because executeBindings
            // treats any bit inside 0x3f the same way.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet consumed, whether from a view model swap, an observable change or
            // invalidateAll, means executeBindings has not yet run for that change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 110 is accepted. Any other id returns false so the caller learns that
        // the variable does not belong to this layout, and a value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BaseListViewModel viewModel) {
        // The field is written before the dirty bit is set, and executeBindings reads
        // baseViewModel only after taking the flags, so the next pass sees the new model.
        this.baseViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Announces the change under the same id 110 that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. An unknown
        // slot returns false, so nothing is marked dirty and no rebind is scheduled.
        switch (localFieldId) {
            case 0: {
                return onChangeThrowable((ObservableField<Throwable>) object, fieldId);
            }
            case 1: {
                return onChangeData((ObservableArrayList) object, fieldId);
            }
            case 2: {
                return onChangeLoadData((ObservableArrayList) object, fieldId);
            }
            case 3: {
                return onChangeIsLode((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeThrowable(ObservableField<Throwable> ObservableThrowable, int fieldId) {
        // Only fieldId 0 counts as a change here. Returning true lets the base class schedule a
        // rebind, while false leaves the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeData(ObservableArrayList ObservableData, int fieldId) {
        // Follows the same rule as onChangeThrowable: fieldId 0 sets 0x2 and any other id is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoadData(ObservableArrayList ObservableLoadData, int fieldId) {
        // fieldId 0 sets 0x4; any other id returns false without touching the flags.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsLode(ObservableBoolean ObservableIsLode, int fieldId) {
        // fieldId 0 sets 0x8; any other id returns false without touching the flags.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the bits and clears them in one locked step. A change that arrives while
        // binding runs therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.baseViewModel;
        Throwable viewModelThrowableGet = null;
        ObservableArrayList viewModelData = null;
        ObservableArrayList viewModelLoadData = null;
        boolean isLodeGet = false;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        ObservableField viewModelThrowable = null;
        int viewModelPageSize = 0;
        ObservableBoolean viewModelIsLode = null;
        // Any of the six bits leads to the same work: every value is re-read and the adapter is
        // called again. For example, if only isLode changed, the flags are 0x8 and 0x8 & 0x3f =
        // 0x8, so data, loadData, throwable and pageSize are passed again as well.
        if ((dirtyFlags & 0x3fL) != 0) {
            // When there is no view model, every local stays null, false or 0, and the
            // updateRegistration calls below drop any earlier listeners.
            if (viewModel != null) {
                viewModelLoadMoreListener = viewModel.loadMoreListener;
                viewModelThrowable = viewModel.throwable;
                viewModelData = viewModel.data;
                viewModelLoadData = viewModel.loadData;
                viewModelIsLode = viewModel.isLode;
                viewModelPageSize = viewModel.pageSize;
            }
            // Registering again on every pass moves the listeners to the current view model's
            // observables. After a view model swap, changes to the old model's fields no longer
            // mark this binding dirty.
            updateRegistration(0, viewModelThrowable);
            updateRegistration(1, viewModelData);
            updateRegistration(2, viewModelLoadData);
            updateRegistration(3, viewModelIsLode);

            // A missing throwable observable leaves the error null. The cast to Throwable is
            // needed because the ObservableField is raw.
            if (viewModelThrowable != null) {
                // read viewModel.throwable.get()
                viewModelThrowableGet = (Throwable) viewModelThrowable.get();
            }
            // A missing isLode observable leaves the loading flag false.
            if (viewModelIsLode != null) {
                // read viewModel.isLode.get()
                isLodeGet = viewModelIsLode.get();
            }
        }
        // Uses the same mask as above, so bindRvData1 runs on every pass that had any dirty bit.
        // The trailing true and false are fixed and passed unchanged every time.
        if ((dirtyFlags & 0x3fL) != 0) {
            RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, isLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, true, false);
        }
    }
}
