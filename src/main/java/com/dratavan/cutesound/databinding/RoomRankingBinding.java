/*
 * Fills one room-ranking row from a RoomRankingsInfo: the avatar, two tag rows and a formatted
 * amount. bindRankingsInfo, which overrides the superclass method, stores the info, raises bit 0x1
 * and schedules a rebind, while invalidateAll sets the full-refresh bit 0x2. executeBindings reads
 * the info and its nested level and guest-card objects, checking each one for null, then applies
 * everything to the views in one block. The index text, checkbox and inner LinearLayout are passed
 * to the superclass, but nothing here sets their contents.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.BR;

public class RoomRankingBinding extends RankingItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These three views are found by id at slots 5 to 7; slots 0 to 4 hold the root and the tagged
     * views, giving eight slots in all.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_index, 5);
        viewsWithIds.put(R.id.checkbox, 6);
        viewsWithIds.put(R.id.linearLayout, 7);
    }

    public RoomRankingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private RoomRankingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so the id-found slots
        // 5, 6 and 7 are mixed in among the tagged ones.
        super(bindingComponent, root, 0
        , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
        , (android.widget.CheckBox) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[7]
        , (com.dratavan.cutesound.ui.widget.TagsView) bindings[3]
        , (com.dratavan.cutesound.ui.widget.TagsView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
        // Only the tagged views have their tags cleared; the three views found by id keep theirs.
        this.avatarView.setTag(null);
        this.layoutRoot.setTag(null);
        this.tagsFirst.setTag(null);
        this.tagsSecond.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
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
        // Variable id 85 is the only one accepted; any other id returns false.
        if (BR.roomRankingsInfo == variableId) {

            bindRankingsInfo((RoomRankingsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void bindRankingsInfo(RoomRankingsInfo rankingsInfo) {
        this.rankingsInfo = rankingsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomRankingsInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankingsInfoUserLevelVoWealthUrl = null;
        java.lang.String nickName = null;
        int gender = 0;
        java.lang.String rankingsInfoUserLevelVoCharmUrl = null;
        java.lang.String nameplatePic = null;
        java.lang.String avatar = null;
        long rankingsInfoAmount = 0;
        com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo rankingsInfo = this.rankingsInfo;
        com.dratavan.xchat_android_core.level.UserLevelVo rankingsInfoUserLevelVo = null;
        com.dratavan.xchat_android_core.user.bean.GuestCardInfo rankingsInfoUserGuestCardGuestCard = null;
        java.lang.String stringFormatCirclePlazaGiftCountRankingsInfo = null;
        java.lang.String guestCardImgUrl = null;
        com.dratavan.xchat_android_core.user.bean.UserGuestCardInfo rankingsInfoUserGuestCard = null;
        int viewColorColorReset = 0;

        // Mask 0x3 covers the info bit and the full-refresh bit. For example, the constructor
        // leaves 0x2, so the first pass runs with a null info and sends null strings, gender 0 and
        // the formatted amount 0 to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {

                if (rankingsInfo != null) {
                    // read rankingsInfo.nameplatePic
                    nameplatePic = rankingsInfo.getNameplatePic();
                    // read rankingsInfo.nick
                    nickName = rankingsInfo.getNick();
                    // read rankingsInfo.gender
                    gender = rankingsInfo.getGender();
                    // read rankingsInfo.avatar
                    avatar = rankingsInfo.getAvatar();
                    // read rankingsInfo.userLevelVo
                    rankingsInfoUserLevelVo = rankingsInfo.getUserLevelVo();
                    // read rankingsInfo.userGuestCard
                    rankingsInfoUserGuestCard = rankingsInfo.getUserGuestCard();
                    // read rankingsInfo.amount
                    rankingsInfoAmount = rankingsInfo.getAmount();
                }


                // read StringUtils.formatCirclePlazaGiftCount(rankingsInfo.amount)
                stringFormatCirclePlazaGiftCountRankingsInfo = com.dratavan.xchat_android_core.utils.StringUtils.formatCirclePlazaGiftCount(rankingsInfoAmount);


                // A missing level object leaves both the charm and wealth URLs null, and those
                // nulls are still passed on to the adapters.
                if (rankingsInfoUserLevelVo != null) {
                    // read rankingsInfo.userLevelVo.wealthUrl
                    rankingsInfoUserLevelVoWealthUrl = rankingsInfoUserLevelVo.getWealthUrl();
                    // read rankingsInfo.userLevelVo.charmUrl
                    rankingsInfoUserLevelVoCharmUrl = rankingsInfoUserLevelVo.getCharmUrl();
                }


                // The big image URL sits two levels down; if either userGuestCard or its guestCard
                // is null, guestCardImgUrl stays null.
                if (rankingsInfoUserGuestCard != null) {
                    // read rankingsInfo.userGuestCard.guestCard
                    rankingsInfoUserGuestCardGuestCard = rankingsInfoUserGuestCard.getGuestCard();
                }


                if (rankingsInfoUserGuestCardGuestCard != null) {
                    // read rankingsInfo.userGuestCard.guestCard.bigImg
                    guestCardImgUrl = rankingsInfoUserGuestCardGuestCard.getBigImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, avatar, 0);
            // tagsFirst receives charm, nameplate and wealth in this order, and tagsSecond
            // receives gender, guest card and name; every adapter call is made on each pass, even
            // when its value is null.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setCharm(this.tagsFirst, rankingsInfoUserLevelVoCharmUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNamePlate(this.tagsFirst, nameplatePic);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setWealth(this.tagsFirst, rankingsInfoUserLevelVoWealthUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setGender(this.tagsSecond, gender);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setGuestCard(this.tagsSecond, guestCardImgUrl);




            // The name color is read from resources on each pass and passed together with the
            // nickname to setUserName.
            viewColorColorReset = getColorFromResource(this.tagsSecond, R.color.color_1E2126);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setUserName(this.tagsSecond, nickName, viewColorColorReset);
            // The score text comes from StringUtils.formatCirclePlazaGiftCount and is computed
            // even when rankingsInfo is null, in which case the amount formatted is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, stringFormatCirclePlazaGiftCountRankingsInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankingsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
