/*
 * Binding that the data binding runtime creates for the activity_permission_list layout: it finds
 * each view of ActivityPermissionListBinding by its id and keeps the variables that its setters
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

public class ActivityPermissionListBinding2 extends ActivityPermissionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Eighteen ids fill slots 1 to 18 after the root in slot 0, hence 19 slots for
        // mapBindings. Each id's slot must equal the position of its cast in the constructor: for
        // example, permission2_status is slot 8, and bindings[8] is the eighth view argument,
        // permission2Status.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_button, 1);
        sViewsWithIds.put(R.id.notification_status, 2);
        sViewsWithIds.put(R.id.permission0_button, 3);
        sViewsWithIds.put(R.id.permission0_status, 4);
        sViewsWithIds.put(R.id.permission1_button, 5);
        sViewsWithIds.put(R.id.permission1_status, 6);
        sViewsWithIds.put(R.id.permission2_button, 7);
        sViewsWithIds.put(R.id.permission2_status, 8);
        sViewsWithIds.put(R.id.permission3_button, 9);
        sViewsWithIds.put(R.id.permission3_status, 10);
        sViewsWithIds.put(R.id.permission4_button, 11);
        sViewsWithIds.put(R.id.permission4_status, 12);
        sViewsWithIds.put(R.id.web_link1, 13);
        sViewsWithIds.put(R.id.web_link2, 14);
        sViewsWithIds.put(R.id.web_link3, 15);
        sViewsWithIds.put(R.id.web_link4, 16);
        sViewsWithIds.put(R.id.web_link5, 17);
        sViewsWithIds.put(R.id.web_link6, 18);
    }

    /**
     * Only bit 0x1 is used, set by invalidateAll; no setter exists to set any other bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityPermissionListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityPermissionListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts alternate Button and TextView for slots 1 to 12, and all six web link slots from
        // 13 to 18 are TextViews. A slot that holds another view type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.Button) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view after clearing the root's old tag, so the binding
        // can later be looked up from that view.
        setRootTag(root);
        // Leaves the flags at 0x1, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Every id returns false, because this layout has no variables bound here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields are declared, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Nothing is bound; the pass only clears the flags, so later hasPendingBindings calls
            // return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
