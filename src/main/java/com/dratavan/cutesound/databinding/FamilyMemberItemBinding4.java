/*
 * Binds one family member row. mapBindings locates the root ConstraintLayout, an avatar ImageView
 * and a position TextView by their layout tags, in slots 0 to 2. setFamilyMember stores the bean,
 * marks bit 0x1 and schedules a rebind, while invalidateAll marks bit 0x2. executeBindings takes
 * and clears the mask under the lock, reads the avatar URL and family position from the bean, and
 * pushes them through ViewAdapter.setAvatarUrl and FamilyViewBinder.setRole.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratavan.xchat_android_core.BR;

public class FamilyMemberItemBinding4 extends FamilyMemberBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mRootLayout;

    private final android.widget.TextView mPositionText;
    private long mDirtyFlags = -1L;

    public FamilyMemberItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FamilyMemberItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        // sViewsWithIds is null, so every view here was found through its lookup tag, and each tag
        // is cleared once the view has been captured.
        this.avatarView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPositionText = (android.widget.TextView) bindings[2];
        this.mPositionText.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.familyMemberVosBean == variableId) {
            setFamilyMember((com.dratavan.xchat_android_core.family.bean.MyFamilyInfo.FamilyMemberVosBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFamilyMember(com.dratavan.xchat_android_core.family.bean.MyFamilyInfo.FamilyMemberVosBean FamilyMember) {
        this.familyMemberVo = FamilyMember;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.familyMemberVosBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing under the lock means a setter call made while this pass
            // runs sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String avatar = null;
        int role = 0;
        com.dratavan.xchat_android_core.family.bean.MyFamilyInfo.FamilyMemberVosBean familyMemberVo = this.familyMemberVo;

        // Either bit triggers a full read. After construction the mask is 0x2; a later
        // setFamilyMember makes it 0x3; in both cases the mask ANDed with 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no bean, avatar stays null and role stays 0, and those defaults are still
            // handed to both adapters below rather than skipped.
            if (familyMemberVo != null) {
                // read familyMemberVo.familyPosition
                role = familyMemberVo.getFamilyPosition();
                // read familyMemberVo.avatar
                avatar = familyMemberVo.getAvatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, avatar);
            com.dratavan.cutesound.family.util.FamilyViewBinder.setRole(this.mPositionText, role);
        }
    }
}
