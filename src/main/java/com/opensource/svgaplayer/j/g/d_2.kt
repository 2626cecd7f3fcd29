/*
 * Holds the shared logger, which is Logcat by default, and the logging switch, which starts off.
 */
package com.opensource.svgaplayer.j.g

object d_2 {
    // current logger
    private var a: b? = com.opensource.svgaplayer.j.g.a()
    // logging enabled
    private var b = false

    fun a(): b? = a

    fun b(): Boolean = b
}
