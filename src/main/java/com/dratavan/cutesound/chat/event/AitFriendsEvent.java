package com.dratavan.cutesound.chat.event;

import java.util.List;

/** Posted when friends were picked to @-mention: their nicks and accounts, in the same order. */
public class AitFriendsEvent {
    private final List<String> nickNames;
    private final List<String> accounts;

    public AitFriendsEvent(List<String> nickNames, List<String> accounts) {
        this.nickNames = nickNames;
        this.accounts = accounts;
    }

    public List<String> getNickNames() {
        return nickNames;
    }

    public List<String> getAccounts() {
        return accounts;
    }
}
