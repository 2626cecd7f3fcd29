/*
 * Binds an 8-slot layout and applies a click-listener variable to five views: the three plain
 * Views and two image views in slots 1 to 5. Slots 6 and 7 come from the id table. Dirty bit 0x1
 * marks a new listener and 0x2 a full invalidate. executeBindings copies and clears both bits
 * under the lock and reassigns the listener when either is set.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class GiftPanelBinding4 extends ToolbarIconsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 6 and 7 follow the five bound views; the array size of 8 passed to mapBindings
        // must stay above the highest slot.
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.iv_content, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    private android.view.View.OnClickListener mClickListener;

    public GiftPanelBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share the lock with the setters, so a bit set after the reset
        // waits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are reset; a later setClickListener marks bit 0x1 again, so its
        // value is applied by the next pass.
        android.view.View.OnClickListener clickListener = mClickListener;

        // After the constructor's invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // the first pass wires all five views even if no listener was set yet (they get null).
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivTwo.setOnClickListener(clickListener);
            this.ivThree.setOnClickListener(clickListener);
            this.viewOne.setOnClickListener(clickListener);
            this.viewTwo.setOnClickListener(clickListener);
            this.viewThree.setOnClickListener(clickListener);
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 20 is handled here; any other id returns false.
        boolean variableSet = true;
        // 20 is the variable id of the click listener
        if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, and the write shares the lock used by
            // executeBindings and hasPendingBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment is enough because 0x2 alone triggers the only binding block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private GiftPanelBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.ivTwo.setTag(null);
        this.ivThree.setTag(null);
        // Root from slot 0, held here because the superclass takes only the seven child views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewOne.setTag(null);
        this.viewTwo.setTag(null);
        this.viewThree.setTag(null);
        setRootTag(root);
        // Comes after every field and tag is set, because the pass it queues touches ivTwo,
        // ivThree and the three plain views.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
