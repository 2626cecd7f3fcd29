/*
 * Binding that the data binding runtime creates for the dialog_ingot_one_prize layout: it finds
 * each view of IngotItemBinding by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

/**
 * Passes the header, list and footer views to IngotItemBinding and keeps the list in step with the
 * data list of the item set through setIngotItem.
 */
public class DialogIngotOnePrizeBinding extends IngotItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recycler_view, at slot 2, is the view that bindRvData fills.
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.footer_view, 3);
    }

    private long mDirtyFlags = -1L;

    public DialogIngotOnePrizeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogIngotOnePrizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which executeBindings registers for the
        // item's data list.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.view.View) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means rebind everything; 0x1 is the item bit.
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
        // Refuses every id, so the item can be set only through setIngotItem.
        return false;
    }

    @Override
    public void setIngotItem(@Nullable com.dratavan.cutesound.ingot.model.IngotPrizeViewModel ingotItem) {
        // With a null item, the next executeBindings skips the list binding entirely.
        this.mIngotItem = ingotItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: the view model's data list; a change rebinds the list
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the runtime schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on every rebind while an item is set, whatever the dirty bits hold.
        if (mIngotItem != null) {
            // Points slot 0 at the current data object; if the item now holds a different list,
            // the observer moves to that list, so its changes reach onFieldChange.
            updateRegistration(0, mIngotItem.data);
            // Reads the current value of throwable on each pass, so the call gets whatever value
            // was set before this rebind.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(this.recyclerView, mIngotItem.data, mIngotItem.loadData, false,
                    mIngotItem.throwable.get(), mIngotItem.page, null, true);
        }
    }
}
