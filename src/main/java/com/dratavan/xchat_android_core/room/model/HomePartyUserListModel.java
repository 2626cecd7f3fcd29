/*
 * The online list of a party room. Members are shown in this order: the owner, users on a mic,
 * managers, then everyone else in the order they came. The first page holds the members in the
 * chat room's member list followed by the newest guests; later pages continue the guests from the
 * last one shown.
 */
package com.dratavan.xchat_android_core.room.model;

import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.OnlineChatMember;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomePartyUserListModel extends RoomBaseModel {

    /**
     * Page page of the online list, continuing after the guest who entered at time; withFixed adds
     * the chat room's member list on the first page.
     */
    public Single<List<OnlineChatMember>> getPageMembers(int page, long time, List<OnlineChatMember> currentList,
                                                         boolean withFixed) {
        Single<List<ChatRoomMember>> guests = fetchRoomMembers(MemberQueryType.GUEST_DESC, page == 1 ? 0 : time,
                ROOM_MEMBER_SIZE);
        Single<List<ChatRoomMember>> members = page == 1 && withFixed
                ? fetchRoomMembers(MemberQueryType.ONLINE_NORMAL, 0, ROOM_MEMBER_SIZE).zipWith(guests, (fixed, more) -> {
                    List<ChatRoomMember> all = new ArrayList<>(fixed);
                    all.addAll(more);
                    return all;
                })
                : guests;
        return members.map(list -> {
            List<OnlineChatMember> result = page == 1 || currentList == null ? new ArrayList<>() : new ArrayList<>(currentList);
            for (ChatRoomMember member : list) {
                result.add(new OnlineChatMember(member));
            }
            return sort(result);
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /** Puts the list in order again after account went up on or down from a mic. */
    public Single<List<OnlineChatMember>> onMemberDownUpMic(String account, boolean isUp, List<OnlineChatMember> list) {
        return Single.fromCallable(() -> sort(new ArrayList<>(list))).observeOn(AndroidSchedulers.mainThread());
    }

    /** Marks account as manager (or not) and puts the list in order again. */
    public Single<List<OnlineChatMember>> onUpdateMemberManager(String account, boolean isManager, List<OnlineChatMember> list) {
        return Single.fromCallable(() -> {
            for (OnlineChatMember member : list) {
                if (member.chatRoomMember != null && account.equals(member.chatRoomMember.getAccount())) {
                    member.chatRoomMember.setMemberType(isManager ? MemberType.ADMIN : MemberType.NORMAL);
                }
            }
            return sort(new ArrayList<>(list));
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /** Stable sort: the order of arrival stays inside each group. */
    private List<OnlineChatMember> sort(List<OnlineChatMember> list) {
        Collections.sort(list, (a, b) -> rank(a) - rank(b));
        return list;
    }

    private int rank(OnlineChatMember member) {
        ChatRoomMember chatRoomMember = member.chatRoomMember;
        if (chatRoomMember == null) {
            return 4;
        }
        String account = chatRoomMember.getAccount();
        if (AvRoomDataManager.get().isRoomOwner(account)) {
            return 0;
        }
        if (AvRoomDataManager.get().isOnMic(account)) {
            return 1;
        }
        if (chatRoomMember.getMemberType() == MemberType.ADMIN) {
            return 2;
        }
        return 3;
    }
}
