/*
 * Binds a small image-and-text layout with no bound variables, so binding only resolves three
 * views and keeps the dirty-flag bookkeeping consistent. The constructor maps three slots: the
 * root FrameLayout at 0, and the image and text at 1 and 2, both found by id. It clears the root's
 * binding tag and calls invalidateAll. executeBindings does no view work; it only clears the
 * flags, so hasPendingBindings turns false.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class ImageTextBinding extends IconFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image,1);
        sViewsWithIds.put(R.id.text,2);
    }

    public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
