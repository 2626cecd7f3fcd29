/*
 * Holds typed references to a title bar, an indicator and a view pager from one layout, with no
 * data variables bound to them. The dirty flag only records that a first pass is pending: the
 * constructor sets it, and executeBindings clears it without touching any view.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import com.tiaopi.live.R;

public class TitleIndicatorBindingImpl extends TitlePagerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All three views are found through their ids; only the root, slot 0, is found through its
     * layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.view_indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public TitleIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.base.TitleBar) bindings[1]
            , (com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The root has no parameter in the base class, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else needs marking; clearing it is the
                // only thing executeBindings does.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
