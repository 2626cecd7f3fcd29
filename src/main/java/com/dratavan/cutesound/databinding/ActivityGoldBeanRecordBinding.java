/*
 * Binding that the data binding runtime creates for the activity_gold_bean_record layout: it finds
 * each view of TabPagerBinding3 by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class ActivityGoldBeanRecordBinding extends TabPagerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow TabPagerBinding3's constructor order: tab layout, title bar, then
        // view pager.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityGoldBeanRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityGoldBeanRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is registered.
        super(bindingComponent, root, 0
                , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
                , (com.dratavan.cutesound.base.TitleBar) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pass as pending, though the pass only clears flags.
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
        // Every variable id returns false, since this binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all the pass does, so hasPendingBindings turns false; tabs and
            // pages are left for the screen to fill.
            mDirtyFlags = 0;
        }
    }
}
