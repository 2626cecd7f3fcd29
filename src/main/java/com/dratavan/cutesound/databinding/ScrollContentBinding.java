/*
 * Holds a scroll view and its image with no bound variables. The constructor resolves the
 * ScrollView root in slot 0 and the image found by id in slot 1. executeBindings has nothing to
 * write, so it only clears the dirty bit.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class ScrollContentBinding extends ScrollImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_content, 1);
    }
    /**
     * Only bit 0x1 is ever set, by invalidateAll. It keeps hasPendingBindings true until the next
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ScrollContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ScrollContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            );
        // Only the root is tag-mapped, so it alone has its tag cleared.
        this.contentScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit under the lock is the whole pass; no view is written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
