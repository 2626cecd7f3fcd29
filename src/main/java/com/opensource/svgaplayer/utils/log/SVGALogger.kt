/*
 * Holds the shared logger, which is Logcat by default, and the logging switch, which starts off.
 */
package com.opensource.svgaplayer.utils.log

object SVGALogger {
    private var logger: ILogger? = DefaultLogCat()
    private var logEnabled = false

    fun logger(): ILogger? = logger

    fun isLogEnabled(): Boolean = logEnabled
}
