/*
 * Serializable holder for a single integer type, defaulting to 0.
 */
package com.dratavan.cutesound.home.entry

import java.io.Serializable

class SaveTabEntity(val type: Int = 0) : Serializable
