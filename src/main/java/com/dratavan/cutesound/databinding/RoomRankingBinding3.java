/*
 * Fills one room ranking row from a RoomRankingsInfo: an avatar image, a gender icon and three
 * text views. setRankingsInfo stores the info and sets a dirty bit. executeBindings snapshots the
 * bits and reads ranking, amount, nick, gender and avatar in one null-guarded block. It derives
 * the amount text and the gender drawable, then writes all five values to their views. The avatar
 * frame and one more image are only looked up by id.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class RoomRankingBinding3 extends RoomRankingBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_avatar, 6);
        sViewsWithIds.put(R.id.iv_one, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The gender icon sits at slot 3 with no id mapping, so it is held here instead of in the
     * superclass.
     */
    private final android.widget.ImageView mboundView3;

    public RoomRankingBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are eight slots: root 0, the five bound views at 1 to 5, and the id-mapped views
        // at 6 and 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RoomRankingBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.ivRankAvatar.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (android.widget.ImageView) bindings[3];
        mboundView3.setTag(null);
        this.tvRankName.setTag(null);
        this.tvRankScore.setTag(null);
        this.tvRankIndex.setTag(null);
        setRootTag(root);
        // The initial full refresh lets the first pass bind even with no info, which produces the
        // null-info defaults.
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
        // Only the rankings-info id is handled; other ids return false and leave the current info
        // in place.
        if (BR.roomRankingsInfo == variableId) {
            setRankingsInfo((com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public void setRankingsInfo(com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo RankingsInfo) {
            // A null info is accepted; the next pass then shows the defaults set up in
            // executeBindings.
            this.mRoomRankingsInfo = RankingsInfo;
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
        java.lang.String roomRankingsInfoRanking = null;
        // These defaults apply when the info is null: amount 0 and gender 0, so the row shows the
        // text "0" and, since 0 is not 1, the female icon.
        long roomRankingsInfoAmount = 0;
        java.lang.String roomRankingsInfoNick = null;
        boolean roomRankingsInfoGenderEqual1 = false;
        int roomRankingsInfoGender = 0;
        java.lang.String roomRankingsInfoAvatar = null;
        com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo roomRankingsInfo = this.mRoomRankingsInfo;
        android.graphics.drawable.Drawable mboundView3Android2R3DrawableIcMaleMboundView3Android2R3DrawableIcFemale = null;
        java.lang.String roomRankingsInfoAmount1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (roomRankingsInfo != null) {
                    // read rankingsInfo.ranking
                    roomRankingsInfoRanking = roomRankingsInfo.getRanking();
                    // read rankingsInfo.amount
                    roomRankingsInfoAmount = roomRankingsInfo.getAmount();
                    // read rankingsInfo.nick
                    roomRankingsInfoNick = roomRankingsInfo.getNick();
                    // read rankingsInfo.gender
                    roomRankingsInfoGender = roomRankingsInfo.getGender();
                    // read rankingsInfo.avatar
                    roomRankingsInfoAvatar = roomRankingsInfo.getAvatar();
                }


                // read String.valueOf(rankingsInfo.amount)
                roomRankingsInfoAmount1 = java.lang.String.valueOf(roomRankingsInfoAmount);


                // read rankingsInfo.gender == 1
                roomRankingsInfoGenderEqual1 = (roomRankingsInfoGender) == (1);
            // The 0x4 and 0x8 bits record which branch of the gender choice was taken. They are
            // set only on this local copy, and nothing later in the method tests them.
            if((dirtyFlags & 0x3L) != 0) {
                // A gender of exactly 1 picks ic_male; every other value, such as 0 or 2, picks
                // ic_female.
                if(roomRankingsInfoGenderEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read rankingsInfo.gender == 1 ? @drawable/ic_male : @drawable/ic_female
                mboundView3Android2R3DrawableIcMaleMboundView3Android2R3DrawableIcFemale = ((roomRankingsInfoGenderEqual1) ? (getDrawableFromResource(mboundView3, R.drawable.ic_male)) : (getDrawableFromResource(mboundView3, R.drawable.ic_female)));
        }
        // All views are written together whenever the data bit or the full-refresh bit is set.
        // tvRankName receives the amount text, tvRankScore the nick and tvRankIndex the ranking
        // string; an amount of 1500, for example, appears as "1500".
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setCircleUrl(this.ivRankAvatar, roomRankingsInfoAvatar);
            // The drawable is loaded afresh from resources on each pass through
            // getDrawableFromResource on the icon view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Android2R3DrawableIcMaleMboundView3Android2R3DrawableIcFemale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankName, roomRankingsInfoAmount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankScore, roomRankingsInfoNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankIndex, roomRankingsInfoRanking);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankingsInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): rankingsInfo.gender == 1 ? @drawable/ic_male : @drawable/ic_female
        flag 3 (0x8L): rankingsInfo.gender == 1 ? @drawable/ic_male : @drawable/ic_female
    flag mapping end*/
}
