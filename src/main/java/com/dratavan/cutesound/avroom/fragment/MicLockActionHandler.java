/*
 * Does the lock and unlock of a mic seat once the manager has confirmed it.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.xchat_android_core.bean.RoomMicInfo;

public interface MicLockActionHandler {
    void lockMic(RoomMicInfo micInfo, int position);

    void unlockMic(RoomMicInfo micInfo, int position);
}
