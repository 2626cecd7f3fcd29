/*
 * Binds a layout whose root is a ConstraintLayout holding a RoundedImageView found by the id
 * avatar, and accepts a MyFamilyInfo under variable id 58. The constructor hands the image view to
 * the base class, clears the root's tag, tags the root with this binding and requests a first
 * pass. executeBindings writes no view and only resets the dirty flags.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public class MyFamilyItemBinding extends RoundedAvatarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // The avatar view is placed at slot 1 of the 2-entry array from mapBindings; slot 0 is the
        // root layout.
        sViewsWithIds.put(R.id.avatar, 1);
    }

    public MyFamilyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 58: {
                setFamilyInfo((MyFamilyInfo) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags start at -1 and are set to 0x2 here, so they stay nonzero, and
            // hasPendingBindings stays true, until executeBindings resets them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private MyFamilyItemBinding(DataBindingComponent bindingComponent, View tempRoot, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, tempRoot, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(tempRoot);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the lock is the whole effect, which lets hasPendingBindings report false
        // after a pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public void setFamilyInfo(MyFamilyInfo familyInfo) {
    }
}
