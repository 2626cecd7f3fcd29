/*
 * Captures the views of a PK result detail layout for AvatarBadgeBinding without binding any data.
 * The root FrameLayout is slot 0, and six children are found by id in slots 1 to 6. With no
 * variables, invalidateAll's 0x1 is the only dirty bit; hasPendingBindings reports it until
 * executeBindings clears it.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class PkResultDetailBinding extends AvatarBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order here differs from the super constructor's argument order, so each cast picks its
     * slot explicitly: for example, bindings[6] is the view with id iv_result, and it is passed
     * third.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_head_wear, 2);
        sViewsWithIds.put(R.id.tv_nick, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.tv_call, 5);
        sViewsWithIds.put(R.id.iv_result, 6);
    }

    private long mDirtyFlags = -1L;

    public PkResultDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PkResultDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Every child was found by id, so the one tag-located view is the only one whose tag is
        // cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id is accepted and ignored, since no view here depends on a variable.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
