// Stand-in for the NetEase IM server and client core: the in-process state behind the replacement
// SDK services. It keeps the accounts' names (the app's system accounts among them), friends and
// black lists, each account's sessions, messages, unread counts and recent contacts,
// the teams with their members, the chat rooms with members, roles, mic queue and messages, and
// hands events to the observers registered by the current (logged-in) account. As in the SDK,
// observer events and request answers reach the app on the main thread.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalIm {
    public static final int OK = 200;
    public static final int NOT_LOGGED_IN = 408;
    public static final int NOT_FOUND = 404;
    public static final int NO_RIGHT = 403;

    /** The logged-in account, null when logged out. */
    public static volatile String account;
    public static volatile StatusCode status = StatusCode.UNLOGIN;
    public static MsgAttachmentParser parser;
    public static MsgService.IMMessageFilter filter;
    /** The session the user is looking at: its messages are not counted as unread. */
    public static String chattingAccount;
    public static SessionTypeEnum chattingType = SessionTypeEnum.None;

    public static final Map<String, String> tokens = new HashMap<>();
    public static final Map<String, NimUserInfo> users = new HashMap<>();
    /** account -> session key -> messages, oldest first. */
    public static final Map<String, Map<String, List<IMMessage>>> histories = new HashMap<>();
    /** account -> session key -> recent contact. */
    public static final Map<String, Map<String, RecentContact>> recents = new HashMap<>();
    public static final Map<String, Set<String>> friends = new HashMap<>();
    public static final Map<String, Set<String>> blackLists = new HashMap<>();
    public static final Map<String, Set<String>> mutedSessions = new HashMap<>();
    public static final Map<String, Integer> systemUnread = new HashMap<>();
    public static final Map<String, Team> teams = new LinkedHashMap<>();
    /** team id -> account -> member. */
    public static final Map<String, Map<String, TeamMember>> teamMembers = new HashMap<>();
    public static final Map<String, Room> rooms = new HashMap<>();

    private static final Map<String, List<Observer<?>>> observers = new HashMap<>();

    /** A chat room: its info, members by account, mic queue (key -> value) and messages. */
    public static final class Room {
        public final ChatRoomInfo info = new ChatRoomInfo();
        public final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        public final LinkedHashMap<String, String> queue = new LinkedHashMap<>();
        public final List<ChatRoomMessage> messages = new ArrayList<>();
        public final Set<String> online = new HashSet<>();
        /** Queue keys put in transiently -> the account that put each, which takes it out again on leaving. */
        public final Map<String, String> transientKeys = new HashMap<>();
        public int enterErrorCode;
    }

    static {
        // The app's own system accounts, registered on the IM server with their names.
        serverUser("9036177", "系统通知", null);
        serverUser("9049325", "家族小秘书", null);
        serverUser("9036174", "小秘书", null);
    }

    private LocalIm() {
    }

    /** Seats of a chat room as the app's server opens it: the owner's (-1) and eight more, all open. */
    private static final int FIRST_SEAT = -1, LAST_SEAT = 7;

    public static synchronized Room room(String roomId) {
        Room r = rooms.get(roomId);
        if (r == null) {
            r = new Room();
            r.info.setRoomId(roomId);
            r.info.setExtension(new HashMap<String, Object>(Collections.singletonMap("micQueue", seats())));
            rooms.put(roomId, r);
        }
        return r;
    }

    /** The "micQueue" extension the app reads on entering: seat position -> that seat's state as JSON. */
    private static String seats() {
        StringBuilder s = new StringBuilder("{");
        for (int i = FIRST_SEAT; i <= LAST_SEAT; i++) {
            s.append(i > FIRST_SEAT ? "," : "").append("\"").append(i).append("\":\"{\\\"position\\\":").append(i).append("}\"");
        }
        return s.append("}").toString();
    }

    public static <K, V> V of(Map<String, V> map, String key, V empty) {
        V v = map.get(key);
        if (v == null) {
            v = empty;
            map.put(key, v);
        }
        return v;
    }

    public static synchronized Set<String> setOf(Map<String, Set<String>> map, String acc) {
        return of(map, acc, new HashSet<String>());
    }

    public static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    // ---- observers

    public static synchronized void observe(String event, Observer<?> observer, boolean register) {
        List<Observer<?>> list = of(observers, event, new CopyOnWriteArrayList<Observer<?>>());
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    /** Runs r on the main thread after what is already queued there. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @SuppressWarnings("unchecked")
    public static <T> void fire(final String event, final T value) {
        post(() -> {
            List<Observer<?>> list;
            synchronized (LocalIm.class) {
                list = observers.get(event);
            }
            if (list == null) {
                return;
            }
            for (Observer<?> o : list) {
                ((Observer<T>) o).onEvent(value);
            }
        });
    }

    // ---- answers

    public static <T> InvocationFuture<T> done(T value) {
        return answer(OK, value, null);
    }

    public static <T> InvocationFuture<T> failed(int code) {
        return answer(code, null, null);
    }

    public static <T> InvocationFuture<T> answer(final int code, final T value, final Throwable e) {
        return new Answer<>(code, value, e);
    }

    static final class Answer<T> implements InvocationFuture<T> {
        final int code;
        final T value;
        final Throwable exception;

        Answer(int code, T value, Throwable exception) {
            this.code = code;
            this.value = value;
            this.exception = exception;
        }

        @Override
        public void setCallback(final RequestCallback<T> callback) {
            if (callback != null) {
                post(() -> deliver(callback));
            }
        }

        void deliver(RequestCallback<T> callback) {
            if (exception != null) {
                callback.onException(exception);
            } else if (code == OK) {
                callback.onSuccess(value);
            } else {
                callback.onFailed(code);
            }
        }
    }

    // ---- messages

    /** The attachment as the receiver sees it: parsed back from its text by the registered parser. */
    public static MsgAttachment reparse(IMMessage msg) {
        if (msg.getAttachStr() == null || parser == null || msg.getMsgType() != MsgTypeEnum.custom) {
            return msg.getAttachment();
        }
        MsgAttachment parsed = parser.parse(msg.getAttachStr());
        return parsed != null ? parsed : msg.getAttachment();
    }

    public static synchronized List<IMMessage> history(String acc, String sessionId, SessionTypeEnum type) {
        return of(of(histories, acc, new HashMap<String, List<IMMessage>>()), key(sessionId, type), new ArrayList<IMMessage>());
    }

    public static synchronized Map<String, RecentContact> recentsOf(String acc) {
        return of(recents, acc, new LinkedHashMap<String, RecentContact>());
    }

    /** Stores msg in acc's session and updates acc's recent contact; returns that contact. */
    public static synchronized RecentContact store(String acc, IMMessage msg, boolean unread) {
        List<IMMessage> list = history(acc, msg.getSessionId(), msg.getSessionType());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(msg)) {
                list.set(i, msg);
                return touch(acc, msg, false);
            }
        }
        list.add(msg);
        return touch(acc, msg, unread);
    }

    private static RecentContact touch(String acc, IMMessage msg, boolean unread) {
        String k = key(msg.getSessionId(), msg.getSessionType());
        Map<String, RecentContact> map = recentsOf(acc);
        RecentContact rc = map.remove(k);
        if (rc == null) {
            rc = new RecentContact(msg.getSessionId(), msg.getSessionType());
        }
        rc.update(msg, unread ? rc.getUnreadCount() + 1 : rc.getUnreadCount());
        map.put(k, rc);
        return rc;
    }

    /** Sends msg from the current account: stores it for the sender and a parsed copy for each receiver. */
    public static int send(IMMessage msg) {
        String from = account;
        if (from == null) {
            return NOT_LOGGED_IN;
        }
        msg.setFromAccount(from);
        NimUserInfo me = users.get(from);
        if (me != null && msg.getFromNick() == null) {
            msg.setFromNick(me.getName());
        }
        if (msg.getSessionType() == SessionTypeEnum.P2P && setOf(blackLists, msg.getSessionId()).contains(from)) {
            msg.setStatus(MsgStatusEnum.fail);
            return 7101;
        }
        msg.setStatus(MsgStatusEnum.success);
        List<String> receivers = new ArrayList<>();
        if (msg.getSessionType() == SessionTypeEnum.Team) {
            Map<String, TeamMember> members = teamMembers.get(msg.getSessionId());
            if (members == null || !members.containsKey(from)) {
                msg.setStatus(MsgStatusEnum.fail);
                return NO_RIGHT;
            }
            receivers.addAll(members.keySet());
            receivers.remove(from);
        } else {
            receivers.add(msg.getSessionId());
        }
        RecentContact mine = store(from, msg, false);
        fire("recent", new ArrayList<>(Collections.singletonList(mine)));
        String sessionOfReceiver = msg.getSessionType() == SessionTypeEnum.Team ? msg.getSessionId() : from;
        for (String to : receivers) {
            IMMessage copy = msg.copyFor(sessionOfReceiver, reparse(msg));
            if (to.equals(account) && filter != null && filter.shouldIgnore(copy)) {
                continue;
            }
            boolean looking = to.equals(account) && sessionOfReceiver.equals(chattingAccount) && msg.getSessionType() == chattingType;
            boolean counts = msg.getConfig() == null || msg.getConfig().enableUnreadCount;
            RecentContact rc = store(to, copy, counts && !looking);
            if (to.equals(account)) {
                fire("receive", new ArrayList<>(Collections.singletonList(copy)));
                fire("recent", new ArrayList<>(Collections.singletonList(rc)));
            }
        }
        return OK;
    }

    public static int unreadOf(String acc) {
        int n = 0;
        for (RecentContact rc : recentsOf(acc).values()) {
            n += rc.getUnreadCount();
        }
        return n;
    }

    // ---- users and friends, as the app's server gives them through the IM's server API

    /** The app's server giving the IM an account's name and avatar. */
    public static synchronized void serverUser(String account, String name, String avatar) {
        NimUserInfo u = of(users, account, new NimUserInfo(account, name, avatar));
        u.setName(name);
        u.setAvatar(avatar);
    }

    /** The app's server making a and b friends, or no more; the logged-in one of them is told of a change. */
    public static void serverFriends(String a, String b, boolean friend) {
        boolean changed;
        synchronized (LocalIm.class) {
            changed = friend ? setOf(friends, a).add(b) | setOf(friends, b).add(a) : setOf(friends, a).remove(b) | setOf(friends, b).remove(a);
        }
        String me = account;
        if (changed && (a.equals(me) || b.equals(me))) {
            List<String> other = Collections.singletonList(a.equals(me) ? b : a);
            fire("friend", new FriendChangedNotify(friend ? other : new ArrayList<String>(), friend ? new ArrayList<String>() : other));
        }
    }

    // ---- chat rooms

    /**
     * The app's server calling the IM server, as its server API does: sets key of the chat room's
     * info extension (e.g. "micQueue", read on entering) and tells everyone in the room with a
     * ChatRoomInfoUpdated notification carrying notifyExtension.
     */
    public static void serverRoomUpdate(String roomId, String key, Object value, Map<String, Object> notifyExtension) {
        Room r = room(roomId);
        synchronized (LocalIm.class) {
            Map<String, Object> ext = new HashMap<>(r.info.getExtension());
            ext.put(key, value);
            r.info.setExtension(ext);
        }
        serverNotice(roomId, new ChatRoomNotificationAttachment(NotificationType.ChatRoomInfoUpdated, null,
                new ArrayList<String>(), new ArrayList<String>(), notifyExtension));
    }

    /** The app's server making account a manager of the chat room, or no more one; the room is told. */
    public static void serverMarkManager(String roomId, String account, boolean manager) {
        Room r = room(roomId);
        ChatRoomMember m;
        synchronized (LocalIm.class) {
            m = ChatRoomService.memberOf(r, account);
            m.setMemberType(manager ? MemberType.ADMIN : MemberType.NORMAL);
        }
        serverNotice(roomId, new ChatRoomNotificationAttachment(manager ? NotificationType.ChatRoomManagerAdd : NotificationType.ChatRoomManagerRemove,
                null, Collections.singletonList(account), Collections.singletonList(m.getNick()), null));
    }

    /** The chat room's black list as the IM server keeps it (the app marks it through the SDK, its server through this). */
    public static synchronized Set<String> blackList(String roomId, String mark, boolean black) {
        Room r = room(roomId);
        if (mark != null) {
            ChatRoomService.memberOf(r, mark).setInBlackList(black);
        }
        Set<String> out = new HashSet<>();
        for (ChatRoomMember m : r.members.values()) {
            if (m.isInBlackList()) {
                out.add(m.getAccount());
            }
        }
        return out;
    }

    /** The app's server sending one of the app's own (custom) messages, given as its text, to everyone in the chat room. */
    public static void serverRoomCustom(String roomId, final String json) {
        serverMessage(roomId, MsgTypeEnum.custom, send -> json);
    }

    private static void serverNotice(String roomId, ChatRoomNotificationAttachment attachment) {
        serverMessage(roomId, MsgTypeEnum.notification, attachment);
    }

    private static void serverMessage(String roomId, MsgTypeEnum type, MsgAttachment attachment) {
        ChatRoomMessage m = new ChatRoomMessage();
        m.setSessionId(roomId);
        m.setSessionType(SessionTypeEnum.ChatRoom);
        m.setMsgType(type);
        m.setAttachment(attachment);
        m.setStatus(MsgStatusEnum.success);
        roomMessage(m, true);
    }

    /** Stores a room message and gives it to the current account when it is in that room (not to its own sender). */
    public static void roomMessage(ChatRoomMessage msg, boolean toSender) {
        Room r = room(msg.getSessionId());
        synchronized (LocalIm.class) {
            r.messages.add(msg);
        }
        String me = account;
        if (me != null && r.online.contains(me) && (toSender || !me.equals(msg.getFromAccount()))) {
            ChatRoomMessage copy = msg.copyFor(msg.getSessionId(), reparse(msg));
            fire("roomReceive", new ArrayList<>(Collections.singletonList(copy)));
        }
    }
}
