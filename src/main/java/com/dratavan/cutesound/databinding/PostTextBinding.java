/*
 * Binds a post editor panel with title and body inputs: the constructor finds seven views, hands
 * them to EditPanelBinding and schedules a first bind. setClickListener keeps one
 * View.OnClickListener and flags it as changed. executeBindings then sets that listener on the
 * cancel and publish text views only, so the listener receives the clicked view to tell the two
 * apart. mDirtyFlags, locked on this binding, carries changes from the setter to the bind pass.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class PostTextBinding extends EditPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views that only have an id, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.et_title, 3);
        sViewsWithIds.put(R.id.et_text, 4);
        sViewsWithIds.put(R.id.tv_text_count, 5);
        sViewsWithIds.put(R.id.tv_text_tip, 6);
    }

    /**
     * Bits: 0x1 means the listener changed and 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    private android.view.View.OnClickListener mClickListener;

    public PostTextBinding(androidx.databinding.DataBindingComponent sc, View root) {
        // Slots 0–2 are the tagged root, cancel and publish views; slots 3–6 come from ids: the
        // two edit fields and the count and tip labels.
        this(sc, root, mapBindings(sc, root, 7, sIncludes, sViewsWithIds));
    }
    private PostTextBinding(androidx.databinding.DataBindingComponent sc, View root, Object[] bindings) {
        super(sc, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.frameLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 20 is handled. Other ids return false and leave the listener unchanged.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under one lock, so a listener set during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 matches either bit. Right after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the held listener is applied to both buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setOnClickListener(clickListener);
            this.textView2.setOnClickListener(clickListener);
        }
    }
}
