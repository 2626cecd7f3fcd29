/*
 * Binding for the activity_setpassword layout with the views that its screen reads, each found by
 * id.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class ActivitySetpasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 9 follow this list, and each must match the cast of the same slot in the
        // private constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_finish, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.et_confirm_password, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.iv_eyes, 6);
        sViewsWithIds.put(R.id.iv_eyes2, 7);
        sViewsWithIds.put(R.id.tv_getCode, 8);
        sViewsWithIds.put(R.id.tv_password_hint, 9);
    }

    /**
     * Each final field holds the view that mapBindings found for its id. The casts assume the
     * layout's view types, so a type change in the layout makes construction throw
     * ClassCastException.
     */
    @NonNull
    public final android.widget.Button btnFinish;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etConfirmPassword;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.ImageView ivEyes;
    @NonNull
    public final android.widget.ImageView ivEyes2;
    @NonNull
    public final android.widget.TextView tvGetCode;
    @NonNull
    public final android.widget.TextView tvPasswordHint;

    /**
     * Bit 0x1 marks a new click listener and bit 0x2 marks a full rebind. The starting -1L has
     * every bit set until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * This listener is given by executeBindings to the finish button, both eye icons and the
     * get-code text. A null value removes their listeners.
     */
    private View.OnClickListener mClickListener;

    public ActivitySetpasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root plus the nine views in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySetpasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 declares no observed fields, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0);
        this.btnFinish = (android.widget.Button) bindings[1];
        this.etCode = (android.widget.EditText) bindings[2];
        this.etConfirmPassword = (android.widget.EditText) bindings[3];
        this.etPassword = (android.widget.EditText) bindings[4];
        this.etPhone = (android.widget.EditText) bindings[5];
        this.ivEyes = (android.widget.ImageView) bindings[6];
        this.ivEyes2 = (android.widget.ImageView) bindings[7];
        this.tvGetCode = (android.widget.TextView) bindings[8];
        this.tvPasswordHint = (android.widget.TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the runtime can find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes the next pass match the 0x3 mask, so the four views get the
            // current listener even if setClickListener was never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The listener is stored first and then bit 0x1 is marked. The views keep their old
        // listener until the scheduled executeBindings pass runs.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a listener set during the pass marks
        // a new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x3 mask matches either a new listener (0x1) or a full rebind (0x2). For example,
        // flags of 0x1 after setClickListener give 0x1 & 0x3 = 1, so all four views receive
        // mClickListener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnFinish.setOnClickListener(mClickListener);
            this.ivEyes.setOnClickListener(mClickListener);
            this.ivEyes2.setOnClickListener(mClickListener);
            this.tvGetCode.setOnClickListener(mClickListener);
        }
    }
}
