/*
 * Holds the shared state for setting up an in-room PK: the current pkId, the teams, and two
 * SparseArrays keyed by numeric account id, one for members on the mic and one for members marked
 * as invited. getMicMemberList fills onMicMembers from the mic queue, and fetchRoomMembers then
 * lists online members and guests, leaving out anyone already in onMicMembers. So the mic list
 * must be built first, or mic users show up twice. Account strings are turned into keys with
 * Integer.parseInt, so an account that is not a number, or is outside the int range, throws
 * NumberFormatException. clearMembers empties both maps but leaves pkId and teams unchanged.
 */
package com.vallatec.live.room.pk.inroom;

import android.util.SparseArray;

import com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.im.custom.bean.InvitePkAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import im.chatroom.member.ChatRoomMemberFetcher;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InroomJoinData {
    /**
     * Created eagerly and never replaced, so every caller shares the same maps and pkId.
     */
    private static final InroomJoinData ourInstance = new InroomJoinData();
    /**
     * Stays null until generatePkId is called; buildPkMember copies whatever value is here at the
     * time it runs.
     */
    public String pkId;

    private InroomJoinData() {
    }

    /**
     * With add true and a null member, nothing happens; with add false the account is removed whatever
     * member is passed. For example, ("1001", true) stores the member under key 1001.
     */
    public void updateOnMicMember(PkChatRoomMember pkChatRoomMember, String account, boolean add) {
        if (!add || pkChatRoomMember != null) {
            if (add) {
                this.onMicMembers.put(Integer.parseInt(account), pkChatRoomMember);
            } else {
                this.onMicMembers.remove(Integer.parseInt(account));
            }
        }
    }

    //假如用户为空时，返回一个空数据信息
    public List<PkChatRoomMember> getMicMemberList() {
        // Seats are read with get(i), which looks up by key, not by position, so keys 0 to size-1
        // are tried in order and seat -1 is never reached directly.
        List<PkChatRoomMember> arrayList = new ArrayList<>();
        //可拿得到坐席的用户
        SparseArray<RoomQueueInfo> sparseArray = AvRoomDataManager.get().mMicQueueMemberMap;
        //遍历队列坐席、包含房主坐席
        for (int i = 0; i < sparseArray.size(); i++) {
            PkChatRoomMember pkChatRoomMember = new PkChatRoomMember();
            RoomQueueInfo roomQueueInfo = sparseArray.get(i);
            // A missing key stands for the owner seat at key -1. With keys -1 and 0 to 7 the size
            // is 9, so i=8 finds nothing and the owner is placed at the front of the list.
            if (roomQueueInfo == null) {
                RoomQueueInfo ownerQueueInfo = sparseArray.get(-1);
                if (ownerQueueInfo.mChatRoomMember != null) {
                    pkChatRoomMember = buildPkMember(ownerQueueInfo.mChatRoomMember);
                    updateOnMicMember(pkChatRoomMember, ownerQueueInfo.mChatRoomMember.getAccount(), true);
                }
                // The entry is added even when nobody sits in the seat, so empty seats still
                // appear as blank members.
                arrayList.add(0, pkChatRoomMember);
            } else {
                // Only seats that have a member are recorded in onMicMembers, and this is what
                // convertMembers later relies on to leave them out.
                if (roomQueueInfo.mChatRoomMember != null) {
                    pkChatRoomMember = buildPkMember(roomQueueInfo.mChatRoomMember);
                    updateOnMicMember(pkChatRoomMember, roomQueueInfo.mChatRoomMember.getAccount(), true);
                }
                arrayList.add(pkChatRoomMember);
            }
        }
        return arrayList;
    }

    public void generatePkId() {
        // The uid and the current milliseconds are joined with no separator, for example uid 42
        // and time 1700000000000 give "421700000000000".
        this.pkId = "" + AuthModel.get().getCurrentUid() + System.currentTimeMillis();
    }

    //房间在线用户中的麦上用户
    SparseArray<PkChatRoomMember> onMicMembers = new SparseArray<>();
    /**
     * Stored as the reference given to setTeams; the list is not copied.
     */
    private List<PkDataBean.TeamsBean> teams;
    /**
     * Filled by convertMembers for every listed member who is not on the mic, so it is not limited
     * to people who were actually sent an invite.
     */
    SparseArray<PkChatRoomMember> invitedMembers = new SparseArray<>();

    public static InroomJoinData getInstance() {
        return ourInstance;
    }

    public List<PkDataBean.TeamsBean> getTeams() {
        return this.teams;
    }

    /**
     * Returns true as soon as fetchRoomMembers has listed at least one eligible member.
     */
    public boolean hasInvitedMembers() {
        if (this.invitedMembers.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 获取房间在线成员和游客
     */
    public Single<List<PkChatRoomMember>> fetchRoomMembers(String roomId) {
        // Emits only after both queries succeed, with online members before guests; if either
        // query fails, the whole Single fails and no partial list is produced.
        return Single.zip(ChatRoomMemberFetcher.getInstance().queryMembers(roomId, MemberQueryType.ONLINE_NORMAL), ChatRoomMemberFetcher.getInstance().queryMembers(roomId, MemberQueryType.GUEST_DESC), (onlineMembers, guests) -> {
            List arrayList = new ArrayList();
            //在线成员
            arrayList.addAll(convertMembers(onlineMembers));
            //游客
            arrayList.addAll(convertMembers(guests));
            return arrayList;
        });
    }

    private PkChatRoomMember buildPkMember(ChatRoomMember chatRoomMember) {
        PkChatRoomMember pkChatRoomMember = new PkChatRoomMember();
        pkChatRoomMember.setChatRoomMember(chatRoomMember);
        // The level text from NobleUtil is turned into a number by NumberUtils.toInt before being
        // stored as a number and used to pick the icon URLs.
        int wealthLevel = NumberUtils.toInt(NobleUtil.getLevel("wealthLevelSeq", chatRoomMember));
        int charmLevel = NumberUtils.toInt(NobleUtil.getLevel("charmLevelSeq", chatRoomMember));
        pkChatRoomMember.setWealthNum(wealthLevel);
        pkChatRoomMember.setCharmNum(charmLevel);
        pkChatRoomMember.setCharmUrl(NobleUtil.getCharmLevelWithMember(charmLevel, chatRoomMember, null));
        pkChatRoomMember.setWealthUrl(NobleUtil.getWealthLevelWithMember(wealthLevel, chatRoomMember, null));
        // Every built member starts at invite state 2, whether it came from the mic queue or from
        // the room list.
        pkChatRoomMember.setInviteState(2);
        // The pkId is copied when the member is built, so calling generatePkId later does not
        // update members that already exist.
        pkChatRoomMember.setPkId(this.pkId);
        pkChatRoomMember.setInRoomTime(chatRoomMember.getEnterTime());
        return pkChatRoomMember;
    }

    /**
     * 更新邀请用户
     *
     * @param pkChatRoomMember 邀请的用户
     * @param account          用户id
     * @param add              是否加入（否则移除）
     * @return 加入或移除的用户
     */
    public PkChatRoomMember updateInvitedMember(PkChatRoomMember pkChatRoomMember, String account, boolean add) {
        // Adding a null member is ignored and returns null, which leaves any existing entry for
        // that account in place.
        if (add && pkChatRoomMember == null) {
            return null;
        }
        if (add) {
            this.invitedMembers.put(Integer.parseInt(account), pkChatRoomMember);
            return pkChatRoomMember;
        } else {
            // The removed member is returned, or null if the account was never recorded.
            PkChatRoomMember removedMember = this.invitedMembers.get(Integer.parseInt(account));
            this.invitedMembers.remove(Integer.parseInt(account));
            return removedMember;
        }
    }

    public PkChatRoomMember getInvitedMember(String account) {
        return this.invitedMembers.get(Integer.parseInt(account));
    }

    private List<PkChatRoomMember> convertMembers(List<ChatRoomMember> list) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            //返回所有在线用户、排除本来已经上麦的用户(类型为上麦)
            ChatRoomMember chatRoomMember = list.get(i);
            LogUtils.info("fetchRoomMembersByIds", ":type " + chatRoomMember.getMemberType() + ",nick=" + chatRoomMember.getNick() + ",time=" + chatRoomMember.getUpdateTime() + ",uid=" + chatRoomMember.getAccount() + "---\u7b2c\u51e0\u4e2a,i=" + i);
            // Members are skipped if they are already in onMicMembers or if NobleUtil.getDefUser
            // returns 3 for them.
            if (this.onMicMembers.get(Integer.parseInt(chatRoomMember.getAccount())) == null && NobleUtil.getDefUser(chatRoomMember) != 3) {
                PkChatRoomMember buildPkMember = buildPkMember(chatRoomMember);
                arrayList.add(buildPkMember);
                //更新邀请的用户信息
                updateInvitedMember(buildPkMember, chatRoomMember.getAccount(), true);
            }
        }
        return arrayList;
    }

    public void sendInvite(int subType, InvitePkAttachment.DataInfo dataInfo) {
        InvitePkAttachment attachment = new InvitePkAttachment(subType, dataInfo);
        // The message is sent to the chat room whose id comes from dataInfo, with the attachment
        // built from subType and dataInfo.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(dataInfo.getRoomId()), attachment);
        // The send runs on the io scheduler and reports back on the main thread. The disposable is
        // never kept, so the send cannot be cancelled, and the caller is never told whether it
        // succeeded.
        IMNetEaseManager.get().sendChatRoomMessage(message, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChatRoomMessage>() {
            @Override
            public void onError(Throwable th) {
                // A failed send is only logged and is not retried.
                LogUtils.info("InroomJoinData", ":Throwable e= " + th);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(ChatRoomMessage chatRoomMessage) {

            }
        });
    }

    public void setTeams(List<PkDataBean.TeamsBean> list) {
        this.teams = list;
    }

    public void clearMembers() {
        // The maps are cleared in place, so code holding a reference to either SparseArray sees
        // them empty.
        this.onMicMembers.clear();
        this.invitedMembers.clear();
    }
}
