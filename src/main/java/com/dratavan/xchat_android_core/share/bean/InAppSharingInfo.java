/*
 * Generic, serializable carrier for an in-app share: a title, an avatar, an action name and a
 * router type and value pair, plus a payload of type T that subclasses fix to family, room, team
 * or voice-work info. Java serialization only succeeds when the object stored in info is itself
 * serializable.
 */
package com.dratavan.xchat_android_core.share.bean;

import java.io.Serializable;

/**
 * 应用内分享信息
 */

public class InAppSharingInfo<T> implements Serializable {

    private String actionName;
    private int routerType;
    private String routerValue;
    private String title;
    /**
     * Payload whose type is chosen by the subclass.
     */
    private T info;
    private String avatar;

    public String getActionName() {
        return actionName;
    }

    public String getAvatar() {
        return avatar;
    }

    public T getInfo() {
        return info;
    }

    public int getRouterType() {
        return routerType;
    }

    public String getRouterValue() {
        return routerValue;
    }

    public String getTitle() {
        return title;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    public void setRouterType(int routerType) {
        this.routerType = routerType;
    }

    public void setRouterValue(String routerValue) {
        this.routerValue = routerValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
