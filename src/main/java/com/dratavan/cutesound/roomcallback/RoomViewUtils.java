/*
 * Default bodies of OnlineMemberView's optional callbacks, for views that have nothing of their
 * own to do there: refreshMembers does nothing.
 */
package com.dratavan.cutesound.roomcallback;

public final class RoomViewUtils {

    public static void refreshMembers(OnlineMemberView view) {
    }
}
