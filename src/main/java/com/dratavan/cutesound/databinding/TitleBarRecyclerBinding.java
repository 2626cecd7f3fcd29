/*
 * Holds a title bar and a RecyclerView under a LinearLayout root and binds no values to them.
 * Click-listener id 20 is accepted, but setClickListener stores nothing, so executeBindings() has no views to
 * update and only clears mDirtyFlags. hasPendingBindings() then reports false until invalidateAll() sets bit 0x2 again.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import com.dratavan.xchat_android_core.BR;

public class TitleBarRecyclerBinding extends RecyclerTitleBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are passed to the parent constructor as the TitleBar and the RecyclerView;
        // slot 0 is the root.
        sViewsWithIds.put(com.tiaopi.live.R.id.title_bar, 1);
        sViewsWithIds.put(com.tiaopi.live.R.id.recycler_view, 2);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 20 is reported as not set.
        if (BR.click == variableId) {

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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TitleBarRecyclerBinding(androidx.databinding.DataBindingComponent fc, View root) {
        this(fc, root, mapBindings(fc, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleBarRecyclerBinding(androidx.databinding.DataBindingComponent fc, View root, Object[] bindings) {
        super(fc, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.dratavan.cutesound.base.TitleBar) bindings[1]
        );
        // The root is the only view whose tag is cleared, since slots 1 and 2 are listed in
        // sViewsWithIds.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {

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
