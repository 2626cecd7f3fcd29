// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.LocalIm;

/** The count of unread system notices of the logged-in account. */
public class SystemMessageService {
    public int querySystemMessageUnreadCountBlock() {
        Integer n = LocalIm.account == null ? null : LocalIm.systemUnread.get(LocalIm.account);
        return n == null ? 0 : n;
    }

    public void resetSystemMessageUnreadCount() {
        if (LocalIm.account != null) {
            LocalIm.systemUnread.put(LocalIm.account, 0);
        }
    }
}
