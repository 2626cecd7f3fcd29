package com.dratavan.xchat_android_core.im.friend;

/**
 * How the user and another user stand: relation 0 none, 1 the user follows, 2 the other follows,
 * 3 both; status 3 means the chat is limited until they follow each other.
 */
public class FriendRelation {
    private int relation;
    private int status;

    public int getRelation() {
        return relation;
    }

    public int getStatus() {
        return status;
    }
}
