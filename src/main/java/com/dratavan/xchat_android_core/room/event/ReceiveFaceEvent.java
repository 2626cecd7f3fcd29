/*
 * Faces sent on the mics that the room should play.
 */
package com.dratavan.xchat_android_core.room.event;

import com.dratavan.xchat_android_core.room.face.FaceReceiveInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Carries a list of FaceReceiveInfo set once in the constructor. The reference is stored as given,
 * not copied, so later changes to that list show through getFaceReceiveInfos.
 */
public class ReceiveFaceEvent implements Serializable {
    private List<FaceReceiveInfo> faceReceiveInfos;

    public List<FaceReceiveInfo> getFaceReceiveInfos() {
        return faceReceiveInfos;
    }

    public ReceiveFaceEvent(List<FaceReceiveInfo> faceReceiveInfos) {
        this.faceReceiveInfos = faceReceiveInfos;
    }
}
