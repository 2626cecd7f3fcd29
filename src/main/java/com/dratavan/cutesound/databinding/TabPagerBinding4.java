/*
 * Binds a FrameLayout-rooted page holding a back icon, a help icon, a SegmentTabLayout and a
 * ViewPager, none of them tied to data. mapBindings fills a five-slot array: slot 0 is the root,
 * found by its binding tag, and slots 1–4 are found by the ids registered in the static block.
 * Slots 1–4 go to the SegmentPagerBinding parent in that order. The dirty-flag methods keep a
 * single bit that invalidateAll sets and executeBindings clears, so a rebind does no view work.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.tiaopi.live.R;

public class TabPagerBinding4 extends SegmentPagerBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout frameLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.iv_help, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    public TabPagerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private TabPagerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (SegmentTabLayout) bindings[3]
                , (ViewPager) bindings[4]);
        // -1 marks everything dirty only until invalidateAll below narrows it to bit 1.
        this.mDirtyFlags = -1L;
        this.frameLayout = (FrameLayout) bindings[0];
        // The root carries the marker tag that mapBindings uses to locate it, and that tag is
        // cleared once the view is captured.
        this.frameLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
