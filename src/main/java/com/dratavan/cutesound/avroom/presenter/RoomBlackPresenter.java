/*
 * Room blacklist: loads the blacklisted members of the current room, takes a member on or off the
 * list through the chat room, and posts the room's tip about it afterwards.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.roomcallback.RoomNoticeView;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomBlackPresenter extends BaseMvpPresenter<RoomNoticeView> {

    /** Shows at most max blacklisted members as users; an error shows an empty list. */
    public void loadBlackList(int max) {
        AvRoomModel.get().queryServerMemberList(true, null, null, null).subscribe((members, error) -> {
            if (getMvpView() == null) {
                return;
            }
            List<UserInfo> users = new ArrayList<>();
            if (members != null) {
                for (ChatRoomMember member : members) {
                    if (users.size() >= max) {
                        break;
                    }
                    UserInfo user = new UserInfo();
                    user.setUid(NumberUtils.toLong(member.getAccount()));
                    user.setNick(member.getNick());
                    user.setAvatar(member.getAvatar());
                    users.add(user);
                }
            }
            getMvpView().showUserList(users);
        });
    }

    /** mark true puts the account on the room's blacklist, false takes it off. */
    public void markBlackList(long roomId, String account, boolean mark) {
        IMNetEaseManager.get().markBlackListBySdk(String.valueOf(roomId), account, mark, new HttpCallback<ChatRoomMember>() {
            @Override
            public void onSuccess(ChatRoomMember member) {
                if (getMvpView() != null) {
                    getMvpView().showMemberNotice(member, false);
                }
            }

            @Override
            public void onFail(int code, String error) {
                ToastUtils.showToast(error);
            }
        });
    }

    /** Posts the room tip of an operation of the given type on targetUid. */
    public void noticeAfterOperation(int code, long targetUid, int type) {
        IMNetEaseManager.get().sendChatRoomTipMsg(targetUid, type).subscribe((message, error) -> {
        });
    }
}
