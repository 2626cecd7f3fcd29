// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalIm;

import java.util.ArrayList;
import java.util.List;

/** The logged-in account's friends, black list (blocked accounts can't send to it) and muted sessions. */
public class FriendService {
    private static String me() {
        return LocalIm.account == null ? "" : LocalIm.account;
    }

    public List<String> getFriendAccounts() {
        return new ArrayList<>(LocalIm.setOf(LocalIm.friends, me()));
    }

    public boolean isMyFriend(String account) {
        return LocalIm.setOf(LocalIm.friends, me()).contains(account);
    }

    public List<String> getBlackList() {
        return new ArrayList<>(LocalIm.setOf(LocalIm.blackLists, me()));
    }

    public boolean isInBlackList(String account) {
        return LocalIm.setOf(LocalIm.blackLists, me()).contains(account);
    }

    public InvocationFuture<Void> addToBlackList(String account) {
        if (LocalIm.account == null) {
            return LocalIm.failed(LocalIm.NOT_LOGGED_IN);
        }
        LocalIm.setOf(LocalIm.blackLists, me()).add(account);
        return LocalIm.done(null);
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        if (LocalIm.account == null) {
            return LocalIm.failed(LocalIm.NOT_LOGGED_IN);
        }
        LocalIm.setOf(LocalIm.blackLists, me()).remove(account);
        return LocalIm.done(null);
    }

    public boolean isNeedMessageNotify(String account) {
        return !LocalIm.setOf(LocalIm.mutedSessions, me()).contains(account);
    }

    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        if (LocalIm.account == null) {
            return LocalIm.failed(LocalIm.NOT_LOGGED_IN);
        }
        if (notify) {
            LocalIm.setOf(LocalIm.mutedSessions, me()).remove(account);
        } else {
            LocalIm.setOf(LocalIm.mutedSessions, me()).add(account);
        }
        return LocalIm.done(null);
    }
}
