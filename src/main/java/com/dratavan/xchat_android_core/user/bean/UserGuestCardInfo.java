/*
 * Holds one user's guest card state as a Realm-persisted object: an amount, the current card and
 * the next card. As a RealmObject, its fields are stored by Realm, so GuestCardInfo must also be a
 * Realm model type. The implicit public no-argument constructor is the one Realm uses to create
 * instances.
 */
package com.dratavan.xchat_android_core.user.bean;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * 用户主页特权卡信息
 */
public class UserGuestCardInfo extends RealmObject implements Serializable {

    private long uid;
    private long amount;
    private GuestCardInfo guestCard;
    /**
     * This is a separate reference from guestCard and may be null on its own, independent of the
     * current card.
     */
    private GuestCardInfo nextGuestCard;

    public long getAmount() {
        return amount;
    }

    public GuestCardInfo getGuestCard() {
        return guestCard;
    }

    public GuestCardInfo getNextGuestCard() {
        return nextGuestCard;
    }

    public long getUid() {
        return uid;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setGuestCard(GuestCardInfo guestCard) {
        this.guestCard = guestCard;
    }

    public void setNextGuestCard(GuestCardInfo nextGuestCard) {
        this.nextGuestCard = nextGuestCard;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }


}
