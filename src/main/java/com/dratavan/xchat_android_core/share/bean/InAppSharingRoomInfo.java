package com.dratavan.xchat_android_core.share.bean;

import com.dratavan.xchat_android_core.room.bean.RoomInfo;

import java.io.Serializable;

/**
 * 房间分享
 */
public class InAppSharingRoomInfo extends InAppSharingInfo<RoomInfo> implements Serializable {


}
