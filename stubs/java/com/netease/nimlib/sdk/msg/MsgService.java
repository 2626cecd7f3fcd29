// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentSession;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Private and team messages of the logged-in account. */
public class MsgService {
    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";
    public static final String MSG_CHATTING_ACCOUNT_NONE = null;

    /** Decides for a message the logged-in account receives whether it is dropped (true) before it is stored. */
    public interface IMMessageFilter {
        boolean shouldIgnore(IMMessage message);
    }

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        int code = LocalIm.send(message);
        return code == LocalIm.OK ? LocalIm.<Void>done(null) : LocalIm.<Void>failed(code);
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        LocalIm.parser = parser;
    }

    public void registerIMMessageFilter(IMMessageFilter f) {
        LocalIm.filter = f;
    }

    public void setChattingAccount(String account, SessionTypeEnum type) {
        LocalIm.chattingAccount = account;
        LocalIm.chattingType = type;
        if (account != null && LocalIm.account != null) {
            clearUnreadCount(account, type);
        }
    }

    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        if (LocalIm.account == null) {
            return LocalIm.failed(LocalIm.NOT_LOGGED_IN);
        }
        message.setTime(time);
        RecentContact rc = LocalIm.store(LocalIm.account, message, false);
        if (notify) {
            LocalIm.fire("receive", new ArrayList<>(Collections.singletonList(message)));
            LocalIm.fire("recent", new ArrayList<>(Collections.singletonList(rc)));
        }
        return LocalIm.done(null);
    }

    public void updateIMMessage(IMMessage message) {
        if (LocalIm.account != null) {
            LocalIm.store(LocalIm.account, message, false);
        }
    }

    public void updateRecent(RecentContact recent) {
        if (LocalIm.account != null) {
            LocalIm.recentsOf(LocalIm.account).put(LocalIm.key(recent.getContactId(), recent.getSessionType()), recent);
        }
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        if (LocalIm.account == null) {
            return LocalIm.failed(LocalIm.NOT_LOGGED_IN);
        }
        List<RecentContact> list = new ArrayList<>(LocalIm.recentsOf(LocalIm.account).values());
        Collections.reverse(list);
        return LocalIm.done(list);
    }

    public RecentContact queryRecentContact(String contactId, SessionTypeEnum type) {
        return LocalIm.account == null ? null : LocalIm.recentsOf(LocalIm.account).get(LocalIm.key(contactId, type));
    }

    public void deleteRecentContact(RecentContact recent) {
        if (LocalIm.account != null && recent != null) {
            LocalIm.recentsOf(LocalIm.account).remove(LocalIm.key(recent.getContactId(), recent.getSessionType()));
        }
    }

    /** Sessions updated between minTime and maxTime, newest first, at most limit of them. */
    public InvocationFuture<RecentSessionList> queryMySessionList(long minTime, long maxTime, int needLastMsg, int limit, int incremental) {
        if (LocalIm.account == null) {
            return LocalIm.failed(LocalIm.NOT_LOGGED_IN);
        }
        List<RecentSession> all = new ArrayList<>();
        List<RecentContact> contacts = new ArrayList<>(LocalIm.recentsOf(LocalIm.account).values());
        Collections.reverse(contacts);
        for (RecentContact rc : contacts) {
            if (rc.getTime() >= minTime && rc.getTime() < maxTime) {
                all.add(new RecentSession(rc));
            }
        }
        boolean more = all.size() > limit;
        return LocalIm.done(new RecentSessionList(more ? new ArrayList<>(all.subList(0, limit)) : all, more));
    }

    public void clearUnreadCount(String account, SessionTypeEnum type) {
        if (LocalIm.account == null) {
            return;
        }
        RecentContact rc = LocalIm.recentsOf(LocalIm.account).get(LocalIm.key(account, type));
        if (rc != null && rc.getUnreadCount() > 0) {
            rc.setUnreadCount(0);
            LocalIm.fire("recent", new ArrayList<>(Collections.singletonList(rc)));
        }
    }

    public void clearAllUnreadCount() {
        if (LocalIm.account == null) {
            return;
        }
        List<RecentContact> changed = new ArrayList<>();
        for (RecentContact rc : LocalIm.recentsOf(LocalIm.account).values()) {
            if (rc.getUnreadCount() > 0) {
                rc.setUnreadCount(0);
                changed.add(rc);
            }
        }
        if (!changed.isEmpty()) {
            LocalIm.fire("recent", changed);
        }
    }

    public int getTotalUnreadCount() {
        return LocalIm.account == null ? 0 : LocalIm.unreadOf(LocalIm.account);
    }

    /** Drops the session's messages of the logged-in account (sync: also for its other devices, none here). */
    public void clearServerHistory(String sessionId, SessionTypeEnum type, boolean sync) {
        if (LocalIm.account != null) {
            LocalIm.history(LocalIm.account, sessionId, type).clear();
        }
    }

    /** Up to limit messages of anchor's session before anchor (newest first). */
    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        if (LocalIm.account == null) {
            return LocalIm.failed(LocalIm.NOT_LOGGED_IN);
        }
        List<IMMessage> list = LocalIm.history(LocalIm.account, anchor.getSessionId(), anchor.getSessionType());
        List<IMMessage> out = new ArrayList<>();
        synchronized (LocalIm.class) {
            for (int i = list.size() - 1; i >= 0 && out.size() < limit; i--) {
                IMMessage m = list.get(i);
                if (m.getTime() < anchor.getTime() && !m.isTheSame(anchor)) {
                    out.add(m);
                }
            }
        }
        return LocalIm.done(out);
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> out = new ArrayList<>();
        if (LocalIm.account == null) {
            return out;
        }
        synchronized (LocalIm.class) {
            Map<String, List<IMMessage>> sessions = LocalIm.histories.get(LocalIm.account);
            if (sessions != null) {
                for (List<IMMessage> list : sessions.values()) {
                    for (IMMessage m : list) {
                        if (uuids.contains(m.getUuid())) {
                            out.add(m);
                        }
                    }
                }
            }
        }
        return out;
    }

    /** Tells sessionId's account that the logged-in account has read its messages up to message. */
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        String me = LocalIm.account;
        if (me == null) {
            return LocalIm.failed(LocalIm.NOT_LOGGED_IN);
        }
        synchronized (LocalIm.class) {
            for (IMMessage m : LocalIm.history(sessionId, me, SessionTypeEnum.P2P)) {
                if (me.equals(m.getSessionId()) && m.getTime() <= message.getTime()) {
                    m.setRemoteRead(true);
                }
            }
        }
        if (sessionId.equals(me)) {
            LocalIm.fire("receipt", new ArrayList<>(Collections.singletonList(new MessageReceipt(me, message.getTime()))));
        }
        return LocalIm.done(null);
    }

    /** No local word list is held here, so the text is never changed: operator 0. */
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }
}
