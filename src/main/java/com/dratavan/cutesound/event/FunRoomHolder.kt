/*
 * Wraps a FunRoomInfo; the tag parameter is never stored.
 */
package com.dratavan.cutesound.event

import com.dratavan.xchat_android_core.home.bean.FunRoomInfo

class FunRoomHolder(tag: Int, private var funRoomInfo: FunRoomInfo)
