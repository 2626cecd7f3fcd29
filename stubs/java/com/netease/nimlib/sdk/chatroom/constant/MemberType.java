// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType {
    UNKNOWN(-2), LIMITED(-1), GUEST(0), NORMAL(1), CREATOR(2), ADMIN(3), ANONYMOUS(4);

    private final int value;

    MemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
