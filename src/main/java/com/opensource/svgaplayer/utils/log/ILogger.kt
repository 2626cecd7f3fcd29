/*
 * Logging contract with warn, error, and error-with-throwable methods, plus debug and info.
 */
package com.opensource.svgaplayer.utils.log

interface ILogger {
    fun warn(tag: String, msg: String)
    fun error(tag: String, msg: String, error: Throwable)
    fun error(tag: String, msg: String)
    fun debug(tag: String, msg: String)
    fun info(tag: String, msg: String)
}
