/*
 * The two mic seats of a lover pair shown in the room.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class ShowLoverInfo implements Serializable {
    private int myMicPosition;
    private int loverMicPosition;

    public int getMyMicPosition() {
        return myMicPosition;
    }

    public int getLoverMicPosition() {
        return loverMicPosition;
    }
}
