/*
 * Connects a room-management screen layout to a RoomInfo object, filling the avatar, title,
 * formatted room number and a follow/unfollow control from it. The constructor finds every view in
 * one pass over the view tree, hands most of them to the superclass, and requests a full first
 * bind. setRoomInfo stores the room, sets a dirty bit and asks for a rebind. executeBindings then
 * reads the room's fields once and pushes all derived values to the views together. mDirtyFlags is
 * the only state shared between the setters and the bind pass, and it is read and written only
 * under the instance lock.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.NoDataView;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.BR;

public class RoomManagerBindingImpl extends RoomManagerBinding {

    /**
     * With no include layouts in this screen, the null sIncludes tells mapBindings that it has no
     * nested bindings to create.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // bit 0x1: roomInfo changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views found by resource id go into slots 7 to 31 of the bindings array; slots 0 to 6 are
        // filled from the binding tags on the bound views themselves.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tiaopi.live.R.id.room_bg, 7);
        sViewsWithIds.put(com.tiaopi.live.R.id.svga_image_view_bg, 8);
        sViewsWithIds.put(com.tiaopi.live.R.id.content_back_group, 9);
        sViewsWithIds.put(com.tiaopi.live.R.id.title_bar, 10);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_share_room, 11);
        sViewsWithIds.put(com.tiaopi.live.R.id.cl_follow_and_gift, 12);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_follower_count, 13);
        sViewsWithIds.put(com.tiaopi.live.R.id.textView5, 14);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_gift_count, 15);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_gift, 16);
        sViewsWithIds.put(com.tiaopi.live.R.id.cl_pkrecord_btn, 17);
        sViewsWithIds.put(com.tiaopi.live.R.id.labels_host, 18);
        sViewsWithIds.put(com.tiaopi.live.R.id.ll_admin_manager, 19);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_empty_admin, 20);
        sViewsWithIds.put(com.tiaopi.live.R.id.labels_administrator, 21);
        sViewsWithIds.put(com.tiaopi.live.R.id.admin_manager, 22);
        sViewsWithIds.put(com.tiaopi.live.R.id.ll_consortium_manager, 23);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_consortium_title, 24);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_empty_consortium, 25);
        sViewsWithIds.put(com.tiaopi.live.R.id.rv_consortium, 26);
        sViewsWithIds.put(com.tiaopi.live.R.id.consortium_manager, 27);
        sViewsWithIds.put(com.tiaopi.live.R.id.cl_visitors_btn, 28);
        sViewsWithIds.put(com.tiaopi.live.R.id.ll_gift, 29);
        sViewsWithIds.put(com.tiaopi.live.R.id.rv_gift_list, 30);
        sViewsWithIds.put(com.tiaopi.live.R.id.v_no_data, 31);
    }

    public RoomManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 32 covers every slot index used below, 0 through 31, so each cast in
        // the private constructor reads an existing entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private RoomManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observed local fields, which is why onFieldChange
        // never gets a real field id. The casts must follow the superclass constructor's parameter
        // order exactly.
        super(bindingComponent, root, 0
                , (ImageView) bindings[22]
                , (CircleImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[28]
                , (ImageView) bindings[27]
                , (LinearLayout) bindings[9]
                , (LabelsView) bindings[21]
                , (LabelsView) bindings[18]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[29]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[26]
                , (RecyclerView) bindings[30]
                , (SVGAImageView) bindings[8]
                , (TextView) bindings[14]
                , (TitleBar) bindings[10]
                , (TextView) bindings[24]
                , (TextView) bindings[20]
                , (TextView) bindings[25]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (NoDataView) bindings[31]
        );
        // Clearing the tags that mapBindings used to locate these views keeps those tag values off
        // the live views once binding is set up.
        this.ivAvatar.setTag(null);
        this.followButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view sits in slot 5 and is the one shown or hidden by the favorite state in
        // executeBindings.
        this.mboundView11 = (android.widget.ImageView) bindings[5];
        this.mboundView11.setTag(null);
        this.xtvRoomInfoName.setTag(null);
        this.xtvKeyboard.setTag(null);
        this.xtvStatusRadio.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last ensures every view is filled on the first pass, even if
        // setRoomInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the initial -1L with just the full-rebind bit,
            // so the first pass sees exactly 0x2.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a variable change or a full invalidate, counts as a
            // pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 84 is accepted, and it routes to setRoomInfo. Any other id returns false, so the
        // caller knows this binding has no such variable.
        if (BR.roomInfo == variableId) {
            setRoomInfo((RoomInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoomInfo(@Nullable RoomInfo roomInfo) {
        // The field is assigned before the dirty bit is set, so a pass triggered by this call
        // reads the new room. notifyPropertyChanged(BR.roomInfo) then tells registered observers that
        // roomInfo changed.
        this.mRoomInfo = roomInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change callback is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String avatarRoomInfoAvatar = null;
        java.lang.String followTextAndroidStringRoomFollowFollowTextAndroidStringRoomUnfollow = null;
        int followTextAndroidColorColor_bfbfbfFollowTextAndroidColorWhite = 0;
        java.lang.String statusTextRoomInfoTitle = null;
        android.graphics.drawable.Drawable followOrNotFollowedMicLayoutAndroidDrawableBg_room_followMicLayoutAndroidDrawableBg_room_unfollow = null;
        java.lang.String hostTextAndroidStringFormatHostTextAndroidStringRoom_manager_idRoomInfoErbanNo = null;
        com.dratavan.xchat_android_core.room.bean.RoomInfo roomInfo = this.mRoomInfo;
        boolean followOrNotRoomInfoIsFavorite = false;
        boolean followOrNotGone = false;
        long roomInfoErbanNo = 0L;
        java.lang.String roomInfoAvatar = null;
        java.lang.String roomInfoTitle = null;

        // Mask 0x3 matches either a roomInfo change (0x1) or a full rebind (0x2); with neither bit
        // set, none of the views below are touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // When roomInfo is null the defaults stand: null avatar and title, not favorite, and
            // room number 0. The screen then shows the follow state and a room id formatted with
            // 0.
            if (roomInfo != null) {
                // read roomInfo.avatar
                roomInfoAvatar = roomInfo.getAvatar();
                // read roomInfo.title
                roomInfoTitle = roomInfo.getTitle();
                // read roomInfo.favorite
                followOrNotRoomInfoIsFavorite = roomInfo.isFavorite();
                // read roomInfo.erbanNo
                roomInfoErbanNo = roomInfo.getErbanNo();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (followOrNotRoomInfoIsFavorite) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (followOrNotRoomInfoIsFavorite) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (followOrNotRoomInfoIsFavorite) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (followOrNotRoomInfoIsFavorite) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // All four favorite-dependent values branch on the same boolean. A favorited room gets
            // the unfollow background, the room_unfollow text in color_bfbfbf, and a hidden slot-5
            // image. A room that is not favorited gets the follow background, white room_follow
            // text, and a visible image.
            followOrNotFollowedMicLayoutAndroidDrawableBg_room_followMicLayoutAndroidDrawableBg_room_unfollow = followOrNotRoomInfoIsFavorite ? getDrawableFromResource(followButton, R.drawable.bg_room_unfollow) : getDrawableFromResource(followButton, R.drawable.bg_room_follow);
            followTextAndroidStringRoomFollowFollowTextAndroidStringRoomUnfollow = followOrNotRoomInfoIsFavorite ? xtvRoomInfoName.getResources().getString(R.string.room_unfollow) : xtvRoomInfoName.getResources().getString(R.string.room_follow);
            followTextAndroidColorColor_bfbfbfFollowTextAndroidColorWhite = followOrNotRoomInfoIsFavorite ? getColorFromResource(xtvRoomInfoName, R.color.color_bfbfbf) : getColorFromResource(xtvRoomInfoName, R.color.white);
            followOrNotGone = followOrNotRoomInfoIsFavorite ? true : false;
            // The long room number is substituted into the room_manager_id format string; for
            // example, erbanNo 10086 replaces that string's placeholder with 10086.
            hostTextAndroidStringFormatHostTextAndroidStringRoom_manager_idRoomInfoErbanNo = String.format(xtvKeyboard.getResources().getString(R.string.room_manager_id), roomInfoErbanNo);
            statusTextRoomInfoTitle = roomInfoTitle;
            avatarRoomInfoAvatar = roomInfoAvatar;
        }
        // All view setters run in one block under the same mask as the reads, so the views always
        // show values derived from one snapshot of roomInfo.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dratavan.cutesound.bindadapter.ViewAdapter.setKtvRoundCover(this.ivAvatar, avatarRoomInfoAvatar);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.followButton, followOrNotFollowedMicLayoutAndroidDrawableBg_room_followMicLayoutAndroidDrawableBg_room_unfollow);
            // GONE rather than INVISIBLE removes the image from layout, so the views around it
            // take its space when the room is favorited.
            this.mboundView11.setVisibility(followOrNotGone ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xtvRoomInfoName, followTextAndroidStringRoomFollowFollowTextAndroidStringRoomUnfollow);
            this.xtvRoomInfoName.setTextColor(followTextAndroidColorColor_bfbfbfFollowTextAndroidColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xtvKeyboard, hostTextAndroidStringFormatHostTextAndroidStringRoom_manager_idRoomInfoErbanNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xtvStatusRadio, statusTextRoomInfoTitle);
        }
    }
}
