/*
 * Looks up the guard tab layout's views and passes them to SlidingTabPagerBinding: a LinearLayout,
 * a SlidingTabLayout, a TextView, a View and a ViewPager. There are no variables and no observed
 * fields. The dirty flag therefore only records whether the pass requested by invalidateAll has
 * run yet, and executeBindings only clears it.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class GuardTabBinding extends SlidingTabPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_guard, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.stl_guard, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.vp_guard, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    public GuardTabBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Uses 6 slots: the root ConstraintLayout at 0 and the five listed ids at 1 to 5, in the
        // order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GuardTabBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 makes hasPendingBindings return true until executeBindings
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view value here depends on data, so clearing the flag under the lock is the whole
        // pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
