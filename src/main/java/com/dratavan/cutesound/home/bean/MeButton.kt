/*
 * Serializable menu-entry record whose seven fields are all required, with no defaults.
 */
package com.dratavan.cutesound.home.bean

import java.io.Serializable

data class MeButton(val id: Int, val location: Int, val seqNo: Int, val skipType: Int, val menuName: String, val icon: String, val skipContent: String) : Serializable
