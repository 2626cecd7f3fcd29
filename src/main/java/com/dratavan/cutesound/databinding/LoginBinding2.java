/*
 * Binds a form of phone, code and password inputs in which six views share one OnClickListener:
 * submit, cancel, two icons, hint and tip. setClickHandler stores the handler and sets bit 0x1,
 * and invalidateAll() sets bit 0x2. executeBindings() snapshots and clears both bits under the lock and, if either is
 * present, sets the handler on all six views at once. The EditTexts, the code layout and the title
 * bar only pass through to the parent.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import com.dratavan.xchat_android_core.BR;

public class LoginBinding2 extends EditFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 11 are views with no click handling; for example, et_phone in slot 10 becomes
        // one of the EditText arguments to the parent. Slots 0 to 6 are the root and the views
        // that executeBindings() updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tiaopi.live.R.id.title_bar, 7);
        sViewsWithIds.put(com.tiaopi.live.R.id.et_phone, 10);
        sViewsWithIds.put(com.tiaopi.live.R.id.code_layout, 9);
        sViewsWithIds.put(com.tiaopi.live.R.id.et_code, 11);
        sViewsWithIds.put(com.tiaopi.live.R.id.et_password, 8);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 is the only accepted variable; other ids return false.
        if (BR.click == variableId) {

            setClickHandler((android.view.View.OnClickListener) variable);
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

    public LoginBinding2(androidx.databinding.DataBindingComponent fc, View root) {
        // The 12 matches slots 0 to 11, which the private constructor reads.
        this(fc, root, mapBindings(fc, root, 12, sIncludes, sViewsWithIds));
    }

    private LoginBinding2(androidx.databinding.DataBindingComponent fc, View root, Object[] bindings) {
        super(fc, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.dratavan.cutesound.base.TitleBar) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Tags are cleared on the six clickable views and the root, which are the slots missing
        // from sViewsWithIds.
        this.submitView.setTag(null);
        this.cancelView.setTag(null);
        this.ivClear2.setTag(null);
        this.iconTwo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAlert.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        // Written before bit 0x1 is set, so the next executeBindings() sees this handler.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // 0x3 covers the handler bit and the rebind bit. A null handler is also set on all six
        // views, which clears their click handling.
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitView.setOnClickListener(clickHandler);
            this.cancelView.setOnClickListener(clickHandler);
            this.ivClear2.setOnClickListener(clickHandler);
            this.iconTwo.setOnClickListener(clickHandler);
            this.tvTitle.setOnClickListener(clickHandler);
            this.tvAlert.setOnClickListener(clickHandler);
        }
    }


    private long mDirtyFlags = -1L;
    private android.view.View.OnClickListener mClickHandler;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
