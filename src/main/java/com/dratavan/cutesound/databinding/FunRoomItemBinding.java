/*
 * Binds a room card from a FunRoomInfo, filling only the rounded avatar and the title. Of eleven
 * slots, 0–2 are found by binding tag and 3–10 by the ids in the static block. All but the root go
 * to the FunRoomBinding parent, yet only slots 1 and 2 receive data. setFunRoom sets dirty bit 1
 * and invalidateAll sets bit 2, and executeBindings acts when either is present (mask 3).
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.BR;

public class FunRoomItemBinding extends FunRoomBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        // These ids give the card's inner containers, tags, join icon, mic list and rank tag their
        // slots; executeBindings writes to none of them.
        sViewsWithIds.put(R.id.cl_home_room_root, 3);
        sViewsWithIds.put(R.id.hotroom_layout, 4);
        sViewsWithIds.put(R.id.item_game_tag, 5);
        sViewsWithIds.put(R.id.ll_room_type_tag, 6);
        sViewsWithIds.put(R.id.tv_room_type_tag, 7);
        sViewsWithIds.put(R.id.iv_join, 8);
        sViewsWithIds.put(R.id.rv_hot_room_mic, 9);
        sViewsWithIds.put(R.id.iv_hot_room_rank_tag, 10);
    }

    public FunRoomItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }

    private FunRoomItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (RoundedImageView) bindings[1]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        // Only the tagged slots 0–2 have their binding tags cleared.
        this.roomAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id passed to notifyPropertyChanged in setFunRoom is handled; other ids return
        // false.
        if (BR.homeHotRoomInfo == variableId) {
            setFunRoom((FunRoomInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFunRoom(FunRoomInfo funRoom) {
        // Stored in the parent's roomInfo field, which executeBindings reads back on the next
        // pass.
        this.roomInfo = funRoom;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.homeHotRoomInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots (count 0 in the constructor), so no field change marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String roomInfoTitle = null;
        com.dratavan.xchat_android_core.home.bean.FunRoomInfo roomInfo = null;
        java.lang.String roomInfoAvatar = null;

        synchronized (this) {
            // Reading and zeroing the flags together means a setFunRoom during the pass sets bit 1
            // again and is bound on the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            roomInfo = this.roomInfo;
        }
        if ((3 & dirtyFlags) != 0) {


            // If roomInfo is null, the avatar URL and title stay null and are still applied, so
            // the title is set to null.
            if (roomInfo != null) {
                // read roomInfo.avatar
                roomInfoAvatar = roomInfo.getAvatar();
                // read roomInfo.title
                roomInfoTitle = roomInfo.getTitle();
            }
        }
        // batch finished
        if ((3 & dirtyFlags) != 0) {
            ViewAdapter.setNomalUrl(this.roomAvatar, roomInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, roomInfoTitle);
        }
    }
}
