/*
 * Binds a user list row that has no data variables. The constructor maps fourteen slots from the
 * id table and passes thirteen child views plus the root to the parent binding. It then triggers
 * one pass, which only resets the dirty flags. executeBindings writes to no view.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class UserListItemBinding extends LayoutHeadRedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child is found by id. Slot 0 is the root, which the parent receives as one of its
     * LinearLayout arguments and exposes as rootLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.username, 2);
        sViewsWithIds.put(R.id.iv_sex, 3);
        sViewsWithIds.put(R.id.ll_tag, 4);
        sViewsWithIds.put(R.id.iv_name_plate, 5);
        sViewsWithIds.put(R.id.iv_level, 6);
        sViewsWithIds.put(R.id.iv_charm_level, 7);
        sViewsWithIds.put(R.id.tv_text, 8);
        sViewsWithIds.put(R.id.tv_gold, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
    }

    /**
     * dirtyBits
     */
    private long mDirtyFlags = -1L;

    public UserListItemBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots cover the root plus the 13 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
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
            // With no variables, 0x1 is the only dirty bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private UserListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[2]);
        // rootLayout is the parent's field, filled from slot 0 by the super call above.
        this.infoLayout1.setTag(null);
        setRootTag(root);
        // Placed after the super call so the first pass runs on fully assigned fields.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, which ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
