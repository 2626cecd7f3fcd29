/*
 * Wraps an avatar-and-score layout with a root LinearLayout, a CircleImageView and a score
 * TextView, all exposed through CircleAvatarItemBinding. No expressions are bound: construction
 * marks bit 0x1 dirty, and the binding pass only clears it, so the view contents are set outside
 * this class.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class AvatarScoreBinding extends CircleAvatarItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * iv_avatar goes to slot 1 and tv_score to slot 2, matching the casts passed to the
     * superclass.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_avatar, 1);
        viewsWithIds.put(R.id.tv_score, 2);
    }
    // views
    private final LinearLayout rootLayout;

    public AvatarScoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private AvatarScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
        // Slot 0 is the root view itself, the only tagged view, so its tag is the only one
        // cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // No values are read here; resetting the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
