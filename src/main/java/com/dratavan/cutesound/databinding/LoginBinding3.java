/*
 * Binds one click listener to ten icon and text views of a login form, and binds nothing else.
 * setClickListener stores the listener and sets bit 0, and invalidateAll sets bit 1.
 * executeBindings attaches the current listener whenever either bit is set. That way the first
 * pass after construction installs it even while it is still null.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratavan.xchat_android_core.BR;

public class LoginBinding3 extends EditInfoFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at indices 11 to 22 have no binding expression and are located through these ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.tiaopi.live.R.id.root_view, 11);
        sViewsWithIds.put(com.tiaopi.live.R.id.logo, 12);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_login_hint, 13);
        sViewsWithIds.put(com.tiaopi.live.R.id.ll_switch_login, 14);
        sViewsWithIds.put(com.tiaopi.live.R.id.cl_phone, 15);
        sViewsWithIds.put(com.tiaopi.live.R.id.et_phone, 16);
        sViewsWithIds.put(com.tiaopi.live.R.id.cl_password, 17);
        sViewsWithIds.put(com.tiaopi.live.R.id.et_password, 18);
        sViewsWithIds.put(com.tiaopi.live.R.id.cl_third_login, 19);
        sViewsWithIds.put(com.tiaopi.live.R.id.ll_agreement, 20);
        sViewsWithIds.put(com.tiaopi.live.R.id.checkbox, 21);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_register_hint, 22);
    }
    // views
    private final FrameLayout mRoot;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;
    private View.OnClickListener mClickListener;

    public LoginBinding3(DataBindingComponent bindingComponent, View root) {
        // 23 slots cover indices 0 through 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LoginBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[21]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[19]
            , (EditText) bindings[18]
            , (EditText) bindings[16]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (ImageView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[1]
            );
        // Besides the root, only the ten views that receive the listener carry binding tags, so
        // only their tags are cleared.
        this.ivIconOne.setTag(null);
        this.ivIconTwo.setTag(null);
        this.ivIconThree.setTag(null);
        this.ivIconFour.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.ivIconSix.setTag(null);
        this.tvLabelOne.setTag(null);
        this.tvLabelTwo.setTag(null);
        this.ivIconSeven.setTag(null);
        this.tvValueTwo.setTag(null);
        this.tvValueFour.setTag(null);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 20 is the one clickListener reports through notifyPropertyChanged; any other id
            // returns false.
            if (BR.click == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0 feeds mask 0x3, which reattaches the listener to all ten views.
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
        // Copy and clear happen under one lock, so a listener set during the pass marks a new
        // pending pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // The same listener goes to all ten views, so it tells them apart by the view it receives.
        // A null listener clears any earlier one on all of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivIconOne.setOnClickListener(clickListener);
            this.ivIconTwo.setOnClickListener(clickListener);
            this.ivIconThree.setOnClickListener(clickListener);
            this.ivIconFour.setOnClickListener(clickListener);
            this.ivIconSix.setOnClickListener(clickListener);
            this.tvLabelOne.setOnClickListener(clickListener);
            this.tvLabelTwo.setOnClickListener(clickListener);
            this.ivIconSeven.setOnClickListener(clickListener);
            this.tvValueTwo.setOnClickListener(clickListener);
            this.tvValueFour.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
