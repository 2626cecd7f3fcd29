/*
 * Concrete binding for a login form built on EditInputBinding, with one variable, a click
 * listener, shared by four views. setVariable or setClickListener stores the listener, raises
 * dirty bit 0x1 and schedules a rebind, while invalidateAll raises bit 0x2. executeBindings
 * snapshots and clears the flags under the lock. If either bit was set, it puts the current
 * listener on the title text, the submit button and both icons.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.BR;

public class LoginBinding extends EditInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRoot;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are not in this id table. mapBindings finds those views by the binding tags
        // the layout gives them instead of by id.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.code_layout, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (Button) bindings[4]
                , (LinearLayout) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TitleBar) bindings[5]
                , (TextView) bindings[10]
        );
        this.mDirtyFlags = -1L;
        // Clears the binding tags those four views carried, now that mapBindings has placed them
        // in their slots.
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are snapshotted, so all four views get the same listener
        // within this pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x3 covers both bits. After the constructor the flags are 0x2, and 2 & 3 = 2, so the
        // listener, null if none was set yet, is applied. After setClickListener the flags hold
        // 0x1, and the listener is applied again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
            this.firstIcon.setOnClickListener(clickListener);
            this.secondIcon.setOnClickListener(clickListener);
        }
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 20 is the variable id noted in setVariable. Observers of that property are notified at
        // once, and the views update only when the scheduled rebind runs.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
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
