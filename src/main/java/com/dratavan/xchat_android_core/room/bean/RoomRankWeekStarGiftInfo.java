/*
 * The gift a week-star ranking counts.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomRankWeekStarGiftInfo implements Serializable {
}
