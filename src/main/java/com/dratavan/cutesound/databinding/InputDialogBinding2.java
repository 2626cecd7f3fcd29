/*
 * Binds an input dialog layout that has no variables; its only binding work is giving the edit
 * field a background built from the color_fafafa resource. The constructor maps five slots, keeps
 * slot 0 as the root LinearLayout and slot 1 as editText, and calls invalidateAll. That sets bit
 * 0x1, so the first executeBindings applies the background. No setter sets the bit again, so the
 * background is applied again only after another invalidateAll.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class InputDialogBinding2 extends EditHintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public InputDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InputDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slots 2 to 4 come from the id table and slot 1 from its binding tag. The argument order
        // must match the parent constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0,
                (android.widget.EditText) bindings[1],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3]);
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
            if ((dirtyFlags & 0x1L) != 0) {
                // The color is resolved through the edit field itself, and the remaining values
                // are passed unchanged to ViewAdapter.setViewBackground.
                com.dratavan.cutesound.bindadapter.ViewAdapter.setViewBackground(this.editText, ViewDataBinding.getColorFromResource(this.editText, R.color.color_fafafa),
                    30, 0f, 0);
            }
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
