/*
 * Binds an image card, a ConstraintLayout holding three ImageViews, to one click listener. Only
 * the view exposed as ivThree receives that listener. setClickListener and invalidateAll each set
 * a bit, and executeBindings attaches the current listener whenever either bit is set.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class ImageCardBinding extends ActionBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // iv_bg and iv_content are found by id at slots 2 and 3. Slot 1, exposed as ivThree, is
        // found by its tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_content, 3);
    }
    private long mDirtyFlags = -1L;
    
    private final ConstraintLayout root;

    public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
	    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

	}
    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order: slots 2, 3 and then 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            );
        // Only ivThree carried a binding tag among the children, so it is the only child whose tag
        // is cleared.
        this.ivThree.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 0x2 marks full invalidation and bit 0x1 marks a new listener. Both fall inside
            // the 0x3 mask in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 20 is handled; any other id returns false.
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
            // Bit 0x1 makes the next pass reattach mClickListener to ivThree.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a listener set during this
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;

        // For example, the first pass after construction runs with flags 0x2. If setClickListener
        // has not been called yet, ivThree gets a null listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivThree.setOnClickListener(ClickListener);
        }
    }
}
