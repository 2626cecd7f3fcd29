// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.business.ait.event;

/** Posted when an @-mention of account was added to the text. */
public class AitContactAddEvent {
    private final String account;

    public AitContactAddEvent(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
