/*
 * Maps a phone-entry layout (a container, an edit field, a clear icon and two text views) onto the
 * fields of SearchBarBinding3. It has no variables and no expressions. The dirty-flag cycle still
 * runs, but executeBindings only clears the flags, so callers must set any text, listeners or
 * visibility on the exposed views themselves.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class PhoneInputBinding extends SearchBarBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All five child views are found by id alone (slots 1–5); slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_phone, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.iv_clear_phone, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
    }
    // views
    private final LinearLayout mboundView0;

    public PhoneInputBinding(final DataBindingComponent bindingComponent, final View root) {
        // Fills a 6-slot array (indices 0–5) from the inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhoneInputBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // The root LinearLayout has no parent field, so it is held here; its tag is cleared after
        // lookup like the other tagged views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // 0x1 is the only bit this binding uses; it marks a full rebind, which does nothing
            // but reset the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Nothing is read or written to views, so the flags are just zeroed to stop
        // hasPendingBindings from reporting work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
