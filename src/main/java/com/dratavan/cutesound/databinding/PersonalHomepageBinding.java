/*
 * Binds the personal homepage layout to three inputs: a UserDetail, a shared click listener and a
 * MinePageInfo. It pushes their values into views found once at construction. Each setter stores
 * its input in a field inherited from MineBinding, raises one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the view groups whose
 * inputs changed: UserDetail drives the five counter texts, MinePageInfo drives the profile texts,
 * level images and avatar, and the listener goes on every clickable view. invalidateAll sets a bit
 * that makes every group refresh.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

/**
 * The views and the three variables live in MineBinding; this class adds ten views it keeps
 * privately and the dirty-bit bookkeeping that decides which views a pass touches.
 */
public class PersonalHomepageBinding extends MineBinding {

    /**
     * No included layouts are merged, so mapBindings only walks this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 0 to 34 are filled
     * from the views' binding tags instead, which is why those views get setTag(null) in the
     * constructor.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static  {
        // The second number is the array index: app_bar_layout lands in bindings[35], which the
        // constructor then casts to AppBarLayout for the base class.
        viewsWithIds.put(R.id.app_bar_layout, 35);
        viewsWithIds.put(R.id.bvp_header_pics, 36);
        viewsWithIds.put(R.id.index_indicate, 37);
        viewsWithIds.put(R.id.ll_avatar, 38);
        viewsWithIds.put(R.id.iv_sex, 39);
        viewsWithIds.put(R.id.cl_audio_success, 40);
        viewsWithIds.put(R.id.play_wave_anim, 41);
        viewsWithIds.put(R.id.tv_voice_time, 42);
        viewsWithIds.put(R.id.iv_show_visitor, 43);
        viewsWithIds.put(R.id.tx_add_visitor, 44);
        viewsWithIds.put(R.id.ll_id, 45);
        viewsWithIds.put(R.id.iv_beautiful, 46);
        viewsWithIds.put(R.id.tv_user_id, 47);
        viewsWithIds.put(R.id.ll_level, 48);
        viewsWithIds.put(R.id.iv_defuser, 49);
        viewsWithIds.put(R.id.iv_name_plate, 50);
        viewsWithIds.put(R.id.tv_constellation, 51);
        viewsWithIds.put(R.id.cl_usertitle_container, 52);
        viewsWithIds.put(R.id.iv_user_title, 53);
        viewsWithIds.put(R.id.tv_usertitle, 54);
        viewsWithIds.put(R.id.cl_user_nameplate_container, 55);
        viewsWithIds.put(R.id.iv_user_nameplate, 56);
        viewsWithIds.put(R.id.tv_iv_user_nameplate_nick, 57);
        viewsWithIds.put(R.id.userDesc, 58);
        viewsWithIds.put(R.id.bar, 59);
        viewsWithIds.put(R.id.visitor_size, 60);
        viewsWithIds.put(R.id.tx_ingot, 61);
        viewsWithIds.put(R.id.tx_gold, 62);
        viewsWithIds.put(R.id.tx_masonry, 63);
        viewsWithIds.put(R.id.mi_person_indicator, 64);
        viewsWithIds.put(R.id.vp_personal_homepage, 65);
    }

    // views
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    private final android.widget.LinearLayout shortcutLayout;
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    private final android.widget.LinearLayout leftShortcutLayout;
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    private final android.widget.LinearLayout rightShortcutLayout;
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    private final android.widget.TextView friendNumText;
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    private final android.widget.TextView followNumText;
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    private final android.widget.TextView fansNumText;
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    private final android.widget.TextView thumbsUpNumText;
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    private final android.widget.TextView favoriteRoomNumText;
    /**
     * Bit set of pending changes, always read and written under synchronized(this); the bit
     * meanings are listed at the end of the class. It starts as -1, all bits, but the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * 66 is the length of the bindings array, one slot per bound view, indices 0 to 65.
     */
    public PersonalHomepageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 66, includes, viewsWithIds));
    }

    /**
     * Order matters here: super receives the views MineBinding keeps, then the ten private views
     * are read from their own slots, tags are cleared, and invalidateAll schedules the first full
     * bind.
     */
    private PersonalHomepageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[59]
            , (com.zhpan.bannerview.BannerViewPager) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[3]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator) bindings[64]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[54]
            , (android.widget.Chronometer) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (androidx.viewpager.widget.ViewPager) bindings[65]
            );
        // Clearing the binding tags left by the layout stops them from being read as binding
        // markers later; views found by id, such as slot 35, carry no such tag and are not
        // cleared.
        this.userGrade.setTag(null);
        this.ivAuth.setTag(null);
        this.llFollow.setTag(null);
        this.vipLayout.setTag(null);
        this.llOrder.setTag(null);
        this.rlEditInfo.setTag(null);
        this.followLayout.setTag(null);
        this.starIcon.setTag(null);
        this.levePic.setTag(null);
        this.crownIcon.setTag(null);
        this.enterImg.setTag(null);
        this.ivPlay.setTag(null);
        this.rlIncome.setTag(null);
        this.ivAvatar.setTag(null);
        this.imageView4.setTag(null);
        this.llCoverOne.setTag(null);
        this.llShop.setTag(null);
        this.llCoverTwo.setTag(null);
        this.llMoery.setTag(null);
        this.llCoverThree.setTag(null);
        // Views held only by this class come from slots not passed to super; slot 0 is the root
        // CoordinatorLayout.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.shortcutLayout = (android.widget.LinearLayout) bindings[17];
        this.shortcutLayout.setTag(null);
        this.leftShortcutLayout = (android.widget.LinearLayout) bindings[19];
        this.leftShortcutLayout.setTag(null);
        this.rightShortcutLayout = (android.widget.LinearLayout) bindings[20];
        this.rightShortcutLayout.setTag(null);
        this.friendNumText = (android.widget.TextView) bindings[23];
        this.friendNumText.setTag(null);
        this.followNumText = (android.widget.TextView) bindings[25];
        this.followNumText.setTag(null);
        this.fansNumText = (android.widget.TextView) bindings[27];
        this.fansNumText.setTag(null);
        this.thumbsUpNumText = (android.widget.TextView) bindings[29];
        this.thumbsUpNumText.setTag(null);
        this.favoriteRoomNumText = (android.widget.TextView) bindings[31];
        this.favoriteRoomNumText.setTag(null);
        this.ivSign.setTag(null);
        this.tvId.setTag(null);
        this.tvTags.setTag(null);
        this.tvSign.setTag(null);
        this.tvFansCount.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns only bit 0x8, which every group mask in executeBindings (0x9, 0xa, 0xc)
        // contains, so the next pass refreshes all views whatever was pending before.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, meaning executeBindings still has views to update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids match the notifyPropertyChanged call in each setter: 105 for userDetail, 20 for
     * clickListener, 57 for minePageInfo. An unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.userDetail == variableId) {
                setUserDetail((com.dratavan.xchat_android_core.user.bean.UserDetail) variable);
            }
            else if (BR.click == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.minePageInfo == variableId) {
                setMinePageInfo((com.dratavan.xchat_android_core.user.bean.MinePageInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only requests a rebind, so several setter calls made before the pass runs are combined into
     * one executeBindings that sees all the new values.
     */
    @Override
    public void setUserDetail(@Nullable com.dratavan.xchat_android_core.user.bean.UserDetail userDetail) {
        this.mUserDetail = userDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userDetail);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only the listener group (mask 0xa), so a new listener reassigns click
     * handlers without rewriting any text or image.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the profile group (mask 0xc); the counters from UserDetail keep their
     * current text.
     */
    @Override
    public void setMinePageInfo(@Nullable com.dratavan.xchat_android_core.user.bean.MinePageInfo minePageInfo) {
        this.mMinePageInfo = minePageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.minePageInfo);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so only the setters and invalidateAll can dirty this
     * binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then reads inputs and updates views outside
     * it, so a setter called during the pass sets fresh bits for a later pass. Example: after only
     * setClickListener, dirtyFlags is 0x2, so the 0xa block runs and every other block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once into locals so every view in this pass is built from the same
        // objects.
        com.dratavan.xchat_android_core.user.bean.UserDetail userDetail = this.mUserDetail;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String userDetailFansNum = null;
        java.lang.String minePageInfo4StatusJavaLangString = null;
        java.lang.String minePageInfo1ErbanNoJavaLangStringMNonNullMNonNull1 = null;
        java.lang.String userLevelVoExperUrl = null;
        com.dratavan.xchat_android_core.level.UserLevelVo minePageInfo0UserLevelVo = null;
        java.lang.Integer minePageInfo3TotalVisitCount = null;
        int userDetailThumbsUpNum = 0;
        java.lang.String userLevelVoWeathLarge = null;
        java.lang.String userLevelVoCharmLarge = null;
        int userDetailFansNumInt = 0;
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo minePageInfo2UserHeadwear = null;
        java.lang.String userDetailFriendNum = null;
        int minePageInfo4Status = 0;
        boolean userLevelVoWeathLargeJavaLangStringMNullableEmptyBooleanAndroidDatabindingInverseBindingListenerN = false;
        java.lang.String userDetailFollowNum = null;
        boolean userLevelVoCharmLargeJavaLangStringMNullableEmptyBooleanAndroidDatabindingInverseBindingListenerN = false;
        java.lang.String userDetailThumbsUpNum1 = null;
        int minePageInfo3TotalVisitCountIntegerIntUnboxedMNullable = 0;
        int userDetailFavoriteRoomNum = 0;
        int userLevelVoCharmLargeJavaLangStringMNullableEmptyBooleanAndroidDatabindingInverseBindingListenerN1 = 0;
        java.lang.String minePageInfo1UserDesc = null;
        int userDetailFriendNumInt = 0;
        long minePageInfo1ErbanNo = 0;
        java.lang.String minePageInfo3TotalVisitCountJavaLangString = null;
        java.lang.String userDetailFavoriteRoomNum1 = null;
        java.lang.String minePageInfo1Nick = null;
        com.dratavan.xchat_android_core.user.bean.MinePageInfo minePageInfo1 = this.mMinePageInfo;
        int userDetailFollowNumInt = 0;
        int userLevelVoWeathLargeJavaLangStringMNullableEmptyBooleanAndroidDatabindingInverseBindingListenerN1 = 0;

        // 0x9 means userDetail changed or a full refresh is pending.
        if ((dirtyFlags & 0x9L) != 0) {



                // All counters are read under one null check; a null userDetail leaves every
                // counter at 0, so each counter text shows "0".
                if (userDetail != null) {
                    // read userDetail.fansNum
                    userDetailFansNumInt = userDetail.getFansNum();
                    // read userDetail.friendNum
                    userDetailFriendNumInt = userDetail.getFriendNum();
                    // read userDetail.followNum
                    userDetailFollowNumInt = userDetail.getFollowNum();
                    // read userDetail.thumbsUpNum
                    userDetailThumbsUpNum = userDetail.getThumbsUpNum();
                    // read userDetail.favoriteRoomNum
                    userDetailFavoriteRoomNum = userDetail.getFavoriteRoomNum();
                }


                // read String.valueOf(userDetail.fansNum)
                userDetailFansNum = java.lang.String.valueOf(userDetailFansNumInt);
                // read String.valueOf(userDetail.friendNum)
                userDetailFriendNum = java.lang.String.valueOf(userDetailFriendNumInt);
                // read String.valueOf(userDetail.followNum)
                userDetailFollowNum = java.lang.String.valueOf(userDetailFollowNumInt);
                // read String.valueOf(userDetail.thumbsUpNum)
                userDetailThumbsUpNum1 = java.lang.String.valueOf(userDetailThumbsUpNum);
                // read String.valueOf(userDetail.favoriteRoomNum)
                userDetailFavoriteRoomNum1 = java.lang.String.valueOf(userDetailFavoriteRoomNum);
        }
        // 0xc means minePageInfo changed or a full refresh is pending.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null minePageInfo leaves the strings, headwear and visit count null and status
                // and erbanNo at 0.
                if (minePageInfo1 != null) {
                    // read minePageInfo.userDesc
                    minePageInfo1UserDesc = minePageInfo1.getUserDesc();
                    // read minePageInfo.nick
                    minePageInfo1Nick = minePageInfo1.getNick();
                    // read minePageInfo.userLevelVo
                    minePageInfo0UserLevelVo = minePageInfo1.getUserLevelVo();
                    // read minePageInfo.userHeadwear
                    minePageInfo2UserHeadwear = minePageInfo1.getUserHeadwear();
                    // read minePageInfo.totalVisitCount
                    minePageInfo3TotalVisitCount = minePageInfo1.getTotalVisitCount();
                    // read minePageInfo.status
                    minePageInfo4Status = minePageInfo1.getStatus();
                    // read minePageInfo.erbanNo
                    minePageInfo1ErbanNo = minePageInfo1.getErbanNo();
                    // read minePageInfo.avatar
                    minePageInfo4StatusJavaLangString = minePageInfo1.getAvatar();
                }


                // read String.valueOf(minePageInfo.userDesc)
                minePageInfo1UserDesc = java.lang.String.valueOf(minePageInfo1UserDesc);


                // read safeUnbox(minePageInfo.totalVisitCount)
                minePageInfo3TotalVisitCountIntegerIntUnboxedMNullable = androidx.databinding.ViewDataBinding.safeUnbox(minePageInfo3TotalVisitCount);
                // read String.valueOf(minePageInfo.erbanNo)
                minePageInfo1ErbanNoJavaLangStringMNonNullMNonNull1 = java.lang.String.valueOf(minePageInfo1ErbanNo);



                // Without a userLevelVo all three level URLs stay null, which makes both emptiness
                // tests below true and hides the wealth and charm images.
                if (minePageInfo0UserLevelVo != null) {
                    // read minePageInfo.userLevelVo.weathLarge
                    userLevelVoWeathLarge = minePageInfo0UserLevelVo.getWeathLarge();
                    // read minePageInfo.userLevelVo.charmLarge
                    userLevelVoCharmLarge = minePageInfo0UserLevelVo.getCharmLarge();
                    // read minePageInfo.userLevelVo.experUrl
                    userLevelVoExperUrl = minePageInfo0UserLevelVo.getExperUrl();
                }


                // read String.valueOf(minePageInfo.totalVisitCount)
                minePageInfo3TotalVisitCountJavaLangString = java.lang.String.valueOf(minePageInfo3TotalVisitCountIntegerIntUnboxedMNullable);


                // read TextUtils.isEmpty(minePageInfo.userLevelVo.weathLarge)
                userLevelVoWeathLargeJavaLangStringMNullableEmptyBooleanAndroidDatabindingInverseBindingListenerN = android.text.TextUtils.isEmpty(userLevelVoWeathLarge);
                // read TextUtils.isEmpty(minePageInfo.userLevelVo.charmLarge)
                userLevelVoCharmLargeJavaLangStringMNullableEmptyBooleanAndroidDatabindingInverseBindingListenerN = android.text.TextUtils.isEmpty(userLevelVoCharmLarge);
        // Records which branch of the wealth-level emptiness test applied in the local flag copy,
        // 0x20 for empty and 0x10 otherwise; the visibility below is taken from the boolean
        // itself.
        if((dirtyFlags & 0xcL) != 0) {
            if(userLevelVoWeathLargeJavaLangStringMNullableEmptyBooleanAndroidDatabindingInverseBindingListenerN) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Same record for the charm level: 0x80 for empty, 0x40 otherwise.
        if((dirtyFlags & 0xcL) != 0) {
            if(userLevelVoCharmLargeJavaLangStringMNullableEmptyBooleanAndroidDatabindingInverseBindingListenerN) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


                // read TextUtils.isEmpty(minePageInfo.userLevelVo.weathLarge) ? View.GONE : View.VISIBLE
                userLevelVoWeathLargeJavaLangStringMNullableEmptyBooleanAndroidDatabindingInverseBindingListenerN1 = ((userLevelVoWeathLargeJavaLangStringMNullableEmptyBooleanAndroidDatabindingInverseBindingListenerN) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(minePageInfo.userLevelVo.charmLarge) ? View.GONE : View.VISIBLE
                userLevelVoCharmLargeJavaLangStringMNullableEmptyBooleanAndroidDatabindingInverseBindingListenerN1 = ((userLevelVoCharmLargeJavaLangStringMNullableEmptyBooleanAndroidDatabindingInverseBindingListenerN) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same listener, possibly null, goes on all twenty-two clickable views, so one handler
        // receives clicks from every one of them and has to tell the source view apart itself.
        if ((dirtyFlags & 0xaL) != 0) {

            this.userGrade.setOnClickListener(clickListener);
            this.ivAuth.setOnClickListener(clickListener);
            this.llFollow.setOnClickListener(clickListener);
            this.vipLayout.setOnClickListener(clickListener);
            this.llOrder.setOnClickListener(clickListener);
            this.rlEditInfo.setOnClickListener(clickListener);
            this.followLayout.setOnClickListener(clickListener);
            this.starIcon.setOnClickListener(clickListener);
            this.ivPlay.setOnClickListener(clickListener);
            this.rlIncome.setOnClickListener(clickListener);
            this.ivAvatar.setOnClickListener(clickListener);
            this.imageView4.setOnClickListener(clickListener);
            this.llCoverOne.setOnClickListener(clickListener);
            this.llShop.setOnClickListener(clickListener);
            this.llCoverTwo.setOnClickListener(clickListener);
            this.llMoery.setOnClickListener(clickListener);
            this.llCoverThree.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
            this.shortcutLayout.setOnClickListener(clickListener);
            this.leftShortcutLayout.setOnClickListener(clickListener);
            this.rightShortcutLayout.setOnClickListener(clickListener);
            this.ivSign.setOnClickListener(clickListener);
        }
        // Example: a userLevelVo with a charmLarge URL but an empty weathLarge shows the charm
        // image and sets the wealth image GONE, while the experience image gets its URL and keeps
        // its visibility. erbanNo 0 shows "0", a null totalVisitCount shows "0" through safeUnbox,
        // and a null userDesc shows the text "null" because String.valueOf was applied to it.
        if ((dirtyFlags & 0xcL) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.levePic, userLevelVoCharmLarge);
            this.levePic.setVisibility(userLevelVoCharmLargeJavaLangStringMNullableEmptyBooleanAndroidDatabindingInverseBindingListenerN1);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.crownIcon, userLevelVoExperUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.enterImg, userLevelVoWeathLarge);
            this.enterImg.setVisibility(userLevelVoWeathLargeJavaLangStringMNullableEmptyBooleanAndroidDatabindingInverseBindingListenerN1);
            // The avatar URL and status are passed to setAvatarUrl together; the headwear goes
            // through setHeadWearAndLive with fixed zero values for the remaining arguments.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, minePageInfo4StatusJavaLangString, minePageInfo4Status);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.ivAvatar, minePageInfo2UserHeadwear, 0L, 0, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, minePageInfo1ErbanNoJavaLangStringMNonNullMNonNull1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTags, minePageInfo1Nick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, minePageInfo1UserDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, minePageInfo3TotalVisitCountJavaLangString);
        }
        // Counter texts depend only on userDetail and the full-refresh bit, so a new MinePageInfo
        // never rewrites them.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendNumText, userDetailFriendNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followNumText, userDetailFollowNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNumText, userDetailFansNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thumbsUpNumText, userDetailThumbsUpNum1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteRoomNumText, userDetailFavoriteRoomNum1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userDetail
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): minePageInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): minePageInfo.userLevelVo.weathLarge not empty
        flag 5 (0x20L): minePageInfo.userLevelVo.weathLarge empty
        flag 6 (0x40L): minePageInfo.userLevelVo.charmLarge not empty
        flag 7 (0x80L): minePageInfo.userLevelVo.charmLarge empty
    flag mapping end*/
}
