/*
 * Connects a user-card layout to a UserInfo and a click listener, and embeds a nested
 * layout_head_red binding whose state counts as part of this one. Setting userInfo refreshes the
 * avatar, the level badge images, the nickname and the gender icon. Setting the listener wires
 * five controls to it. Each setter sets its own bit in mDirtyFlags, and executeBindings tests
 * those bits against separate masks so that each kind of change updates only its own views.
 * Invalidation, the pending check and every bind pass all cascade into the nested binding.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class UserCardBindingImpl extends UserInfoBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /** Further views whose taps go to the click variable, as the layout's onClick bindings name them. */
    private final View[] clickViews;
    // bit 0x1: included header changed, 0x2: userInfo, 0x4: clickListener, 0x8: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // The 22-slot include table says that the view in slot 1 contains a layout_head_red
        // include, whose binding is stored in slot 11 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[] {"layout_head_red"}, new int[] {11}, new int[] {R.layout.layout_head_red});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.check_red_packet, 13);
        sViewsWithIds.put(R.id.tv_count, 14);
        sViewsWithIds.put(R.id.wanzhan_tip, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.tv_enter_room, 17);
        sViewsWithIds.put(R.id.open_red_packet, 18);
        sViewsWithIds.put(R.id.ll_tag, 19);
        sViewsWithIds.put(R.id.text, 20);
        sViewsWithIds.put(R.id.svga_imageview, 21);
        sViewsWithIds.put(R.id.tv_record, 22);
        sViewsWithIds.put(R.id.img_close, 23);
        sViewsWithIds.put(R.id.img_close_list, 24);
    }

    public UserCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private UserCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here means one observed local field, the included binding in slot 11; its changes
        // arrive in onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (com.dratavan.cutesound.databinding.LayoutHeadRedBinding) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[15]
        );
        this.backBtn.setTag(null);
        this.btnShare.setTag(null);
        this.moreImage.setTag(null);
        this.civHeader.setTag(null);
        this.fans.setTag(null);
        // Slots 6 and 7 hold the two image views that receive the wealth and charm level URLs.
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.infoLayout.setTag(null);
        this.tvUserInfo.setTag(null);
        this.tvUserSign.setTag(null);
        this.txtFollow.setTag(null);
        this.clickViews = new View[]{(View) bindings[22], (View) bindings[23], (View) bindings[24], (View) bindings[0]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This sets only the full-rebind bit; because it is bit 0x8, it satisfies both the
                // 0xa and 0xc masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated as well, so a full refresh also redraws the included
        // header.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested binding counts as pending here, even when this
        // binding's own flags are zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 106 maps to the user and 20 to the click listener; any other id returns false.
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
    public void setUserInfo(@Nullable com.dratavan.xchat_android_core.user.bean.UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(BR.userInfo) tells registered observers about the new user, and the rebind
        // then applies it.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // The listener has its own bit, 0x4, so changing it reassigns the listeners without
        // reloading the avatar or the level images.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderRed((com.dratavan.cutesound.databinding.LayoutHeadRedBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true. Because 0x1 is in neither of executeBindings'
     * masks, such a change leads only to the nested binding's own pass.
     */
    private boolean onChangeHeaderRed(com.dratavan.cutesound.databinding.LayoutHeadRedBinding HeaderRed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable userInfoSexMTextViewUserNameAndroidDrawableIcMaleMTextViewUserNameAndroidDrawableIcFemale = null;
        java.lang.String userInfoAvatarActionBarMHeadAvatarAndroidDrawableTestBackground = null;
        java.lang.String userInfoNick = null;
        com.dratavan.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        boolean userInfoSexM1 = false;
        int userInfoSex = 0;
        java.lang.String userInfoUserLevelVoWealthUrl = null;
        java.lang.String userInfoUserLevelVoCharmUrl = null;
        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo3 = this.mUserInfo;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Mask 0xa is the userInfo bit (0x2) or the full-rebind bit (0x8). The listener bit alone
        // skips all of these reads.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null userInfo, gender stays 0 and every string stays null. Since 0 is not 1,
            // the female icon is chosen.
            if (userInfo3 != null) {
                // read userInfo.gender
                userInfoSex = userInfo3.getGender();
                // read userInfo.userLevelVo
                userInfoUserLevelVo = userInfo3.getUserLevelVo();
                // read userInfo.avatar
                userInfoAvatarActionBarMHeadAvatarAndroidDrawableTestBackground = userInfo3.getAvatar();
                // read userInfo.nick
                userInfoNick = userInfo3.getNick();
            }


            // read userInfo.gender == 1
            userInfoSexM1 = (userInfoSex) == (1);
            if ((dirtyFlags & 0xaL) != 0) {
                if (userInfoSexM1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // When the user has no level object, both badge URLs stay null and are passed to
            // setNomalUrl as null.
            if (userInfoUserLevelVo != null) {
                // read userInfo.userLevelVo.wealthUrl
                userInfoUserLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                // read userInfo.userLevelVo.charmUrl
                userInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
            }

            // read userInfo.gender == 1 ? @drawable/ic_male : @drawable/ic_female
            userInfoSexMTextViewUserNameAndroidDrawableIcMaleMTextViewUserNameAndroidDrawableIcFemale = userInfoSexM1 ? getDrawableFromResource(tvUserInfo, R.drawable.ic_male) : getDrawableFromResource(tvUserInfo, R.drawable.ic_female);
        }
        // Mask 0xc is the listener bit (0x4) or the full-rebind bit. All five views share one
        // listener, so the listener must tell clicks apart by the view it receives.
        if ((dirtyFlags & 0xcL) != 0) {
            this.backBtn.setOnClickListener(clickListener);
            for (View view : clickViews) {
                view.setOnClickListener(clickListener);
            }
            this.btnShare.setOnClickListener(clickListener);
            this.moreImage.setOnClickListener(clickListener);
            this.tvUserSign.setOnClickListener(clickListener);
            this.txtFollow.setOnClickListener(clickListener);
        }
        // This uses the same mask as the reads above, so these setters always receive values taken
        // from the current userInfo.
        if ((dirtyFlags & 0xaL) != 0) {
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.civHeader, userInfoAvatarActionBarMHeadAvatarAndroidDrawableTestBackground);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.mboundView6, userInfoUserLevelVoWealthUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.mboundView7, userInfoUserLevelVoCharmUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvUserInfo, userInfoSexMTextViewUserNameAndroidDrawableIcMaleMTextViewUserNameAndroidDrawableIcFemale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserInfo, userInfoNick);
        }
        // This runs on every pass, whatever the flags, so the included header's own pending
        // changes get applied whenever this binding rebinds.
        executeBindingsOn(actionBar);
    }
}
