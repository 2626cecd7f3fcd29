/*
 * Binds a layout whose back and close ImageButtons share one OnClickListener. setClickListener
 * stores the listener and sets bit 0x1 in mDirtyFlags, and invalidateAll() sets the full-rebind bit 0x2. executeBindings()
 * takes and clears the flags under the object lock, then gives the listener to both buttons when
 * either bit is present. hasPendingBindings() reports whether any bit is still waiting.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import com.dratavan.xchat_android_core.BR;

public class FrameButtonsBinding2 extends FrameButtonsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that the private constructor reads. Here
     * fl_container goes to slot 3, which becomes the FrameLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tiaopi.live.R.id.fl_container, 3);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 20 is the only one this binding takes; any other id is left unset and
        // reported as false.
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

    public FrameButtonsBinding2(androidx.databinding.DataBindingComponent fc, View root) {
        this(fc, root, mapBindings(fc, root, 4, sIncludes, sViewsWithIds));
    }

    private FrameButtonsBinding2(androidx.databinding.DataBindingComponent fc, View root, Object[] bindings) {
        super(fc, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[2]
        );
        // Tags are cleared only on slots 0, 1 and 2, which are the slots absent from
        // sViewsWithIds.
        this.ibBack.setTag(null);
        this.ibClose.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a listener set while views are being updated
        // leaves its bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            this.ibBack.setOnClickListener(clickListener);
            this.ibClose.setOnClickListener(clickListener);
        }
    }


    private long mDirtyFlags = -1L;
    private android.view.View.OnClickListener mClickListener;
    private final android.widget.LinearLayout rootLayout;
}
