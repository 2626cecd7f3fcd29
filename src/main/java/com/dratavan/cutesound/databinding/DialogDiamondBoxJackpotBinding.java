/*
 * Binding that the data binding runtime creates for the dialog_diamond_box_jackpot layout: it
 * finds each view of JackpotDialogBinding by its id and keeps the variables that its setters
 * receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

/**
 * Concrete binding for JackpotDialogBinding; it observes one local field (slot 0, the view model's
 * data list) and tracks pending work in two dirty bits: 0x1 for the view model or its list, 0x2
 * for a full invalidation.
 */
public class DialogDiamondBoxJackpotBinding extends JackpotDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 of the array that mapBindings fills is always the root, so the ids start at 1 and
        // the constructor casts bindings[1] to bindings[3] in this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    private long mDirtyFlags = -1L;

    public DialogDiamondBoxJackpotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogDiamondBoxJackpotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0, where executeBindings registers the data
        // list.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only the viewModel id is accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dratavan.cutesound.avroom.goldbox.PrizeListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratavan.cutesound.avroom.goldbox.PrizeListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Example: after construction the flags are 0x2; setting a view model makes them 0x3
            // until the next pass clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: the view model's data list; a change rebinds the list
        if (localFieldId == 0) {
            synchronized (this) {
                // Marks the list dirty so the next pass hands the changed list to the adapter
                // again.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change that arrives during the pass sets a
            // bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Whether to rebind depends only on a view model being set: slot 0 is re-registered to its
        // current data list, and the list is handed to the adapter again.
        if (mViewModel != null) {
            updateRegistration(0, mViewModel.data);
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(this.recyclerView, mViewModel.data, mViewModel.loadData, false,
                    mViewModel.throwable.get(), mViewModel.page, null, true);
        }
    }
}
