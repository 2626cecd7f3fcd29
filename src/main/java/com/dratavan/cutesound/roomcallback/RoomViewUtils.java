/*
 * Final holder for a static bind hook that takes an OnlineMemberView.
 */
package com.dratavan.cutesound.roomcallback;

public final class RoomViewUtils {

    public static void bind(OnlineMemberView view) {
    }
}
