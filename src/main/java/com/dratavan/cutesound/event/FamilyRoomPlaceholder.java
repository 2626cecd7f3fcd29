/*
 * Posted on EventBus when a moments list is pulled to refresh, so the other pages showing the same
 * data refresh too.
 */
package com.dratavan.cutesound.event;

public class FamilyRoomPlaceholder {
}
