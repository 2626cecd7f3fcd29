/*
 * Holds the views of an ingot item row without binding any data to them. The bean passed to
 * setOpenIngotResponseBean (id 76) is neither stored nor used. As a result, invalidateAll and the
 * setter lead only to executeBindings clearing the dirty flags. The row's views are reached
 * through the base class fields filled from the id table.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class ItemOpenIngotBinding extends StatItemBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All five child views are found by id: item_name, item_number, bttom_view, ingot_prize_src
     * and tip land in slots 1 to 5, with slot 0 holding the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_name, 1);
        sViewsWithIds.put(R.id.item_number, 2);
        sViewsWithIds.put(R.id.bttom_view, 3);
        sViewsWithIds.put(R.id.ingot_prize_src, 4);
        sViewsWithIds.put(R.id.tip, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @SuppressWarnings("all") private long mDirtyFlags = -1L;

    public ItemOpenIngotBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOpenIngotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not numeric order: 3, 4, 1, 2, 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 76 is reported as accepted even though the setter keeps nothing, so callers see
        // success while the row stays unchanged.
        if (BR.prizeItemVoListBean == variableId) {
            setOpenIngotResponseBean((com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpenIngotResponseBean(com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean openIngotResponseBean) {
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after a pass; there are no view
        // values to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
