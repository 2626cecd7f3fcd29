/*
 * Holds a bubble's id, picture, name and effect. Getters and setters go through
 * realmGet$/realmSet$ accessors that override its Realm proxy interface and read or write the private fields. The
 * constructor calls realm$injectObjectContext when the instance is also a RealmObjectProxy and sets no defaults,
 * so fields start as 0 and null.
 */
package com.dratavan.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface;

import java.io.Serializable;

public class UserBubble extends RealmObject implements Serializable, com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface {
    private int bubbleId;
    private String pic;
    private String name;
    private String effect;

    public UserBubble() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getBubbleId() {
        return realmGet$bubbleId();
    }

    public String getEffect() {
        return realmGet$effect();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPic() {
        return realmGet$pic();
    }

    /**
     * Setters store any value, including null strings, without checks.
     */
    public void setBubbleId(int bubbleId) {
        realmSet$bubbleId(bubbleId);
    }

    public void setEffect(String effect) {
        realmSet$effect(effect);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPic(String pic) {
        realmSet$pic(pic);
    }

    @Override
    public int realmGet$bubbleId() {
        return bubbleId;
    }

    @Override
    public String realmGet$effect() {
        return effect;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$pic() {
        return pic;
    }

    @Override
    public void realmSet$bubbleId(int bubbleId) {
        this.bubbleId = bubbleId;
    }

    @Override
    public void realmSet$effect(String effect) {
        this.effect = effect;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$pic(String pic) {
        this.pic = pic;
    }
}
