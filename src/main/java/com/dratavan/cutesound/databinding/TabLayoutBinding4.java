/*
 * Binding that the data binding runtime creates for the fragment_ranking_list_type layout: it
 * finds each view of SlidingTabBinding3 by its id and keeps the variables that its setters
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

/**
 * Finds seven views and passes them to SlidingTabBinding3: two ConstraintLayout buttons, their two
 * ImageView icons, a SlidingTabLayout, a TextView and a ViewPager. It binds no expressions.
 */
public class TabLayoutBinding4 extends SlidingTabBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put gives an id its slot in the bindings array. Slots 1 to 7 must match the casts
        // in the private constructor. For example, slot 5 is cast to SlidingTabLayout, so changing
        // the order on only one side throws a ClassCastException.
        sViewsWithIds.put(R.id.cl_ranking_bt_left, 1);
        sViewsWithIds.put(R.id.cl_ranking_bt_right, 2);
        sViewsWithIds.put(R.id.left_button_icon, 3);
        sViewsWithIds.put(R.id.right_button_icon, 4);
        sViewsWithIds.put(R.id.sliding_tab_layout, 5);
        sViewsWithIds.put(R.id.right_button, 6);
        sViewsWithIds.put(R.id.content_pager, 7);
    }

    /**
     * All bits stay set until invalidateAll in the constructor sets the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public TabLayoutBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TabLayoutBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called only after the superclass has every view and the root tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Starts a rebind, which does no more than clear the flags.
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
        // No variables exist in this layout, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notification never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 under the lock is all that executeBindings does for this layout.
            mDirtyFlags = 0;
        }
    }
}
