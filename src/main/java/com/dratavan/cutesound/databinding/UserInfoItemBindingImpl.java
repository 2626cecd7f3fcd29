/*
 * Binds a UserInfo to one user row: avatar, nickname, gender icon and two level badges.
 * setUserInfo or invalidateAll set bits in a lock-guarded dirty word and request a rebind.
 * executeBindings then copies and clears that word, reads the user's fields and its level object,
 * picks a gender drawable and hands everything to the image and text adapters. The root
 * LinearLayout is kept in a private field because the base class does not hold it.
 */
package com.dratavan.cutesound.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.BR;

public class UserInfoItemBindingImpl extends UserCardBinding6  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only remove_operation has no expression, and it gets slot 6.
        sViewsWithIds.put(R.id.remove_operation, 6);
    }
    /**
     * The root view, taken from slot 0. It is held here only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public UserInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 to 5 are found by binding tags and 6 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each bound view, then attaches the binding
        // to root.
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.genderImage.setTag(null);
        this.levelImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2, overwriting the all-ones start value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 106 goes to setUserInfo; any other id returns false.
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 flags a new user; the lock matches the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a setUserInfo made during binding from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userInfoGenderEquals1UserInfoGender = false;
        UserLevelVo userInfoUserLevelVo = null;
        int userInfoGender = 0;
        java.lang.String userInfoNick = null;
        UserInfo userInfo = mUserInfo;
        Drawable userInfoGenderDrawable = null;
        java.lang.String userInfoUserLevelVoCharmUrl = null;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoUserLevelVoExperUrl = null;

        // Either the user bit or the invalidate bit causes all five views to be rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user, the gender stays 0 and the nick, level object and avatar stay
                // null.
                if (userInfo != null) {
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }


                // read userInfo.gender == 1
                userInfoGenderEquals1UserInfoGender = (userInfoGender) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoGenderEquals1UserInfoGender) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A missing level object leaves both badge URLs null, and that null is passed to
                // setNomalUrl.
                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.experUrl
                    userInfoUserLevelVoExperUrl = userInfoUserLevelVo.getExperUrl();
                    // read userInfo.userLevelVo.charmUrl
                    userInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                }
                // Only gender 1 selects ic_male. Any other value selects ic_female, including 0
                // from a null user. The drawable is resolved through genderId's context.
                userInfoGenderDrawable = ViewDataBinding.getDrawableFromResource(this.genderImage, userInfoGenderEquals1UserInfoGender ? R.drawable.ic_male : R.drawable.ic_female);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setAvatarUrl(this.avatarImage, userInfoAvatar);
            // The charm URL goes to the view in mBagBtn and the experience URL to levelId, both
            // through setNomalUrl, while the avatar uses setAvatarUrl.
            ViewAdapter.setNomalUrl(this.badgeImage, userInfoUserLevelVoCharmUrl);
            ImageViewBindingAdapter.setImageDrawable(this.genderImage, userInfoGenderDrawable);
            ViewAdapter.setNomalUrl(this.levelImage, userInfoUserLevelVoExperUrl);
            TextViewBindingAdapter.setText(this.nameText, userInfoNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): userInfo.gender == 1 is false, @drawable/ic_female
        flag 3 (0x8L): userInfo.gender == 1 is true, @drawable/ic_male
    flag mapping end*/
}
