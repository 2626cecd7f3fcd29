/*
 * Binds a frame root that holds a single vertical view pager and nothing else. It has no variables
 * and no observable slots, so the dirty flag only records that a pass was requested, and
 * executeBindings just clears it.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.drarotra.dkplayer.widget.VerticalViewPager;

public class VideoPagerBinding extends VerticalPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final FrameLayout mRootView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager is found by id in slot 1 and slot 0 is the root, which gives the array size 2
        // below.
        sViewsWithIds.put(R.id.vvp, 1);
    }

    public VideoPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set but stores nothing.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; hasPendingBindings stays true until the next pass clears
            // it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private VideoPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable slots, so onFieldChange is never consulted for a rebind.
        super(bindingComponent, root, 0
                , (VerticalViewPager) bindings[1]
        );
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass, as there is nothing to push to the
        // views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
