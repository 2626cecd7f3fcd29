/*
 * Holds view references for a gift record row whose layout binds no expressions. The constructor
 * resolves seven views by id, and setting the variable changes nothing, so executeBindings just
 * clears the dirty flags.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.gift.bean.RoomShowGiftBean;

public class RoomGiftBinding extends TextGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is found through this id table in slots 1 to 7, with the root in slot 0;
     * none is found by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootView;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person_avatar, 1);
        sViewsWithIds.put(R.id.person_name, 2);
        sViewsWithIds.put(R.id.has_lucky_bag, 3);
        sViewsWithIds.put(R.id.receiver_gift, 4);
        sViewsWithIds.put(R.id.receiver_gift_name, 5);
        sViewsWithIds.put(R.id.create_year, 6);
        sViewsWithIds.put(R.id.create_time, 7);
    }

    public RoomGiftBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RoomGiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3],
                (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        rootView = (ConstraintLayout) bindings[0];
        // The root is the only view here whose tag is cleared.
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Accepts the variable so callers that set it by id succeed, even though the value is
            // discarded.
            case 86:
                setGiftItem((RoomShowGiftBean.ListBean) variable);
                return true;
            default:
                return false;
        }
    }

    // the layout binds nothing from this variable
    public void setGiftItem(RoomShowGiftBean.ListBean RoomShowGiftBeanListBean) {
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
            // Still requests a pass; that pass just resets the flags so hasPendingBindings reports
            // false afterward.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is read or written; clearing the flags marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
