/*
 * Binding that the data binding runtime creates for the item_label_list layout. No screen reads
 * its views through a binding class, so it only keeps the item that the list adapter hands it.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

/**
 * Bit 0x1 marks a new label and bit 0x2 a full invalidation. The constructor starts with 0x2
 * through invalidateAll.
 */
public class LabelListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Empty, so mapBindings returns only the tagged root.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;
    /**
     * The label handed over through setVariable or setLabelBean; null is accepted.
     */
    private com.dratavan.xchat_android_core.user.bean.LabelBean mLabelBean;

    public LabelListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LabelListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Links the root view to this binding so the runtime can find the binding from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 discards a pending 0x1, but hasPendingBindings still reports true.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the labelBean id is handled. Other ids return false, and a non-null value of
        // another type fails the cast.
        if (BR.labelBean == variableId) {
            setLabelBean((com.dratavan.xchat_android_core.user.bean.LabelBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabelBean(@Nullable com.dratavan.xchat_android_core.user.bean.LabelBean labelBean) {
        this.mLabelBean = labelBean;
        synchronized (this) {
            // Only the flag update is locked; the field is written just before it.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of the new label before a pass is requested.
        notifyPropertyChanged(BR.labelBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step lets hasPendingBindings report
            // false until the next change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
