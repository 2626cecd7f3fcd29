/*
 * Binds a user card layout to a UserInfo and a click listener. The constructor maps 22 slots,
 * hands every view to the superclass, clears the tags of the bound views and calls invalidateAll.
 * executeBindings pulls the avatar, headwear, id, gender, nickname, description, fan count and
 * level image URLs from the user and passes them to ViewAdapter helpers on the avatar, tag views
 * and text views, and it attaches one listener to five views. Bit 0x1 marks a new user, 0x2 a new
 * listener, and 0x4 a full refresh that covers both.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.BR;

public class UserCardBinding5 extends com.dratavan.cutesound.databinding.RoomCardBinding2  {

    /**
     * No include tags, so there are no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 12 to 21 are found by id. Slots 0 to 11 hold the views with bindings, whose tags are
     * cleared below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 12);
        sViewsWithIds.put(R.id.rl_bg, 13);
        sViewsWithIds.put(R.id.tags_fans, 14);
        sViewsWithIds.put(R.id.pic_ly, 15);
        sViewsWithIds.put(R.id.fl_item, 16);
        sViewsWithIds.put(R.id.fl_other, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.fl_mic, 20);
        sViewsWithIds.put(R.id.svg_guest, 21);
    }

    /**
     * 22 slots, one more than the highest slot used, 21.
     */
    public UserCardBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Every view goes to the superclass in parameter order, so this class declares no view fields
     * of its own. A mismatched slot or type throws ClassCastException during inflation.
     */
    private UserCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[1]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[3]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Removes the binding markers that mapBindings used to find these views.
        this.nameText.setTag(null);
        this.avatarView.setTag(null);
        this.ivClose.setTag(null);
        this.layoutHeader.setTag(null);
        this.tagGame.setTag(null);
        this.tagHometown.setTag(null);
        this.tagFamily.setTag(null);
        this.beautyId.setTag(null);
        this.tvCount.setTag(null);
        this.tvRoomOwner.setTag(null);
        this.statusText.setTag(null);
        this.tagBilingual.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which falls inside both the 0x5 and the 0x6 masks, so the next pass rebinds
     * the user views and the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Locked read; true while any bit is pending.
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
        // Ids 106 and 20 are handled, and any other id returns false so the caller knows this
        // layout lacks that variable.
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
     * The reference is stored before bit 0x1 is raised, and requestRebind defers the work, so
     * consecutive setter calls share one pass.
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
     * Raises bit 0x2 only, so the next pass rewires the five clickable views and leaves the user
     * data as it is.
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
     * No observable fields are tracked. Changes inside UserInfo show up only after setUserInfo is
     * called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshot-and-clear under the lock, so an update made during this pass is not dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo userInfo = mUserInfo;
        android.view.View.OnClickListener clickListener = mClickListener;
        // These defaults reach the view helpers unchanged when the user is null: erbanNo 0, gender
        // 0, null headwear, and null avatar, nick, description and level URLs.
        long userInfoErbanNo = 0;
        String userInfoExperUrl = null;
        String userInfoCharmLarge = null;
        int userInfoGender = 0;
        HeadWearInfo userInfoUserHeadwear = null;
        String userInfoUserDesc = null;
        String userInfoNick = null;
        String fansText = null;
        String userInfoWeathLarge = null;
        String userInfoAvatar = null;

        // True for a new user or a full refresh. All derived values are gathered before any view
        // is written.
        if ((dirtyFlags & 0x5L) != 0) {
            UserLevelVo userInfoUserLevelVo = null;
            long userInfoFansNum = 0;
            // A null user skips every getter, so the fan count stays 0 and the fan text ends in
            // "0".
            if (userInfo != null) {
                userInfoErbanNo = userInfo.getErbanNo();
                userInfoGender = userInfo.getGender();
                userInfoUserHeadwear = userInfo.getUserHeadwear();
                userInfoUserLevelVo = userInfo.getUserLevelVo();
                userInfoAvatar = userInfo.getAvatar();
                userInfoFansNum = userInfo.getFansNum();
                userInfoUserDesc = userInfo.getUserDesc();
                userInfoNick = userInfo.getNick();
            }

            // Appends the decimal count to the fan_num string, so fansNum 42 gives that string
            // followed by "42".
            fansText = tvCount.getResources().getString(R.string.fan_num) + userInfoFansNum;
            // A user without a level object leaves the wealth, expert and charm URLs null.
            if (userInfoUserLevelVo != null) {
                userInfoWeathLarge = userInfoUserLevelVo.getWeathLarge();
                userInfoExperUrl = userInfoUserLevelVo.getExperUrl();
                userInfoCharmLarge = userInfoUserLevelVo.getCharmLarge();
            }
        }

        // Runs for a new listener or a full refresh. All five views share one listener, so the
        // handler must branch on the clicked view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.nameText.setOnClickListener(clickListener);
            this.ivClose.setOnClickListener(clickListener);
            this.layoutHeader.setOnClickListener(clickListener);
            this.tvRoomOwner.setOnClickListener(clickListener);
            this.tagBilingual.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The headwear helper runs before the avatar URL is set on the same view. The fixed
            // zero arguments and the status 0 are the same on every pass.
            ViewAdapter.setHeadWearAndLive(this.avatarView, userInfoUserHeadwear, 0L, 0, 0, 0, 0);
            ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar, 0);
            // tagsView receives the level's charmLarge URL through setCharmLarge, and
            // tagsViewThree further down receives weathLarge through setWealthLarge.
            ViewAdapter.setCharmLarge(this.tagGame, userInfoCharmLarge);
            // The id is shown with the login_hint_color colour, which is resolved from resources
            // on every pass.
            ViewAdapter.setUserId(this.tagHometown, userInfoErbanNo, ViewDataBinding.getColorFromResource(this.tagHometown, R.color.login_hint_color));
            // Three helpers write to tagsViewTwo in a fixed order: first the expert URL, then the
            // gender, then the nickname in white.
            ViewAdapter.setExpert(this.tagFamily, userInfoExperUrl);
            ViewAdapter.setGender(this.tagFamily, userInfoGender);
            ViewAdapter.setUserName(this.tagFamily, userInfoNick, ViewDataBinding.getColorFromResource(this.tagFamily, R.color.white));
            ViewAdapter.setWealthLarge(this.tagBilingual, userInfoWeathLarge);
            // The fan text goes to tvCount, the same view whose resources supplied the fan_num
            // prefix, and the user description goes to tvListenTask2thipper.
            TextViewBindingAdapter.setText(this.tvCount, fansText);
            TextViewBindingAdapter.setText(this.statusText, userInfoUserDesc);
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
    flag mapping end*/
}
