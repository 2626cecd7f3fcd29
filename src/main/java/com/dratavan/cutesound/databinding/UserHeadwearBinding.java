/*
 * Shows one UserInfo as an avatar with headwear plus a nickname text. setUserInfo stores the user
 * and sets a dirty bit. On the scheduled pass, executeBindings reads avatar, headwear and nick in
 * one null-guarded block, updates the AvatarView twice and sets the nickname once. The avatar
 * frame and delete icon are looked up by id only.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class UserHeadwearBinding extends UserItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_avatar, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The nickname view has no id in the id map, so it is kept here by its slot, 2, rather than in
     * the superclass.
     */
    private final android.widget.TextView mboundView2;

    public UserHeadwearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are five slots: root 0, avatar 1, nickname 2, avatar frame 3 and delete icon 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserHeadwearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.avatarView.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // The initial full refresh makes the first pass write all three views even if setUserInfo
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Any id other than the user-info id returns false at once and stores nothing.
        if (BR.userInfo == variableId) {
            setUserInfo((com.dratavan.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public void setUserInfo(com.dratavan.xchat_android_core.user.bean.UserInfo userInfo) {
            this.mUserInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared before this.mUserInfo is read, so a setUserInfo that races this
            // pass sets a new bit and forces one more pass.
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo = this.mUserInfo;
        java.lang.String userInfoAvatar = null;
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;
        java.lang.String userInfoNick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three reads share one guard: a null user leaves avatar, headwear and nick
                // null, and null is then passed to every view instead of the earlier values being
                // kept.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userHeadwear
                    userInfoUserHeadwear = userInfo.getUserHeadwear();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Headwear is applied before the avatar URL on the same AvatarView, with the remaining
            // arguments passed as fixed zeros.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, userInfoUserHeadwear, 0x0L, 0, 0, 0, 0);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
