/*
 * Holds an avatar image, a name text and a remove text under a constraint layout root, but nothing
 * here writes to any of them. The user info variable is accepted by setVariable and then discarded
 * by setUserInfo. The dirty mask only tracks the initial pass, and executeBindings clears it
 * without touching a view.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class UserListItemBinding2 extends TextPairBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // bit mask of bindings that still have to be applied
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    static {
        // Each id maps to a slot in the bindings array, and the root takes slot 0.
        viewsWithIds.put(R.id.iv_avatar, 1);
        viewsWithIds.put(R.id.tv_name, 2);
        viewsWithIds.put(R.id.tv_remove, 3);
    }

    public UserListItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 62 is accepted and reported as set, although its value has no effect.
        if (BR.nimUserInfo == variableId) {
            setUserInfo((NimUserInfo) variable);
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
            // Only the first-pass bit is ever set here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private UserListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, and slots 1, 2 and 3 reach the base constructor in order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the only work, and it makes hasPendingBindings return false.
            mDirtyFlags = 0L;
        }
    }

    /**
     * The body is empty, so the user info is neither kept nor shown.
     */
    public void setUserInfo(NimUserInfo UserInfo) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables, every change notification returns false.
        return false;
    }
}
