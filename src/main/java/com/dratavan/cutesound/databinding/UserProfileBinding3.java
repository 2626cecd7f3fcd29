/*
 * Connects a user profile layout to two variables, a UserInfo and a click listener, by holding its
 * views and pushing values into them. The constructor resolves the view tree into a 68-slot array
 * with mapBindings, passes most views to the superclass, keeps four of its own, clears their tags
 * and calls invalidateAll so the first pass binds everything. Each setter stores its variable,
 * raises its bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. User data drives
 * texts, level images, one visibility and the avatar, and one listener is attached to about twenty
 * views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.BR;

public class UserProfileBinding3 extends com.dratavan.cutesound.databinding.UserHomeBinding2  {

    /**
     * A null value means the layout has no include tags, so mapBindings has no nested bindings to
     * create.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 29 to 67. Slots 0 to 28 hold
     * the views that have expressions, which are the ones whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_top, 29);
        sViewsWithIds.put(R.id.v_top, 30);
        sViewsWithIds.put(R.id.iv_level, 31);
        sViewsWithIds.put(R.id.tags_nick, 32);
        sViewsWithIds.put(R.id.iv_gender, 33);
        sViewsWithIds.put(R.id.iv_defuser_tips, 34);
        sViewsWithIds.put(R.id.pic_ly, 35);
        sViewsWithIds.put(R.id.cl_usertitle_container, 36);
        sViewsWithIds.put(R.id.iv_user_title, 37);
        sViewsWithIds.put(R.id.cl_user_nameplate_container, 38);
        sViewsWithIds.put(R.id.iv_user_nameplate, 39);
        sViewsWithIds.put(R.id.tv_management_user, 40);
        sViewsWithIds.put(R.id.tags_fans, 41);
        sViewsWithIds.put(R.id.tv_user_desc, 42);
        sViewsWithIds.put(R.id.ll_family, 43);
        sViewsWithIds.put(R.id.union_avatar, 44);
        sViewsWithIds.put(R.id.union_name, 45);
        sViewsWithIds.put(R.id.iv_family_id, 46);
        sViewsWithIds.put(R.id.tv_family_id, 47);
        sViewsWithIds.put(R.id.iv_family_member_count, 48);
        sViewsWithIds.put(R.id.tv_family_member_count, 49);
        sViewsWithIds.put(R.id.rv_family_member_list, 50);
        sViewsWithIds.put(R.id.iv_union_arrow, 51);
        sViewsWithIds.put(R.id.tv_case, 52);
        sViewsWithIds.put(R.id.tv_normal_gift_lucky, 53);
        sViewsWithIds.put(R.id.tv_message, 54);
        sViewsWithIds.put(R.id.tv_home, 55);
        sViewsWithIds.put(R.id.gp_rg_tab, 56);
        sViewsWithIds.put(R.id.v_tab_bag, 57);
        sViewsWithIds.put(R.id.v_tab_gift, 58);
        sViewsWithIds.put(R.id.v_tab_lucky, 59);
        sViewsWithIds.put(R.id.v_tab_activity, 60);
        sViewsWithIds.put(R.id.view_bottom, 61);
        sViewsWithIds.put(R.id.ic_jb_right, 62);
        sViewsWithIds.put(R.id.ic_zs_right, 63);
        sViewsWithIds.put(R.id.gift_recycler_view, 64);
        sViewsWithIds.put(R.id.gift_layout_indicator, 65);
        sViewsWithIds.put(R.id.tv_normal_gift_tab, 66);
        sViewsWithIds.put(R.id.imageView15, 67);
    }
    // views
    private final android.widget.TextView nickText;
    private final android.widget.ImageView wealthImage;
    private final android.widget.ImageView charmImage;
    private final android.widget.TextView userTitleText;

    /**
     * 68 is the size of the bindings array and must stay above the highest slot used, 67.
     * Otherwise mapBindings has no room for the last id-only view.
     */
    public UserProfileBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the superclass parameter in the same position, so
     * reordering slots or views gives a ClassCastException during inflation. The 0 is the number
     * of observable fields to watch, which fits onFieldChange always returning false.
     */
    private UserProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dratavan.cutesound.ui.widget.gift.PageIndicatorView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[61]
            );
        // Clears the tags that mapBindings used to locate these views, which leaves each view's
        // tag free for other code.
        this.avatar.setTag(null);
        this.tagLayout.setTag(null);
        this.clThree.setTag(null);
        this.giftCountText.setTag(null);
        this.timeText.setTag(null);
        this.fansCountText.setTag(null);
        this.id.setTag(null);
        this.tvEleven.setTag(null);
        this.statsLayout.setTag(null);
        this.civHeadPhoto.setTag(null);
        this.ivSix.setTag(null);
        this.llFive.setTag(null);
        this.actionLayout.setTag(null);
        this.giftLayout.setTag(null);
        this.clEditCover.setTag(null);
        this.tvFour.setTag(null);
        this.nickText = (android.widget.TextView) bindings[5];
        this.nickText.setTag(null);
        this.wealthImage = (android.widget.ImageView) bindings[7];
        this.wealthImage.setTag(null);
        this.charmImage = (android.widget.ImageView) bindings[8];
        this.charmImage.setTag(null);
        this.userTitleText = (android.widget.TextView) bindings[9];
        this.userTitleText.setTag(null);
        this.tvThree.setTag(null);
        this.levelText.setTag(null);
        this.levelTagText.setTag(null);
        this.ageText.setTag(null);
        this.tvFive.setTag(null);
        this.idText.setTag(null);
        this.clLive.setTag(null);
        this.jobText.setTag(null);
        this.clFive.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view
        // later.
        setRootTag(root);
        // Runs last because the rebind it schedules reads the view fields assigned above.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4. That bit lies inside both the 0x5 user mask and the 0x6
     * listener mask, so the next pass rewrites every bound view whatever the variables hold.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use. It returns true while any bit is set,
     * including the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 106 user info, 20 click listener
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 106 or 20, so a caller can tell that the variable
        // does not belong to this layout. A value of the wrong type for either id throws
        // ClassCastException.
        boolean variableSet = true;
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

    /**
     * The reference is stored before bit 0x1 is raised, so a pass that sees the bit also sees the
     * new user. requestRebind schedules executeBindings rather than running it, so setting both
     * variables in a row produces a single pass.
     */
    @Override
    public void setUserInfo(com.dratavan.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2 and id 20. That bit selects only the listener block, so a new
     * listener leaves the user-derived texts and images untouched.
     */
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change inside UserInfo never marks this binding
     * dirty. Only calling setUserInfo again refreshes the user views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step. A setter that runs during the pass then
     * raises new bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works with one consistent user and one
        // consistent listener.
        UserInfo userInfo = mUserInfo;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean userInfoDefUserEquals2 = false;
        String userInfoUserTitle = null;
        String fansText = null;
        int prettyErbanNoVisibility = 0;
        String userInfoWeathLarge = null;
        String userInfoAvatar = null;
        String userInfoCharmLarge = null;
        int userInfoStatus = 0;
        String idText = null;
        String userInfoNick = null;

        // 0x5 is true for a new user (0x1) or a full refresh (0x4). All user-derived values are
        // computed here before any view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            int userInfoDefUser = 0;
            long userInfoErbanNo = 0;
            UserLevelVo userInfoUserLevelVo = null;
            boolean userInfoHasPrettyErbanNo = false;
            long userInfoFansNum = 0;
            // With a null user every local keeps its default. As a result the fan and id texts end
            // in "0", the nick and title are null, mIcVault is GONE and the level image URLs are
            // null.
            if (userInfo != null) {
                userInfoDefUser = userInfo.getDefUser();
                userInfoStatus = userInfo.getStatus();
                userInfoAvatar = userInfo.getAvatar();
                userInfoFansNum = userInfo.getFansNum();
                userInfoNick = userInfo.getNick();
                userInfoErbanNo = userInfo.getErbanNo();
                userInfoUserLevelVo = userInfo.getUserLevelVo();
                userInfoHasPrettyErbanNo = userInfo.isHasPrettyErbanNo();
                userInfoUserTitle = userInfo.getUserTitle();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if(userInfoHasPrettyErbanNo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Only defUser 2 yields true, and that boolean drives the two-argument setAvatarUrl
            // for mIvMsg. A null user gives 0 and therefore false.
            userInfoDefUserEquals2 = userInfoDefUser == 2;
            // Appends the decimal count to the fan_num string, so fansNum 1500 gives that string
            // followed by "1500". The resources come from the same view that displays the text.
            fansText = levelTagText.getResources().getString(R.string.fan_num) + userInfoFansNum;
            String erbanNoText = String.valueOf(userInfoErbanNo);
            // mIcVault is VISIBLE only when the user has a pretty number. GONE also frees its
            // layout space.
            prettyErbanNoVisibility = ((userInfoHasPrettyErbanNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A non-null user can still have no level object. In that case both the wealth and the
            // charm image URLs stay null.
            if (userInfoUserLevelVo != null) {
                userInfoWeathLarge = userInfoUserLevelVo.getWeathLarge();
                userInfoCharmLarge = userInfoUserLevelVo.getCharmLarge();
            }
            // Builds the shown id the same way, so erbanNo 100234 gives the string_id text
            // followed by "100234".
            idText = tvThree.getResources().getString(R.string.string_id) + erbanNoText;
        }
        // Runs for a new listener (0x2) or a full refresh (0x4). Every view receives the same
        // listener instance, so the handler has to tell the clicked view apart by the view it is
        // given, and a null listener removes click handling from all of them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.avatar.setOnClickListener(clickListener);
            this.tagLayout.setOnClickListener(clickListener);
            this.clThree.setOnClickListener(clickListener);
            this.giftCountText.setOnClickListener(clickListener);
            this.timeText.setOnClickListener(clickListener);
            this.fansCountText.setOnClickListener(clickListener);
            this.id.setOnClickListener(clickListener);
            this.tvEleven.setOnClickListener(clickListener);
            this.statsLayout.setOnClickListener(clickListener);
            this.ivSix.setOnClickListener(clickListener);
            this.llFive.setOnClickListener(clickListener);
            this.actionLayout.setOnClickListener(clickListener);
            this.giftLayout.setOnClickListener(clickListener);
            this.clEditCover.setOnClickListener(clickListener);
            this.tvFour.setOnClickListener(clickListener);
            this.levelText.setOnClickListener(clickListener);
            this.ageText.setOnClickListener(clickListener);
            this.tvFive.setOnClickListener(clickListener);
            this.idText.setOnClickListener(clickListener);
            this.clLive.setOnClickListener(clickListener);
            this.jobText.setOnClickListener(clickListener);
            this.clFive.setOnClickListener(clickListener);
            this.roomText.setOnClickListener(clickListener);
            this.hobbyText.setOnClickListener(clickListener);
            this.tipText.setOnClickListener(clickListener);
        }
        // The views are written only after every value has been derived above. The order of this
        // block relative to the listener block has no effect on the result.
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar receives the URL together with the user status, while mIvMsg uses the
            // two-argument overload that takes only the defUser flag.
            ViewAdapter.setAvatarUrl(this.avatar, userInfoAvatar, userInfoStatus);
            this.civHeadPhoto.setVisibility(prettyErbanNoVisibility);
            ViewAdapter.setAvatarUrl(this.ivSix, userInfoDefUserEquals2);
            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // equals the current one, so repeated passes with the same user do not reset these
            // texts.
            TextViewBindingAdapter.setText(this.nickText, userInfoNick);
            ViewAdapter.setNomalUrl(this.wealthImage, userInfoWeathLarge);
            ViewAdapter.setNomalUrl(this.charmImage, userInfoCharmLarge);
            TextViewBindingAdapter.setText(this.userTitleText, userInfoUserTitle);
            // The id and fan texts are written to the same views whose resources were used to
            // build them.
            TextViewBindingAdapter.setText(this.tvThree, idText);
            TextViewBindingAdapter.setText(this.levelTagText, fansText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private com.dratavan.xchat_android_core.user.bean.UserInfo mUserInfo;
    private android.view.View.OnClickListener mClickListener;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): userInfo.hasPrettyErbanNo ? View.VISIBLE : View.GONE
        flag 4 (0x10L): userInfo.hasPrettyErbanNo ? View.VISIBLE : View.GONE
    flag mapping end*/
}
