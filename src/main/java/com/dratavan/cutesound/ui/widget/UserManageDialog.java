/*
 * Builds a bottom-anchored menu of room management actions whose entries depend on the viewer's
 * role and on the tapped user's role and mic state. The constructor only records the flags. init
 * assembles the item list; each item carries a numeric id that the registered
 * UserManageItemManageClick receives on tap, after which the dialog closes. onStart makes the
 * window transparent, full width and pinned to the bottom.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.home.adapter.UserManageAdapter;
import com.dratavan.cutesound.home.bean.UserManageItem;
import com.dratavan.cutesound.databinding.CardListBinding;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.List;

@ContentLayout(R.layout.dialog_user_manage)
public class UserManageDialog extends BaseBindingDialog<CardListBinding> implements View.OnClickListener {

    /**
     * Viewer roles, checked in the order owner, super admin, admin; an owner who is also flagged
     * admin gets the owner menu.
     */
    private boolean isRoomOwner = false;
    private boolean isAdmin = false;
    private boolean isSuperAdmin = false;

    /**
     * Roles and state of the tapped user. clickTargetIsOnMic adds the seat actions and switches
     * the pull-mic label.
     */
    private boolean clickTargetIsRoomAdmin = false;
    private boolean clickTargetIsSuperAdmin = false;
    private boolean clickTargetIsRoomOwner = false;
    private boolean clickTargetIsOnMic = false;
    /**
     * When true, the mute entry becomes "lift mute" with id 8 instead of "permanent mute" with id
     * 5.
     */
    private boolean isTempMuted;

    private RoomMicInfo mRoomMicInfo;

    public UserManageDialog(Context context, RoomMicInfo roomMicInfo,
                            boolean isRoomOwner, boolean isAdmin,
                            boolean clickTargetIsRoomAdmin,
                            boolean clickTargetIsRoomOwner,
                            boolean clickTargetIsOnMic,
                            boolean isTempMuted,
                            boolean isSuperAdmin, boolean clickTargetIsSuperAdmin
    ) {
        super(context);
        mRoomMicInfo = roomMicInfo;
        this.isRoomOwner = isRoomOwner;
        this.isAdmin = isAdmin;
        this.clickTargetIsRoomAdmin = clickTargetIsRoomAdmin;
        this.clickTargetIsRoomOwner = clickTargetIsRoomOwner;
        this.clickTargetIsOnMic = clickTargetIsOnMic;
        this.isTempMuted = isTempMuted;
        this.isSuperAdmin = isSuperAdmin;
        this.clickTargetIsSuperAdmin = clickTargetIsSuperAdmin;
    }

    /**
     * Item ids: 0 clear gift value, 1 seat mute toggle, 2 seat lock toggle, 3 pull onto or off the
     * mic, 4 set or remove admin (super admin viewer), 9 admin settings or 10 remove super admin
     * (owner viewer), 5 or 8 mute, 6 kick, 7 blacklist, -1 placeholder. Every entry is prepared up
     * front, but only those the role checks below add are shown.
     */
    @Override
    protected void init() {
        mBinding.setClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.listView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter adapter = new UserManageAdapter();
        List<UserManageItem> userManageItemList = new ArrayList<>();
        UserManageItem clearGiftValue = new UserManageItem();
        clearGiftValue.setIdAndName(0, "清礼物值");
        UserManageItem shutMic = new UserManageItem();
        // Seat items get an id and label only when the target is on a mic and its seat info
        // exists; the branches below also add them only under clickTargetIsOnMic.
        if (clickTargetIsOnMic) {
            if (mRoomMicInfo != null) {
                shutMic.setIdAndName(1, mRoomMicInfo.isMicMute() ? "解除闭麦" : "设闭麦位");
            }
        }
        UserManageItem shutMicPosition = new UserManageItem();
        if (clickTargetIsOnMic) {
            if (mRoomMicInfo != null) {
                shutMicPosition.setIdAndName(2, mRoomMicInfo.isMicLock() ? "解除锁麦" : "锁定麦位");
            }
        }
        UserManageItem embraceMic = new UserManageItem();
        embraceMic.setIdAndName(3, clickTargetIsOnMic ? "抱Ta下麦" : "抱Ta上麦");
        UserManageItem setAdmin = new UserManageItem();
        // setAdmin gets an id only for owner or super admin viewers, and only those two branches
        // add it, so a plain admin never sees it.
        if (isRoomOwner) {
            setAdmin.setIdAndName(clickTargetIsSuperAdmin?10:9, clickTargetIsSuperAdmin ? "移除超管" : "管理设置");
        } else if (isSuperAdmin) {
            setAdmin.setIdAndName(4, clickTargetIsRoomAdmin ? "解除管理" : "设为管理");
        }
        UserManageItem foreverMuted = new UserManageItem();
        foreverMuted.setIdAndName(isTempMuted ? 8 : 5, isTempMuted ? "解除禁言" : "永久禁言");
        UserManageItem kickRoom = new UserManageItem();
        kickRoom.setIdAndName(6, "踢出房间");
        UserManageItem blacklist = new UserManageItem();
        blacklist.setIdAndName(7, "拉黑名单");
        // Clearing gift value needs a management role, a target on a mic, and a room that shows
        // gift values; when added, it is always first.
        if ((isRoomOwner || isSuperAdmin || isAdmin) && clickTargetIsOnMic) {
            if (AvRoomDataManager.get().isShowGiftValue()) {
                userManageItemList.add(clearGiftValue);
            }
        }
        if (isRoomOwner) {
            if (clickTargetIsOnMic) {
                userManageItemList.add(shutMic);
                userManageItemList.add(shutMicPosition);
                userManageItemList.add(embraceMic);
            }
            userManageItemList.add(setAdmin);
            userManageItemList.add(foreverMuted);
            userManageItemList.add(kickRoom);
            userManageItemList.add(blacklist);
        } else if (isSuperAdmin && !clickTargetIsRoomOwner) {
            if (clickTargetIsOnMic) {
                userManageItemList.add(shutMic);
                userManageItemList.add(shutMicPosition);
                userManageItemList.add(embraceMic);
            }
            if (!clickTargetIsSuperAdmin){
                userManageItemList.add(setAdmin);
                userManageItemList.add(foreverMuted);
                userManageItemList.add(kickRoom);
                userManageItemList.add(blacklist);
            }
        } else if (isAdmin && !clickTargetIsRoomOwner && !clickTargetIsSuperAdmin) {
            if (clickTargetIsOnMic) {
                userManageItemList.add(shutMic);
                userManageItemList.add(shutMicPosition);
                userManageItemList.add(embraceMic);
            }
            if (!clickTargetIsRoomAdmin) {
                userManageItemList.add(foreverMuted);
                userManageItemList.add(kickRoom);
                userManageItemList.add(blacklist);
            }
        }
        // An empty list gets a single placeholder with id -1, so the sheet is never blank.
        if (userManageItemList.size() == 0) {
            UserManageItem userManageItem = new UserManageItem();
            userManageItem.setIdAndName(-1, "暂无可操作项");
            userManageItemList.add(userManageItem);
        }
        adapter.setNewData(userManageItemList);
        mBinding.listView.setAdapter(adapter);
        // Every tap, including one on the placeholder with id -1, is forwarded when a listener is
        // set, and the dialog then closes.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (userManageItemManageClick != null) {
                userManageItemManageClick.onUserManageItemManageClick((UserManageItem) adapter1.getItem(position));
            }
            closeDialog();
        });
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view closes the dialog; other clicks routed here do nothing.
        if (v.getId() == R.id.cv_cancel) {
            closeDialog();
        }
    }

    /**
     * Applied on every start, so the window stays transparent, full width, content height, and at
     * the bottom edge with no offset.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.x = 0;
            params.y = 0;
            window.setAttributes(params);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }


    /**
     * Optional; with no listener set, item taps only close the dialog.
     */
    public void setUserManageItemManageClick(UserManageItemManageClick userManageItemManageClick) {
        this.userManageItemManageClick = userManageItemManageClick;
    }

    private UserManageItemManageClick userManageItemManageClick;

    public interface UserManageItemManageClick {
        void onUserManageItemManageClick(UserManageItem userManageItem);
    }
}
