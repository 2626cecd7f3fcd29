package com.dratavan.xchat_android_core.im.event;

import com.dratavan.xchat_android_core.room.face.FaceInfo;

/** Posted when a face (dynamic emoji) was picked to send. */
public class FaceEvent {
    private final FaceInfo faceInfo;

    public FaceEvent(FaceInfo faceInfo) {
        this.faceInfo = faceInfo;
    }

    public FaceInfo getFaceInfo() {
        return faceInfo;
    }
}
