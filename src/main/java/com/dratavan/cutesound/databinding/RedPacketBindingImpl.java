/*
 * Binds a layout's avatar, headwear and name text to a UserInfo and puts a click listener on its
 * cover image. Setters record which input changed in mDirtyFlags (0x1 for the user info, 0x2 for
 * the listener, 0x4 for a full refresh) and then request a rebind. executeBindings snapshots and
 * clears those bits and applies only the parts whose mask matches. onFieldChange ignores every
 * field, so edits inside a UserInfo object show only after setUserInfo is called again.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class RedPacketBindingImpl extends UserHomeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 16 hold views that have ids but no binding expressions; slots 0 to 3 come from
     * layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_header, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.tv_red_amount, 8);
        sViewsWithIds.put(R.id.tv_amount_type, 9);
        sViewsWithIds.put(R.id.tv_red_count, 10);
        sViewsWithIds.put(R.id.ll_red_count, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
        sViewsWithIds.put(R.id.tv_receive_count, 13);
        sViewsWithIds.put(R.id.tv_desc_2, 14);
        sViewsWithIds.put(R.id.tv_luck_count, 15);
        sViewsWithIds.put(R.id.vp_content, 16);
    }
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits start set; the constructor's invalidateAll then leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    public RedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Resets the tags that mapBindings used to find the expression-bound views.
        this.avatarView.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so one full refresh reapplies both the user
                // info and the listener.
                mDirtyFlags = 0x4L;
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
        // Unlisted ids return false, and a value of the wrong type fails at the cast.
        if (BR.userInfo == variableId) {
            setUserInfo((com.dratavan.xchat_android_core.user.bean.UserInfo) variable);
        }
        else if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(com.dratavan.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Example: after only this setter, flags are 0x1. 0x1 & 0x5 is nonzero, so the avatar
            // and name are rebound, and 0x1 & 0x6 is zero, so the cover listener is left
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Taking and clearing the flags under one lock means a bit set at the same moment is
            // handled either in this pass or in the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String userInfoAvatar = null;
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;
        java.lang.String userInfoNick = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null userInfo leaves avatar, headwear and nick null, and those nulls are passed on
            // to the avatar view and the name text.
            if (userInfo != null) {
                // read userInfo.avatar
                userInfoAvatar = userInfo.getAvatar();
                // read userInfo.userHeadwear
                userInfoUserHeadwear = userInfo.getUserHeadwear();
                // read userInfo.nick
                userInfoNick = userInfo.getNick();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Headwear is applied before the avatar URL. The status argument for the avatar is the
            // constant 0, not a value read from userInfo.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, userInfoUserHeadwear, 0L, 0, 0, 0, 0);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signText, userInfoNick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the cover image gets the listener, and a null listener is passed through
            // unchanged.
            this.coverImage.setOnClickListener(clickListener);
        }
    }
}
