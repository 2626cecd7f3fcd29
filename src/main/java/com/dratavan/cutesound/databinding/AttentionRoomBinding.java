/*
 * Binds one followed-room row to an AttentionRoomInfo: a SliddingView root holding an avatar, a
 * live image, a cancel label and text views for ID number, online count, title and owner.
 * setRoomInfo stores the model and sets dirty bit 2; invalidateAll sets bit 4. executeBindings
 * runs the whole update when either bit is set. It reads every field of the model, builds the
 * display strings from string resources, and pushes them through ViewAdapter and
 * TextViewBindingAdapter. No model field is observed, so a changed model shows up only after
 * setRoomInfo or invalidateAll.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.widget.SliddingView;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.common.widget.RectRoundImageView;
import com.dratavan.xchat_android_core.room.bean.AttentionRoomInfo;
import com.dratavan.xchat_android_core.BR;

public class AttentionRoomBinding extends AttentionItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 7 to 9 are found by id; slots 0 to 6 come from binding tags in the ten-slot array.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Bits: 2 room info, 4 invalidateAll. The initial -1 makes the first pass run.
     */
    private long mDirtyFlags = -1;
    private AttentionRoomInfo mRoomInfo;
    private final SliddingView mboundView0;
    /**
     * Holds slot 1, the image that receives the avatar URL.
     */
    private final RectRoundImageView mboundView2;

    public void setClickListener(View.OnClickListener onClickListener) {
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_left, 7);
        sparseIntArray.put(R.id.live, 8);
        sparseIntArray.put(R.id.tv_cancel, 9);
    }

    public AttentionRoomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 goes to the ignored listener setter and id 84 to setRoomInfo; other ids return
        // false.
        if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (84 != variableId) {
            return false;
        } else {
            setRoomInfo((AttentionRoomInfo) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private AttentionRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means no observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[8], (RelativeLayout) bindings[7], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        this.avatarImage.setTag(null);
        this.mboundView0 = (SliddingView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RectRoundImageView) bindings[1];
        this.mboundView2.setTag(null);
        this.timeText.setTag(null);
        this.fansText.setTag(null);
        this.liveText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setRoomInfo(AttentionRoomInfo roomInfo) {
        this.mRoomInfo = roomInfo;
        synchronized (this) {
            // Bit 2 is half of the mask 6 that gates the whole update in executeBindings.
            this.mDirtyFlags |= 2;
        }
        // Sends the same id 84 that setVariable accepts.
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AttentionRoomInfo roomInfo = this.mRoomInfo;
        // Defaults keep the views filled when roomInfo is null: online count 0, ID number 0, title
        // and nick null.
        String roomInfoAvatar = null;
        String roomInfoTitle = null;
        String roomInfoNick = null;
        int roomInfoOnlineNum = 0;
        int roomInfoErbanNo = 0;
        boolean roomInfoValid = false;
        String onlineNumText = null;
        String erbanNoText = null;
        String ownerText = null;
        // For a room with 35 online and ID number 1024, the online text is "35" and the ID text is
        // the me_user_id_null string followed by "1024". With a null roomInfo, the concatenation
        // appends 0 and null instead.
        if ((dirtyFlags & 6) != 0) {
            if (roomInfo != null) {
                roomInfoAvatar = roomInfo.getAvatar();
                roomInfoTitle = roomInfo.getTitle();
                roomInfoOnlineNum = roomInfo.getOnlineNum();
                roomInfoValid = roomInfo.isValid();
                roomInfoErbanNo = roomInfo.getErbanNo();
                roomInfoNick = roomInfo.getNick();
            }
            onlineNumText = String.valueOf(roomInfoOnlineNum);
            // The resources come from the target views, so they follow that view's context.
            erbanNoText = this.timeText.getResources().getString(R.string.me_user_id_null) + roomInfoErbanNo;
            ownerText = this.tagText.getResources().getString(R.string.room_owner_hint) + roomInfoNick;
        }
        if ((dirtyFlags & 6) != 0) {
            // The avatarImage view receives the isValid flag, not a URL; the URL goes to the slot
            // 1 image on the next line.
            ViewAdapter.setAvatarUrl(this.avatarImage, roomInfoValid);
            ViewAdapter.setNomalUrl(this.mboundView2, roomInfoAvatar);
            TextViewBindingAdapter.setText(this.timeText, erbanNoText);
            TextViewBindingAdapter.setText(this.fansText, onlineNumText);
            TextViewBindingAdapter.setText(this.liveText, roomInfoTitle);
            TextViewBindingAdapter.setText(this.tagText, ownerText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change triggers a rebind.
        return false;
    }
}
