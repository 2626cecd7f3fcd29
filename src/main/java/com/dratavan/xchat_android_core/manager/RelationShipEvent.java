/*
 * A change of the user's friends: event 2 means the friend list was reloaded, with its accounts.
 */
package com.dratavan.xchat_android_core.manager;

import java.util.List;

public class RelationShipEvent {
    public int event;
    public List<String> accounts;

    public RelationShipEvent setEvent(int event) {
        this.event = event;
        return this;
    }

    public RelationShipEvent setAccounts(List<String> accounts) {
        this.accounts = accounts;
        return this;
    }
}
