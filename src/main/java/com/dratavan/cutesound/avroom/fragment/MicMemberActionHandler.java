/*
 * Does the mute and the kick of the user on a mic seat once the manager has confirmed it.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.xchat_android_core.bean.RoomMicInfo;

public interface MicMemberActionHandler {
    void muteMember(RoomMicInfo micInfo, int position);

    void kickMember(RoomMicInfo micInfo, int position);
}
