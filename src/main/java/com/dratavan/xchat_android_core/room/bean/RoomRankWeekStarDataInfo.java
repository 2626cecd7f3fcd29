/*
 * One week-star gift with its ranking and the current user's place.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomRankWeekStarDataInfo implements Serializable {
}
