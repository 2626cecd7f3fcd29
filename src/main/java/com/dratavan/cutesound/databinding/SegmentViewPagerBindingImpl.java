/*
 * Holds a segmented tab bar, a view pager and their LinearLayout container for
 * SegmentPagerBinding2, and binding sets no view properties. The constructor maps three views,
 * clears the container's tag and forces a first pass, which only resets the dirty flags.
 * setVariable accepts id 20 and reports every other id as unknown.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class SegmentViewPagerBindingImpl extends SegmentPagerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        // Slot 0, the container, is found by its tag, and the tabs and pager by these IDs. All
        // slots stay below the count of 3.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.seg_tab, 1);
        sViewIds.put(R.id.viewpager, 2);
    }

    public SegmentViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }

    private SegmentViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.flyco.tablayout.SegmentTabLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 0x2 is the full-refresh bit. Since executeBindings applies no expressions, its
            // only effect is on hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
    }

    @Override
    protected void executeBindings() {
        // Resetting under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the variable id of the click listener
        if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
