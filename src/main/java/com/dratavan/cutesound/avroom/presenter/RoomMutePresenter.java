/*
 * Muted members of the current room: lists them and posts the room's tip after an unmute.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.roomcallback.NoticeResultView;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class RoomMutePresenter extends BaseMvpPresenter<NoticeResultView> {

    /** At most max muted members; none gives an empty list. */
    public Single<List<ChatRoomMember>> getMutedMembers(int max) {
        return AvRoomModel.get().queryServerMemberList(null, null, null, true).map(members -> {
            List<ChatRoomMember> list = new ArrayList<>();
            if (members != null) {
                list.addAll(members.subList(0, Math.min(max, members.size())));
            }
            return list;
        });
    }

    /** Posts the room tip of an operation of the given type on targetUid. */
    public void noticeAfterOperation(int code, long targetUid, int type) {
        IMNetEaseManager.get().sendChatRoomTipMsg(targetUid, type).subscribe((message, error) -> {
        });
    }
}
