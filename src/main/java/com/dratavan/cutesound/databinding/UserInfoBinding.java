/*
 * Binds a user profile header from a UserInfo and a single OnClickListener into the views held by
 * UserDetailBinding3. The two inputs use separate dirty bits. setUser refreshes only the text,
 * image and visibility values, setClickHandler only reattaches listeners, and invalidateAll
 * refreshes both. Every setter just records a bit and requests a rebind. executeBindings later
 * takes a snapshot of the bits, builds display strings such as the ID and fan count from string
 * resources, and writes them to the views.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.BR;

public class UserInfoBinding extends UserDetailBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 16 to 40 are filled by view id, and slots 0 to 15 come from the layout's binding tags.
     * That is why only views in the lower range have their tags cleared in the constructor.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_bg_top, 16);
        viewsWithIds.put(R.id.v_top, 17);
        viewsWithIds.put(R.id.iv_level, 18);
        viewsWithIds.put(R.id.tags_nick, 19);
        viewsWithIds.put(R.id.iv_gender, 20);
        viewsWithIds.put(R.id.pic_ly, 21);
        viewsWithIds.put(R.id.cl_usertitle_container, 22);
        viewsWithIds.put(R.id.iv_user_title, 23);
        viewsWithIds.put(R.id.cl_user_nameplate_container, 24);
        viewsWithIds.put(R.id.iv_user_nameplate, 25);
        viewsWithIds.put(R.id.tv_iv_user_nameplate_nick, 26);
        viewsWithIds.put(R.id.tags_fans, 27);
        viewsWithIds.put(R.id.tv_user_desc, 28);
        viewsWithIds.put(R.id.ll_family, 29);
        viewsWithIds.put(R.id.union_avatar, 30);
        viewsWithIds.put(R.id.union_name, 31);
        viewsWithIds.put(R.id.iv_family_id, 32);
        viewsWithIds.put(R.id.tv_family_id, 33);
        viewsWithIds.put(R.id.iv_family_member_count, 34);
        viewsWithIds.put(R.id.tv_family_member_count, 35);
        viewsWithIds.put(R.id.rv_family_member_list, 36);
        viewsWithIds.put(R.id.iv_union_arrow, 37);
        viewsWithIds.put(R.id.ll_mic_manage, 38);
        viewsWithIds.put(R.id.v_left, 39);
        viewsWithIds.put(R.id.v_right, 40);
    }
    /**
     * Pending-change bits: 0x1 is a new user, 0x2 is a new click handler, and 0x4 is a full
     * refresh from invalidateAll.
     */
    private long dirtyFlags = -1L;
    /**
     * These four views have no field in the superclass. They are kept here so executeBindings can
     * write the nick, the two level images and the user title.
     */
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.TextView mboundView8;

    public UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 41 slots, one past the highest mapped index, 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includes, viewsWithIds));
    }
    private UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[17]
            );
        this.avatarView.setTag(null);
        this.headerLayout.setTag(null);
        this.topBar.setTag(null);
        this.iconImage1.setTag(null);
        this.iconImage3.setTag(null);
        this.rowLayout1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        this.infoText1.setTag(null);
        this.infoText4.setTag(null);
        this.labelText1.setTag(null);
        this.labelText2.setTag(null);
        this.labelText3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x5 data mask and the 0x6 listener mask, so one refresh
                // rebinds everything.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts id 106 for the user and id 20 for the click handler; any other id returns false.
        // A value of the wrong type fails with ClassCastException at the cast, while null passes
        // through.
        if (BR.userInfo == variableId) {
            setUser((com.dratavan.xchat_android_core.user.bean.UserInfo) variable);
        }
        else if (BR.click == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(com.dratavan.xchat_android_core.user.bean.UserInfo User) {
        this.user = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        // The bits are read and cleared under the lock, so setters called during binding set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start at neutral defaults so a null user still binds: defUser 0, fans 0, ID 0, no
        // pretty number, and null strings and level object.
        int user2DefUser = 0;
        java.lang.String infoText4EmStringFanNum = null;
        java.lang.String userLevelVoWeathLarge = null;
        java.lang.String userUserTitle = null;
        java.lang.String userNick = null;
        long userErbanNo = 0L;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String userLevelVoCharmLarge = null;
        com.dratavan.xchat_android_core.level.UserLevelVo userUserLevelVo = null;
        java.lang.String titleTextAndErbanNo = null;
        boolean userHasPrettyErbanNo = false;
        int userHasPrettyErbanNoTitleTextId0TitleTextId1 = 0;
        long userFansNum = 0L;
        java.lang.String userAvatar = null;
        com.dratavan.xchat_android_core.user.bean.UserInfo user = this.user;
        java.lang.String titleTextIdErbanNo = null;
        boolean user2DefUser2UserDefUser2Utils2RoundCorners2 = false;

        // Runs when the user changed or a full refresh is pending. All derived values are computed
        // in this block and used only by the final 0x5 block.
        if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read user.defUser
                    user2DefUser = user.getDefUser();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.fansNum
                    userFansNum = user.getFansNum();
                    // read user.nick
                    userNick = user.getNick();
                    // read user.erbanNo
                    userErbanNo = user.getErbanNo();
                    // read user.userLevelVo
                    userUserLevelVo = user.getUserLevelVo();
                    // read user.hasPrettyErbanNo
                    userHasPrettyErbanNo = user.isHasPrettyErbanNo();
                    // read user.userTitle
                    userUserTitle = user.getUserTitle();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(userHasPrettyErbanNo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read user.defUser == 2
                user2DefUser2UserDefUser2Utils2RoundCorners2 = (user2DefUser) == (2);
                // The fan text is the fan_num string followed by the count. For example, fansNum
                // 250 gives that string plus "250"; a null user yields "0".
                infoText4EmStringFanNum = infoText4.getResources().getString(R.string.fan_num) + userFansNum;
                // read String.valueOf(user.getErbanNo())
                titleTextIdErbanNo = String.valueOf(userErbanNo);
                // read user.hasPrettyErbanNo ? View.VISIBLE : View.GONE
                userHasPrettyErbanNoTitleTextId0TitleTextId1 = ((userHasPrettyErbanNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read null != (user.userLevelVo)
                //noinspection ConstantConditions
                if (userUserLevelVo != null) {
                    // read user.userLevelVo.weathLarge
                    userLevelVoWeathLarge = userUserLevelVo.getWeathLarge();
                    // read user.userLevelVo.charmLarge
                    userLevelVoCharmLarge = userUserLevelVo.getCharmLarge();
                }


                // The ID text is the string_id resource followed by String.valueOf(erbanNo). For
                // example, erbanNo 10086 appends "10086"; a null user appends "0".
                titleTextAndErbanNo = titleText.getResources().getString(R.string.string_id) + titleTextIdErbanNo;
        }
        // Runs when the handler changed or a full refresh is pending. The same listener goes on
        // all eight views, so the handler has to tell them apart by the View it receives.
        if ((dirtyFlags & 0x6L) != 0) {

            this.avatarView.setOnClickListener(clickHandler);
            this.headerLayout.setOnClickListener(clickHandler);
            this.topBar.setOnClickListener(clickHandler);
            this.rowLayout1.setOnClickListener(clickHandler);
            this.infoText1.setOnClickListener(clickHandler);
            this.labelText1.setOnClickListener(clickHandler);
            this.labelText2.setOnClickListener(clickHandler);
            this.labelText3.setOnClickListener(clickHandler);
        }
        // Writes every user-derived value together. A view added here also needs its value
        // computed in the 0x5 block above.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewAdapter.setAvatarUrl(this.avatarView, userAvatar, 0);
            // iconImage1 is VISIBLE only when hasPrettyErbanNo is true and GONE otherwise, so it
            // takes no layout space when hidden. A null user hides it.
            this.iconImage1.setVisibility(userHasPrettyErbanNoTitleTextId0TitleTextId1);
            // iconImage3 receives the boolean defUser == 2. For example, defUser 2 gives true, and
            // 0 or 1 give false.
            ViewAdapter.setAvatarUrl(this.iconImage3, user2DefUser2UserDefUser2Utils2RoundCorners2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userNick);
            // The wealth and charm level images come from userLevelVo. When it or the user is
            // null, setNomalUrl receives null for both.
            ViewAdapter.setNomalUrl(this.mboundView6, userLevelVoWeathLarge);
            ViewAdapter.setNomalUrl(this.mboundView7, userLevelVoCharmLarge);
            // The nick and title strings are written as they are, including null when the user is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userUserTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextAndErbanNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText4, infoText4EmStringFanNum);
        }
    }
}
