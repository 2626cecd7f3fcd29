/*
 * One button of a share or room menu: icon, name, an optional type (-1 marks the treasure box)
 * and what it does when tapped.
 */
package com.dratavan.xchat_android_core.room.bean;

public class OptAction {
    public int icon;
    public String name;
    public int type;
    public OnAction onAction;

    public OptAction(int icon, String name, OnAction onAction) {
        this(icon, name, 0, onAction);
    }

    public OptAction(int icon, String name, int type, OnAction onAction) {
        this.icon = icon;
        this.name = name;
        this.type = type;
        this.onAction = onAction;
    }

    public interface OnAction {
        void onAction();
    }
}
