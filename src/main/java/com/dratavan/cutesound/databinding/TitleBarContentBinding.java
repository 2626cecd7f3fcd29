/*
 * Binds a title bar and a FrameLayout content area under a LinearLayout root, with no values
 * applied to them. Variable ids 103 (an Integer count) and 20 (a click listener) are both
 * accepted, but their setters keep nothing. executeBindings() only zeroes mDirtyFlags, and invalidateAll() restores bit 0x4,
 * so hasPendingBindings() reports pending work until the next executeBindings().
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import com.dratavan.xchat_android_core.BR;

public class TitleBarContentBinding extends FrameTitleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // title_bar maps to slot 1 and content to slot 2, matching the TitleBar and FrameLayout
        // passed to the parent constructor.
        sViewsWithIds.put(com.tiaopi.live.R.id.title_bar, 1);
        sViewsWithIds.put(com.tiaopi.live.R.id.content, 2);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.type == variableId) {

            // A non-Integer value for id 103 fails on this cast before setCount is reached.
            setCount((java.lang.Integer) variable);
        } else if (BR.click == variableId) {

            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TitleBarContentBinding(androidx.databinding.DataBindingComponent fc, View root) {
        this(fc, root, mapBindings(fc, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleBarContentBinding(androidx.databinding.DataBindingComponent fc, View root, Object[] bindings) {
        super(fc, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (com.dratavan.cutesound.base.TitleBar) bindings[1]
        );
        // Slot 0 is the root LinearLayout, held privately rather than through the parent.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {

    }

    public void setCount(java.lang.Integer count) {

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;
}
