/*
 * Logging contract with warn, error, and error-with-throwable methods under short names, plus
 * debug and info.
 */
package com.opensource.svgaplayer.j.g

interface b {
    // warn
    fun a(tag: String, msg: String)
    // error with throwable
    fun a(tag: String, msg: String, error: Throwable)
    // error
    fun b(tag: String, msg: String)
    fun debug(tag: String, msg: String)
    fun info(tag: String, msg: String)
}
