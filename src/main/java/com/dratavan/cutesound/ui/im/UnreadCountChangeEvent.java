/*
 * Mutable event holding a total unread count together with a list of recent contacts, so both
 * reach a listener at once. The list reference is stored as given, without copying.
 */
package com.dratavan.cutesound.ui.im;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class UnreadCountChangeEvent {

    private int unreadCount;

    private List<RecentContact> recentContacts;

    public UnreadCountChangeEvent(int unreadCount, List<RecentContact> recentContacts) {
        this.unreadCount = unreadCount;
        this.recentContacts = recentContacts;
    }

    public List<RecentContact> getRecentContacts() {
        return recentContacts;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setRecentContacts(List<RecentContact> recentContacts) {
        this.recentContacts = recentContacts;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
