// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.api.model.contact;

import java.util.ArrayList;
import java.util.List;

/** Hands friend and black list changes to the registered observers. */
public class ContactChangedObservable {
    private final List<ContactChangedObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    public synchronized void notifyAddUserToBlackList(List<String> accounts) {
        for (ContactChangedObserver o : new ArrayList<>(observers)) {
            o.onAddUserToBlackList(accounts);
        }
    }

    public synchronized void notifyRemoveUserFromBlackList(List<String> accounts) {
        for (ContactChangedObserver o : new ArrayList<>(observers)) {
            o.onRemoveUserFromBlackList(accounts);
        }
    }
}
