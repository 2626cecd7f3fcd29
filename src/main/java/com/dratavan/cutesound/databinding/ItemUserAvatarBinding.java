/*
 * Shows a user's avatar in a list row. setUserInfo (id 106) stores the UserInfo, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings hands its avatar URL to ViewAdapter.setAvatarUrl
 * on the AvatarView. invalidateAll sets bit 0x2, so either change passes the 0x3 mask and the
 * avatar is set again. The room_tag TextView is located by id only, and no value is bound to it.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.BR;

public class ItemUserAvatarBinding extends UserAvatarItemBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // room_tag goes to slot 2. Slot 1 is the bound AvatarView and slot 0 is the root.
        sViewsWithIds.put(R.id.room_tag, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @SuppressWarnings("all") private long mDirtyFlags = -1L;

    public ItemUserAvatarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lowercase l suffix makes this the same long literal as 0x2L.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 106 is accepted; any other id returns false.
        if (BR.userInfo == variableId) {
            setUserInfo((com.dratavan.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(com.dratavan.xchat_android_core.user.bean.UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;

        if ((dirtyFlags & 0x3l) != 0) {



                // A null UserInfo leaves the avatar null, and that null is still passed to
                // setAvatarUrl.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3l) != 0) {

            // The third argument is the fixed value 0 on every bind.
            ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar, 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
