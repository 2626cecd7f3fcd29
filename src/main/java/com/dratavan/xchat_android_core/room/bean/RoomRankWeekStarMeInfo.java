/*
 * The current user's place in a week-star gift ranking.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomRankWeekStarMeInfo implements Serializable {
}
