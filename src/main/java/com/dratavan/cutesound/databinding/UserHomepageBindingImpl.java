/*
 * Connects a user-profile layout to a UserDetail object and a click listener. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the affected values onto the views. Bit 0x2
 * marks the user detail, 0x8 the click listener and 0x10 a full refresh, so the masks 0x12 and
 * 0x18 each select one of two view groups. Profile text, level badges, avatar and headwear come
 * from UserDetail, while one listener is shared by nine clickable views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.user.bean.MinePageInfo;
import com.dratavan.xchat_android_core.BR;

public class UserHomepageBindingImpl extends PersonalHomeOtherUserBinding {

    /**
     * No included layouts, so mapBindings has no other layout files to take views from.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot in
     * the bindings array. Slots 16 to 47 are filled from here, while slots 0 to 15 are the views
     * located through layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 16);
        sViewsWithIds.put(R.id.bvp_header_pics, 17);
        sViewsWithIds.put(R.id.index_indicate, 18);
        sViewsWithIds.put(R.id.ll_avatar, 19);
        sViewsWithIds.put(R.id.iv_sex, 20);
        sViewsWithIds.put(R.id.cl_audio_success, 21);
        sViewsWithIds.put(R.id.iv_play, 22);
        sViewsWithIds.put(R.id.play_wave_anim, 23);
        sViewsWithIds.put(R.id.tv_voice_time, 24);
        sViewsWithIds.put(R.id.wave_view, 25);
        sViewsWithIds.put(R.id.textView21, 26);
        sViewsWithIds.put(R.id.ll_id, 27);
        sViewsWithIds.put(R.id.iv_beautiful, 28);
        sViewsWithIds.put(R.id.tv_user_id, 29);
        sViewsWithIds.put(R.id.ll_level, 30);
        sViewsWithIds.put(R.id.iv_defuser, 31);
        sViewsWithIds.put(R.id.iv_name_plate, 32);
        sViewsWithIds.put(R.id.tv_constellation, 33);
        sViewsWithIds.put(R.id.cl_user_title_container, 34);
        sViewsWithIds.put(R.id.iv_user_title, 35);
        sViewsWithIds.put(R.id.tv_usertitle, 36);
        sViewsWithIds.put(R.id.cl_user_nameplate_container, 37);
        sViewsWithIds.put(R.id.iv_user_nameplate, 38);
        sViewsWithIds.put(R.id.tv_iv_user_nameplate_nick, 39);
        sViewsWithIds.put(R.id.userDesc, 40);
        sViewsWithIds.put(R.id.mi_person_indicator, 41);
        sViewsWithIds.put(R.id.vp_personal_homepage, 42);
        sViewsWithIds.put(R.id.show_other_button, 43);
        sViewsWithIds.put(R.id.image, 44);
        sViewsWithIds.put(R.id.text_attention, 45);
        sViewsWithIds.put(R.id.iv_attend, 46);
        sViewsWithIds.put(R.id.tv_attend, 47);
    }
    /**
     * The root and its first child have no field in the base class, so they are held here;
     * mboundView1 still receives the shared click listener.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    private com.dratavan.xchat_android_core.user.bean.UserDetail mUserDetail;
    private android.view.View.OnClickListener mClickListener;

    public UserHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 48 is the total slot count, one past the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private UserHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the order of the base constructor's parameters; each cast must match
        // the view type in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zhpan.bannerview.BannerViewPager) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[3]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator) bindings[41]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Chronometer) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[40]
            , (androidx.viewpager.widget.ViewPager) bindings[42]
            , (android.widget.ImageView) bindings[25]
            );
        // Resets the tags that let mapBindings locate the expression-bound views, leaving each tag
        // null.
        this.linearLayoutTop.setTag(null);
        this.linearLayoutContent.setTag(null);
        this.imageViewSecond.setTag(null);
        this.imageViewFourth.setTag(null);
        this.imageViewSixth.setTag(null);
        this.imageViewSeventh.setTag(null);
        this.imageViewNinth.setTag(null);
        this.avatarView.setTag(null);
        this.linearLayoutFirst.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.linearLayoutSecond.setTag(null);
        this.imageViewFifteenth.setTag(null);
        this.textViewThird.setTag(null);
        this.textViewNinth.setTag(null);
        this.textViewSeventh.setTag(null);
        setRootTag(root);
        // Because a rebind is requested here, the first pass of executeBindings runs with the
        // full-refresh bit, so both view groups are bound even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because it lies inside both masks
                // tested in executeBindings, 0x12 and 0x18.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a generic variable id to its typed setter. An id not listed returns false, so the
        // caller can tell that this binding has no such variable. A value of the wrong type fails
        // with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.PersonalHomeOtherUserVm == variableId) {
            setViewModel((com.dratavan.cutesound.user.viewmodel.UserDetailViewModel) variable);
        }
        else if (BR.userDetail == variableId) {
            setUserDetail((com.dratavan.xchat_android_core.user.bean.UserDetail) variable);
        }
        else if (BR.minePageInfo == variableId) {
            setPageInfo((MinePageInfo) variable);
        }
        else if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dratavan.cutesound.user.viewmodel.UserDetailViewModel ViewModel) {
    }
    @Override
    public void setUserDetail(com.dratavan.xchat_android_core.user.bean.UserDetail UserDetail) {
        this.mUserDetail = UserDetail;
        synchronized(this) {
            // Example: after only this setter, flags are 0x2. 0x2 & 0x12 is 0x2, so the profile
            // block runs, and 0x2 & 0x18 is 0, so the click listeners are left as they are.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts for this value, so property-change callbacks
        // registered on the binding are told of the change.
        notifyPropertyChanged(BR.userDetail);
        super.requestRebind();
    }
    public void setPageInfo(MinePageInfo PageInfo) {
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 falls only under mask 0x18, so a new listener reapplies the nine
            // setOnClickListener calls and leaves the text and images alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside a UserDetail after it is set
        // do not trigger a rebind; setUserDetail must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A bit set by a setter on another thread
        // either lands in this snapshot or stays for the next pass, so it is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the snapshot. Every derived local starts at a default, and
        // the views receive those defaults whenever userDetail or its level object is null.
        com.dratavan.xchat_android_core.user.bean.UserDetail userDetail = mUserDetail;
        android.view.View.OnClickListener clickListener = mClickListener;
        int userDetailStatus = 0;
        java.lang.String userDetailUserDescNone = null;
        long userDetailErbanNo = 0;
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo userDetailUserHeadwear = null;
        java.lang.String stringValueOfUserDetailErbanNo = null;
        java.lang.String userDetailAvatar = null;
        com.dratavan.xchat_android_core.level.UserLevelVo userDetailUserLevelVo = null;
        java.lang.String userLevelVoCharmLarge = null;
        java.lang.String userDetailUserDescZeroValue = null;
        int wealthVisibility = 0;
        boolean charmLargeEmpty = false;
        int charmVisibility = 0;
        java.lang.String userDetailNick = null;
        java.lang.String userLevelVoWealthLarge = null;
        java.lang.String userLevelVoExperUrl = null;
        boolean wealthLargeEmpty = false;

        // Runs on a new user detail (0x2) or on a full refresh (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null userDetail every read is skipped. erbanNo stays 0, so the id text
            // becomes "0", and the avatar, nick, headwear and level values stay null.
            // String.valueOf turns a null description into the text "null" and an erbanNo of
            // 123456 into "123456".
            if (userDetail != null) {
                // read userDetail.status
                userDetailStatus = userDetail.getStatus();
                // read userDetail.userDesc
                userDetailUserDescNone = userDetail.getUserDesc();
                // read userDetail.erbanNo
                userDetailErbanNo = userDetail.getErbanNo();
                // read userDetail.userHeadwear
                userDetailUserHeadwear = userDetail.getUserHeadwear();
                // read userDetail.avatar
                userDetailAvatar = userDetail.getAvatar();
                // read userDetail.nick
                userDetailNick = userDetail.getNick();
                // read userDetail.userLevelVo
                userDetailUserLevelVo = userDetail.getUserLevelVo();
            }
            // read String.valueOf(userDetail.userDesc)
            userDetailUserDescZeroValue = java.lang.String.valueOf(userDetailUserDescNone);
            // read String.valueOf(userDetail.erbanNo)
            stringValueOfUserDetailErbanNo = java.lang.String.valueOf(userDetailErbanNo);


            // A missing level object leaves all three badge URLs null, which makes both the charm
            // and the wealth badge count as empty, so both are hidden.
            if (userDetailUserLevelVo != null) {
                // read userDetail.userLevelVo.charmLarge
                userLevelVoCharmLarge = userDetailUserLevelVo.getCharmLarge();
                // read userDetail.userLevelVo.weathLarge
                userLevelVoWealthLarge = userDetailUserLevelVo.getWeathLarge();
                // read userDetail.userLevelVo.experUrl
                userLevelVoExperUrl = userDetailUserLevelVo.getExperUrl();
            }


            // read TextUtils.isEmpty(userDetail.userLevelVo.charmLarge)
            charmLargeEmpty = android.text.TextUtils.isEmpty(userLevelVoCharmLarge);
            // read TextUtils.isEmpty(userDetail.userLevelVo.weathLarge)
            wealthLargeEmpty = android.text.TextUtils.isEmpty(userLevelVoWealthLarge);
            // record which visibility branch was taken
            if((dirtyFlags & 0x12L) != 0) {
                if(charmLargeEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(wealthLargeEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read TextUtils.isEmpty(userDetail.userLevelVo.charmLarge) ? View.GONE : View.VISIBLE
            charmVisibility = ((charmLargeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(userDetail.userLevelVo.weathLarge) ? View.GONE : View.VISIBLE
            wealthVisibility = ((wealthLargeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs on a new listener (0x8) or a full refresh (0x10). The same listener object goes to
        // every clickable view, so the listener itself has to tell the views apart.
        if ((dirtyFlags & 0x18L) != 0) {
            this.linearLayoutTop.setOnClickListener(clickListener);
            this.linearLayoutContent.setOnClickListener(clickListener);
            this.imageViewSecond.setOnClickListener(clickListener);
            this.imageViewNinth.setOnClickListener(clickListener);
            this.avatarView.setOnClickListener(clickListener);
            this.linearLayoutFirst.setOnClickListener(clickListener);
            this.mboundView1.setOnClickListener(clickListener);
            this.linearLayoutSecond.setOnClickListener(clickListener);
            this.imageViewFifteenth.setOnClickListener(clickListener);
        }
        // Applies the values read above. Every badge URL goes through setNomalUrl, but only the
        // charm and wealth badges get a visibility here; imageViewSixth's visibility is never
        // changed by this code.
        if ((dirtyFlags & 0x12L) != 0) {
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.imageViewFourth, userLevelVoCharmLarge);
            // Example: a charmLarge of "" or null gives charmLargeEmpty true and View.GONE, while
            // any non-empty URL gives View.VISIBLE.
            this.imageViewFourth.setVisibility(charmVisibility);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.imageViewSixth, userLevelVoExperUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.imageViewSeventh, userLevelVoWealthLarge);
            this.imageViewSeventh.setVisibility(wealthVisibility);
            // The avatar view receives both the URL with the user's status and the headwear from
            // the same detail; the fixed zero arguments are passed as they stand.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userDetailAvatar, userDetailStatus);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, userDetailUserHeadwear, 0L, 0, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewThird, stringValueOfUserDetailErbanNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNinth, userDetailNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSeventh, userDetailUserDescZeroValue);
        }
    }
}
