/*
 * Opens the room screen for a fun room. If the user is already in a room with the same uid, it
 * reopens that room through start2 with the current room's uid. In every other case, including
 * when no room is current, it starts by the fun room's uid and avatar with fixed arguments 2 and
 * 0.
 */
package com.dratavan.cutesound.navigation

import android.content.Context

import com.dratavan.cutesound.avroom.activity.AVRoomActivity
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo
import com.dratavan.xchat_android_core.manager.AvRoomDataManager

object RoomNavigator {
    @JvmStatic
    fun openRoom(context: Context?, funRoomInfo: FunRoomInfo) {
        // This is null when the user is not currently in a room, and that case goes to the else
        // branch.
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        if (currentRoomInfo != null) {
            if (currentRoomInfo.uid == funRoomInfo.uid.toLong()) {
                AVRoomActivity.start2(context, currentRoomInfo.uid)
            } else {
                AVRoomActivity.startWithAvatar(
                    context,
                    funRoomInfo.uid.toLong(),
                    2,
                    0,
                    funRoomInfo.avatar
                )
            }
        } else {
            AVRoomActivity.startWithAvatar(
                context,
                funRoomInfo.uid.toLong(),
                2,
                0,
                funRoomInfo.avatar
            )
        }
    }

}
