/*
 * Concrete binding for a screen with a TitleBar and a FrameLayout under a ConstraintLayout root.
 * mapBindings fills a three-slot array (the root plus the two listed ids), and the private
 * constructor passes the frame and title bar on to TitleFrameBinding. The only variable handled is
 * the click listener, reached through setVariable with id 20. The dirty flags follow the same
 * cycle of invalidate, schedule a rebind, then clear in executeBindings.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.BR;

public class FamilyCreateBinding extends TitleFrameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mRoot;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        // family_creat_fragment lands in slot 2 and is cast to FrameLayout. The view with that id
        // must therefore be a FrameLayout, or the cast throws ClassCastException.
        sViewsWithIds.put(R.id.family_creat_fragment, 2);
    }

    public FamilyCreateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FamilyCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (TitleBar) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit here; executeBindings clears it without touching any
            // view.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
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

}
