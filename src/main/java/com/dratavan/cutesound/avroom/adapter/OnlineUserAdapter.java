/*
 * Online members of the current room: avatar, nick, whether the member is the owner or an admin,
 * and whether the member is on a mic. While attached it follows the room's events and tells the
 * listener when members come or go, when admins change and when someone goes up or down a mic,
 * handing over the rows it shows so the list can be rebuilt. release stops following.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.util.ImageLoadUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.room.bean.OnlineChatMember;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * A BaseQuickAdapter over OnlineChatMember rows, so getData() is the list of rows that the adapter
 * currently shows. That list is what each listener call hands over for rebuilding.
 */
public class OnlineUserAdapter extends BaseQuickAdapter<OnlineChatMember, BaseViewHolder> {
    private MemberActionListener memberActionListener;
    /**
     * Non-null only when the adapter was built with followRoomEvents true, and only until release.
     * The subscription refers to this adapter through onRoomEvent, so it keeps the adapter
     * reachable for as long as it lives.
     */
    private Disposable subscription;

    /**
     * With followRoomEvents false the adapter only draws rows, and the listener is never called.
     */
    public OnlineUserAdapter(boolean followRoomEvents) {
        super(R.layout.item_online_user);
        if (followRoomEvents) {
            // Events are moved to the main thread, so the listener and getData() are used on the
            // UI thread.
            subscription = IMNetEaseManager.get().getChatRoomEventObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onRoomEvent);
        }
    }

    public void setMemberActionListener(MemberActionListener memberActionListener) {
        this.memberActionListener = memberActionListener;
    }

    private void onRoomEvent(RoomEvent event) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // Events that arrive before a listener is set, or while no room is current, are dropped
        // rather than queued.
        if (memberActionListener == null || event == null || roomInfo == null) {
            return;
        }
        String roomId = String.valueOf(roomInfo.getRoomId());
        switch (event.getEvent()) {
            case RoomEvent.ROOM_MEMBER_IN:
            case RoomEvent.ROOM_MEMBER_EXIT:
            case RoomEvent.KICK_OUT_ROOM:
            case RoomEvent.ADD_BLACK_LIST:
                // Joining, leaving, being kicked out and being blacklisted all lead to the same
                // call.
                memberActionListener.onMemberListChanged(roomId, getData());
                break;
            case RoomEvent.ROOM_MANAGER_ADD:
            case RoomEvent.ROOM_MANAGER_REMOVE:
                // myself compares the current uid, as a decimal string, with the event's account.
                // For example, uid 1234 matches the account "1234".
                memberActionListener.onUpdateMemberManager(roomId,
                        String.valueOf(AuthModel.get().getCurrentUid()).equals(event.getAccount()), getData());
                break;
            case RoomEvent.UP_MIC:
            case RoomEvent.DOWN_MIC:
            case RoomEvent.KICK_DOWN_MIC:
                // down is false only for UP_MIC, so DOWN_MIC and KICK_DOWN_MIC both report true.
                memberActionListener.onMemberDownUpMic(event.getAccount(), event.getEvent() != RoomEvent.UP_MIC, getData());
                break;
            default:
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineChatMember item) {
        ChatRoomMember member = item.chatRoomMember;
        // A row without a ChatRoomMember gets an empty nick, no role label and a hidden mic tag.
        String account = member == null ? null : member.getAccount();
        String role = "";
        // The owner check comes first, so a member who is both owner and admin shows the owner
        // label.
        if (account != null && AvRoomDataManager.get().isRoomOwner(account)) {
            role = "房主";
        } else if (account != null && AvRoomDataManager.get().isRoomAdmin(account)) {
            role = "管理";
        }
        helper.setText(R.id.tv_online_nick, member == null ? "" : member.getNick())
                .setText(R.id.tv_online_role, role)
                .setGone(R.id.tv_online_mic, account != null && AvRoomDataManager.get().isOnMic(account));
        // The row's own avatar wins, and the member's avatar is used only when the row has none.
        String avatar = item.getAvatar() != null ? item.getAvatar() : member == null ? null : member.getAvatar();
        ImageLoadUtils.loadAvatar(mContext, avatar, (ImageView) helper.getView(R.id.iv_online_avatar));
    }

    public void release() {
        // A second call finds the subscription null and does nothing.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    public interface MemberActionListener {
        void onMemberListChanged(String roomId, List<OnlineChatMember> wrapData);

        void onUpdateMemberManager(String roomId, boolean myself, List<OnlineChatMember> wrapData);

        void onMemberDownUpMic(String account, boolean down, List<OnlineChatMember> wrapData);
    }
}
