/*
 * Binds a user's avatar and headwear onto one AvatarView. mapBindings finds the root
 * ConstraintLayout and the AvatarView by tag in slots 0 and 1, and neither is handed to
 * UserInfoBinding3, whose constructor gets no views. setUserInfo stores the user in the inherited
 * userInfo field, sets bit 0x1 and schedules a pass, while invalidateAll sets 0x2. executeBindings
 * reads avatar and headwear from the user and applies the headwear first and the avatar URL
 * second, both on the same view.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.BR;

public class UserHeadwearItemBinding extends UserInfoBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mRootLayout;
    /**
     * Held here rather than in the superclass, so only this class's passes write to it.
     */
    private final AvatarView mAvatarView;
    private long mDirtyFlags = -1L;

    public UserHeadwearItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UserHeadwearItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAvatarView = (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1];
        this.mAvatarView.setTag(null);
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
        if (BR.userInfo == variableId) {
            setUserInfo((com.dratavan.xchat_android_core.user.bean.UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(com.dratavan.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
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
            mDirtyFlags = 0;
        }
        // Both values default to null, so a missing user still produces a call to each adapter
        // below.
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo headWearInfo = null;
        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo = this.userInfo;
        java.lang.String avatar = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // Headwear comes from the same object as the avatar, so both change together whenever
            // a new user is set.
            if (userInfo != null) {
                // read userInfo.avatar
                avatar = userInfo.getAvatar();
                // read userInfo.userHeadwear
                headWearInfo = userInfo.getUserHeadwear();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The headwear call always runs before the avatar call, and both receive fixed
            // trailing arguments, so only the headwear info and the avatar URL vary between rows.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.mAvatarView, headWearInfo, 0L, 0, 0, 0, 0);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.mAvatarView, avatar, 0);
        }
    }
}
