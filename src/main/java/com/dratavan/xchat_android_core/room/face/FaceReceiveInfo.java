/*
 * A face one user sent on the mic, with the result indexes for a lucky face.
 */
package com.dratavan.xchat_android_core.room.face;

import java.io.Serializable;
import java.util.List;

public class FaceReceiveInfo implements Serializable {
    private long uid;
    private String nick;
    private int faceId;
    private List<Integer> resultIndexes;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getFaceId() {
        return faceId;
    }

    public List<Integer> getResultIndexes() {
        return resultIndexes;
    }
}
