/*
 * Holds the layout's root ConstraintLayout and, through RoundImageBinding, its RoundedImageView,
 * and accepts an avatar URL variable that no view uses. executeBindings only clears the dirty
 * flags, so each rebind requested by invalidateAll ends without changing any view.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class RoundAvatarBinding2 extends RoundImageBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The avatar view is the only id'd view and takes slot 1 of the two-slot array; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.avatar, 1);
    }
    // views
    private final ConstraintLayout rootLayout;

    public RoundAvatarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RoundAvatarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Returns true for this id even though setAvatarUrl stores nothing, so callers see the
        // variable as accepted.
        if (BR.avatarString == variableId) {
            setAvatarUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatarUrl(String url) {
        // Nothing in this layout is bound to this variable.
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is what makes hasPendingBindings turn false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
