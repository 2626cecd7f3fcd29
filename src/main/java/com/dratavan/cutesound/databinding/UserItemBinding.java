/*
 * Binding that the data binding runtime creates for the delegate_home_page_recommend_user layout:
 * it finds each view of UserCenterBinding by its id and shows the user's avatar, nick and
 * self-description.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

/**
 * Binds one variable, user, into three of its twelve views: avatarImage, nameText and descText.
 * The other nine views are only passed to UserCenterBinding.
 */
public class UserItemBinding extends UserCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 12 in the same order as the casts in the private constructor. For
        // example, desc_text takes slot 12 and is cast to TextView.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.body_layout, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.cover_image, 4);
        sViewsWithIds.put(R.id.badge_image, 5);
        sViewsWithIds.put(R.id.vip_image, 6);
        sViewsWithIds.put(R.id.level_image, 7);
        sViewsWithIds.put(R.id.gift_list, 8);
        sViewsWithIds.put(R.id.name_text, 9);
        sViewsWithIds.put(R.id.fans_text, 10);
        sViewsWithIds.put(R.id.follow_text, 11);
        sViewsWithIds.put(R.id.desc_text, 12);
    }

    /**
     * Bit 0x1 means setUser was called and bit 0x2 means invalidateAll was called. The starting -1
     * keeps every bit set until the constructor sets the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The last value passed to setUser. It is read only inside executeBindings, so the views
     * change only when the rebind that setUser requests runs.
     */
    private com.dratavan.xchat_android_core.user.bean.UserInfo mUser;

    public UserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 because 0x1 already stands for user. Either bit passes the 0x3 test in
            // executeBindings.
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
        // Returns false even for user, so the user can be set only by calling setUser.
        return false;
    }

    @Override
    public void setUser(@Nullable com.dratavan.xchat_android_core.user.bean.UserInfo user) {
        // The user is stored before the flag is raised so that the rebind reads the new value.
        // Passing the same user again still causes a rebind.
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so changing a property inside the current UserInfo does not rebind. Only
        // a new setUser call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mUser once, so all three getters and all three writes in this pass use the same
        // object.
        com.dratavan.xchat_android_core.user.bean.UserInfo user = mUser;
        // These start as null, so a null user sends null to all three views. The two TextViews
        // then show no text instead of the previous user's values.
        java.lang.String userAvatar = null;
        java.lang.String userNick = null;
        java.lang.String userUserDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Worked example: setUser(null) sets the flags to 0x1, which passes the mask, but the
            // getters are skipped, so avatar, nick and description all stay null.
            if (user != null) {
                // read user.avatar
                userAvatar = user.getAvatar();
                // read user.nick
                userNick = user.getNick();
                // read user.userDesc
                userUserDesc = user.getUserDesc();
            }
        }
        // Uses the same mask as the reads, so the views are written exactly when the values were
        // just read, and only after all three reads are done.
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the avatar string, which may be null, to ViewAdapter.setAvatarUrl for
            // avatarImage.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarImage, userAvatar);
            // Nick goes to nameText and the self-description to descText through
            // TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, userUserDesc);
        }
    }
}
