/*
 * Holds references to the views of a message screen: an app bar, toolbar, title, tips, icons and a
 * container. No expressions are bound to any of them. The constructor maps the ten indexed views
 * and hands nine to the superclass. executeBindings only clears the pending flags, so
 * hasPendingBindings reports false after a pass.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class MessageFragmentBinding extends AppBarToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * None of these views has a binding expression, so indices 1 to 9 are all found through these
     * ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_add_black_tip, 4);
        sViewsWithIds.put(R.id.bt_concern, 5);
        sViewsWithIds.put(R.id.iv_add_black_list, 6);
        sViewsWithIds.put(R.id.iv_notify, 7);
        sViewsWithIds.put(R.id.ib_unread, 8);
        sViewsWithIds.put(R.id.message_fragment_container, 9);
    }
    // views
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public MessageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots cover the root at index 0 plus nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[9]
            , (Toolbar) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Only the root carries a binding tag, so it is the only view cleared.
        this.mRoot.setTag(null);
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
        synchronized(this) {
                // Bit 1 only marks a pass as pending, because executeBindings tests no bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 20 is accepted and reported as set; any other id returns false.
            if (BR.click == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without reading them, since no view depends on any bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
