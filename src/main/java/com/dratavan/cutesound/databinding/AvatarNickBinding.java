/*
 * Wraps an avatar-and-nickname layout whose root FrameLayout holds a CircleImageView and a
 * TextView, both found by id. There are no binding expressions: the views are handed to the
 * CircleAvatarBinding4 superclass, construction sets the single full-refresh bit 0x1, and
 * executeBindings only clears it.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class AvatarNickBinding extends CircleAvatarBinding4  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the two view ids to slots 1 and 2; slot 0 is the root, so mapBindings gets three slots.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_avatar, 1);
        viewsWithIds.put(R.id.tv_nick, 2);
    }
    // views
    private final FrameLayout rootLayout;

    public AvatarNickBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private AvatarNickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
        // Only the root was found by tag, so only its tag is cleared; the other two views were
        // found by id.
        this.rootLayout = (FrameLayout) bindings[0];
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
        // With nothing to bind, this pass only resets the flags, after which hasPendingBindings
        // reports false.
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
