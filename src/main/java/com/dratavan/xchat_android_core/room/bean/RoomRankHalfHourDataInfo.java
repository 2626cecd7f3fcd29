/*
 * The half-hour room ranking: the ranked rooms and the current room's own place.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomRankHalfHourDataInfo implements Serializable {
}
