/*
 * Data class naming which adapter notification to issue; -1 marks a position or count that is not
 * set.
 */
package com.dratavan.cutesound.home.bean

data class RefreshNotifyEntity constructor(val type: RefreshType = RefreshType.NONE, val pos: Int = -1, val count: Int = -1) {

    override fun toString(): String {
        return "HomePageNotifyAdapterEntity(type=$type, pos=$pos, count=$count)"
    }
}
