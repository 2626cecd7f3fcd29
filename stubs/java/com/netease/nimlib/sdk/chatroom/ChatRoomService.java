// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.util.Entry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Chat rooms of the logged-in account: entering and leaving, members with their roles (creator,
 * manager, normal, guest; muted and blacklisted), the mic queue and the room's messages. The first
 * account to enter a room becomes its creator; managing needs the creator or a manager.
 */
public class ChatRoomService {
    /**
     * Unlike the NetEase SDK, where ChatRoomService is an interface whose calls go to the IM
     * servers and answer later through the returned future, this class keeps every room in
     * LocalIm's shared tables and settles each call before it returns. Member and queue changes
     * reach the room as notification messages through LocalIm.roomMessage. A kick or blacklisting
     * fires the kick observers only when it hits the account logged in here.
     */
    public static final int NOT_IN_ROOM = 13002;

    private static LocalIm.Room online(String roomId) {
        LocalIm.Room r = LocalIm.rooms.get(roomId);
        return r != null && LocalIm.account != null && r.online.contains(LocalIm.account) ? r : null;
    }

    private static boolean canManage(LocalIm.Room r) {
        ChatRoomMember me = r.members.get(LocalIm.account);
        return me != null && (me.getMemberType() == MemberType.CREATOR || me.getMemberType() == MemberType.ADMIN);
    }

    /** The room's member record of account, made when the room has none yet. */
    public static ChatRoomMember memberOf(LocalIm.Room r, String account) {
        ChatRoomMember m = r.members.get(account);
        if (m == null) {
            m = new ChatRoomMember();
            m.setRoomId(r.info.getRoomId());
            m.setAccount(account);
            r.members.put(account, m);
        }
        return m;
    }

    /** Tells the room (including the operator) what changed. */
    private static void notice(LocalIm.Room r, NotificationAttachment attach, Map<String, Object> senderExtension) {
        ChatRoomMessage m = ChatRoomMessageBuilder.create(r.info.getRoomId(), MsgTypeEnum.notification);
        ChatRoomMember me = r.members.get(LocalIm.account);
        m.setChatRoomMessageExtension(new ChatRoomMessageExtension(me == null ? null : me.getNick(), me == null ? null : me.getAvatar(), senderExtension));
        m.setAttachment(attach);
        m.setStatus(MsgStatusEnum.success);
        LocalIm.roomMessage(m, true);
    }

    private static void notice(LocalIm.Room r, NotificationType type, ChatRoomMember target, Map<String, Object> extension) {
        notice(r, new ChatRoomNotificationAttachment(type, LocalIm.account, Collections.singletonList(target.getAccount()),
                Collections.singletonList(target.getNick()), extension), null);
    }

    public InvocationFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        if (LocalIm.account == null) {
            return LocalIm.failed(LocalIm.NOT_LOGGED_IN);
        }
        LocalIm.Room r = LocalIm.room(data.getRoomId());
        ChatRoomMember me = memberOf(r, LocalIm.account);
        if (me.isInBlackList()) {
            r.enterErrorCode = 13003;
            return LocalIm.failed(13003);
        }
        if (r.info.getCreator() == null) {
            r.info.setCreator(LocalIm.account);
            me.setMemberType(MemberType.CREATOR);
        }
        me.setNick(data.getNick());
        me.setAvatar(data.getAvatar());
        me.setExtension(data.getExtension());
        me.setEnterTime(System.currentTimeMillis());
        me.setUpdateTime(me.getEnterTime());
        me.setOnline(true);
        r.online.add(LocalIm.account);
        r.enterErrorCode = 0;
        r.info.setOnlineUserCount(r.online.size());
        LocalIm.fire("roomStatus", new ChatRoomStatusChangeData(data.getRoomId(), StatusCode.LOGINED));
        notice(r, NotificationType.ChatRoomMemberIn, me, null);
        return LocalIm.done(new EnterChatRoomResultData(data.getRoomId(), r.info, me));
    }

    public void exitChatRoom(String roomId) {
        LocalIm.Room r = online(roomId);
        if (r == null) {
            return;
        }
        ChatRoomMember me = r.members.get(LocalIm.account);
        notice(r, NotificationType.ChatRoomMemberExit, me, null);
        leave(r, LocalIm.account);
    }

    private static void leave(LocalIm.Room r, String account) {
        r.online.remove(account);
        List<String> seats = new ArrayList<>();
        synchronized (LocalIm.class) {
            for (Map.Entry<String, String> e : r.transientKeys.entrySet()) {
                if (account.equals(e.getValue())) {
                    seats.add(e.getKey());
                }
            }
        }
        for (String key : seats) {
            String value;
            synchronized (LocalIm.class) {
                r.transientKeys.remove(key);
                value = r.queue.remove(key);
            }
            notice(r, new ChatRoomQueueChangeAttachment(account, ChatRoomQueueChangeType.POLL, key, value), null);
        }
        ChatRoomMember m = r.members.get(account);
        if (m != null) {
            m.setOnline(false);
            if (m.getMemberType() == MemberType.GUEST) {
                r.members.remove(account);
            }
        }
        r.info.setOnlineUserCount(r.online.size());
    }

    public int getEnterErrorCode(String roomId) {
        LocalIm.Room r = LocalIm.rooms.get(roomId);
        return r == null ? 0 : r.enterErrorCode;
    }

    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        LocalIm.Room r = LocalIm.rooms.get(roomId);
        return r == null ? LocalIm.<ChatRoomInfo>failed(LocalIm.NOT_FOUND) : LocalIm.done(r.info);
    }

    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        LocalIm.Room r = online(message.getSessionId());
        if (r == null) {
            return LocalIm.failed(NOT_IN_ROOM);
        }
        ChatRoomMember me = r.members.get(LocalIm.account);
        if (me.isMuted()) {
            message.setStatus(MsgStatusEnum.fail);
            return LocalIm.failed(13004);
        }
        message.setFromAccount(LocalIm.account);
        message.setFromNick(me.getNick());
        message.setChatRoomMessageExtension(new ChatRoomMessageExtension(me.getNick(), me.getAvatar(), me.getExtension()));
        message.setStatus(MsgStatusEnum.success);
        LocalIm.roomMessage(message, false);
        return LocalIm.done(null);
    }

    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryExType(String roomId, long time, int limit, QueryDirectionEnum direction, MsgTypeEnum type) {
        return pullMessageHistoryExType(roomId, time, limit, direction, new MsgTypeEnum[]{type});
    }

    /** Room messages of the given types before (QUERY_OLD) or after time, nearest first. */
    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryExType(String roomId, long time, int limit, QueryDirectionEnum direction, MsgTypeEnum[] types) {
        LocalIm.Room r = LocalIm.rooms.get(roomId);
        List<ChatRoomMessage> out = new ArrayList<>();
        if (r != null) {
            synchronized (LocalIm.class) {
                boolean old = direction == QueryDirectionEnum.QUERY_OLD;
                for (int i = 0; i < r.messages.size() && out.size() < limit; i++) {
                    ChatRoomMessage m = r.messages.get(old ? r.messages.size() - 1 - i : i);
                    if (Arrays.asList(types).contains(m.getMsgType()) && (old ? m.getTime() < time || time == 0 : m.getTime() > time)) {
                        out.add(m.copyFor(roomId, LocalIm.reparse(m)));
                    }
                }
            }
        }
        return LocalIm.done(out);
    }

    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
        LocalIm.Room r = LocalIm.rooms.get(roomId);
        List<ChatRoomMember> out = new ArrayList<>();
        if (r == null) {
            return LocalIm.done(out);
        }
        for (ChatRoomMember m : r.members.values()) {
            boolean guest = m.getMemberType() == MemberType.GUEST || m.getMemberType() == MemberType.LIMITED;
            boolean wanted;
            if (type == MemberQueryType.NORMAL) {
                wanted = !guest;
            } else if (type == MemberQueryType.ONLINE_NORMAL) {
                wanted = !guest && m.isOnline();
            } else {
                wanted = guest && m.isOnline() && (time <= 0 || m.getEnterTime() < time);
            }
            if (wanted) {
                out.add(m);
            }
        }
        if (type == MemberQueryType.GUEST || type == MemberQueryType.GUEST_DESC) {
            Collections.sort(out, new Comparator<ChatRoomMember>() {
                @Override
                public int compare(ChatRoomMember a, ChatRoomMember b) {
                    return Long.compare(b.getEnterTime(), a.getEnterTime());
                }
            });
        }
        return LocalIm.done(out.size() > limit ? new ArrayList<>(out.subList(0, limit)) : out);
    }

    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
        LocalIm.Room r = LocalIm.rooms.get(roomId);
        List<ChatRoomMember> out = new ArrayList<>();
        if (r != null && accounts != null) {
            for (String a : accounts) {
                ChatRoomMember m = r.members.get(a);
                if (m != null) {
                    out.add(m);
                }
            }
        }
        return LocalIm.done(out);
    }

    public InvocationFuture<Void> updateMyRoomRole(String roomId, ChatRoomMemberUpdate update, boolean needNotify, Map<String, Object> notifyExtension) {
        LocalIm.Room r = online(roomId);
        if (r == null) {
            return LocalIm.failed(NOT_IN_ROOM);
        }
        ChatRoomMember me = r.members.get(LocalIm.account);
        if (update.getNick() != null) {
            me.setNick(update.getNick());
        }
        if (update.getAvatar() != null) {
            me.setAvatar(update.getAvatar());
        }
        if (update.getExtension() != null) {
            me.setExtension(update.getExtension());
        }
        me.setUpdateTime(System.currentTimeMillis());
        if (needNotify) {
            notice(r, new ChatRoomNotificationAttachment(NotificationType.ChatRoomMyRoomRoleUpdated, LocalIm.account,
                    Collections.singletonList(LocalIm.account), Collections.singletonList(me.getNick()), notifyExtension), me.getExtension());
        }
        return LocalIm.done(null);
    }

    private InvocationFuture<ChatRoomMember> mark(MemberOption option, NotificationType type, MemberType role, Boolean muted, Boolean black) {
        LocalIm.Room r = online(option.getRoomId());
        if (r == null) {
            return LocalIm.failed(NOT_IN_ROOM);
        }
        if (!canManage(r)) {
            return LocalIm.failed(LocalIm.NO_RIGHT);
        }
        ChatRoomMember m = memberOf(r, option.getAccount());
        if (m.getMemberType() == MemberType.CREATOR) {
            return LocalIm.failed(LocalIm.NO_RIGHT);
        }
        if (role != null) {
            m.setMemberType(role);
        }
        if (muted != null) {
            m.setMuted(muted);
        }
        if (black != null) {
            m.setInBlackList(black);
        }
        notice(r, type, m, option.getNotifyExtension());
        if (Boolean.TRUE.equals(black) && m.isOnline()) {
            kickOut(r, m.getAccount(), ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED, option.getNotifyExtension());
        }
        return LocalIm.done(m);
    }

    public InvocationFuture<ChatRoomMember> markChatRoomManager(boolean mark, MemberOption option) {
        return mark(option, mark ? NotificationType.ChatRoomManagerAdd : NotificationType.ChatRoomManagerRemove,
                mark ? MemberType.ADMIN : MemberType.NORMAL, null, null);
    }

    public InvocationFuture<ChatRoomMember> markChatRoomMutedList(boolean mark, MemberOption option) {
        return mark(option, mark ? NotificationType.ChatRoomMemberMuteAdd : NotificationType.ChatRoomMemberMuteRemove, null, mark, null);
    }

    public InvocationFuture<ChatRoomMember> markChatRoomBlackList(boolean mark, MemberOption option) {
        return mark(option, mark ? NotificationType.ChatRoomMemberBlackAdd : NotificationType.ChatRoomMemberBlackRemove, null, null, mark);
    }

    public InvocationFuture<Void> kickMember(String roomId, String account, Map<String, Object> notifyExtension) {
        LocalIm.Room r = online(roomId);
        if (r == null) {
            return LocalIm.failed(NOT_IN_ROOM);
        }
        ChatRoomMember m = r.members.get(account);
        if (!canManage(r) || m == null || m.getMemberType() == MemberType.CREATOR) {
            return LocalIm.failed(LocalIm.NO_RIGHT);
        }
        if (!m.isOnline()) {
            return LocalIm.failed(LocalIm.NOT_FOUND);
        }
        notice(r, NotificationType.ChatRoomMemberKicked, m, notifyExtension);
        kickOut(r, account, ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER, notifyExtension);
        return LocalIm.done(null);
    }

    private static void kickOut(LocalIm.Room r, String account, ChatRoomKickOutEvent.ChatRoomKickOutReason reason, Map<String, Object> extension) {
        leave(r, account);
        if (account.equals(LocalIm.account)) {
            LocalIm.fire("roomKick", new ChatRoomKickOutEvent(r.info.getRoomId(), reason, extension));
        }
    }

    public InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
        LocalIm.Room r = LocalIm.rooms.get(roomId);
        if (r == null) {
            return LocalIm.failed(LocalIm.NOT_FOUND);
        }
        List<Entry<String, String>> out = new ArrayList<>();
        synchronized (LocalIm.class) {
            for (Map.Entry<String, String> e : r.queue.entrySet()) {
                out.add(new Entry<>(e.getKey(), e.getValue()));
            }
        }
        return LocalIm.done(out);
    }

    /** Puts key (a mic seat) into the room's queue; with isTransient the key leaves again when its account leaves. */
    public InvocationFuture<Void> updateQueueEx(String roomId, String key, String value, boolean isTransient) {
        LocalIm.Room r = online(roomId);
        if (r == null) {
            return LocalIm.failed(NOT_IN_ROOM);
        }
        synchronized (LocalIm.class) {
            r.queue.put(key, value);
            if (isTransient) {
                r.transientKeys.put(key, LocalIm.account);
            } else {
                r.transientKeys.remove(key);
            }
        }
        ChatRoomMember me = r.members.get(LocalIm.account);
        notice(r, new ChatRoomQueueChangeAttachment(LocalIm.account, ChatRoomQueueChangeType.OFFER, key, value), me.getExtension());
        return LocalIm.done(null);
    }

    /** Takes key (or the first one when key is null) out of the room's queue. */
    public InvocationFuture<Entry<String, String>> pollQueue(String roomId, String key) {
        LocalIm.Room r = online(roomId);
        if (r == null) {
            return LocalIm.failed(NOT_IN_ROOM);
        }
        String value;
        synchronized (LocalIm.class) {
            if (key == null && !r.queue.isEmpty()) {
                key = r.queue.keySet().iterator().next();
            }
            if (key == null || !r.queue.containsKey(key)) {
                return LocalIm.failed(LocalIm.NOT_FOUND);
            }
            value = r.queue.remove(key);
            r.transientKeys.remove(key);
        }
        ChatRoomMember me = r.members.get(LocalIm.account);
        notice(r, new ChatRoomQueueChangeAttachment(LocalIm.account, ChatRoomQueueChangeType.POLL, key, value), me.getExtension());
        return LocalIm.done(new Entry<>(key, value));
    }
}
