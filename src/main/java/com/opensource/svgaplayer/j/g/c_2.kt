/*
 * Provides one entry point per log level. Each method returns silently while the switch in d_2 is
 * off; otherwise it forwards to the current logger and skips the call if that logger is null.
 */
package com.opensource.svgaplayer.j.g

object c_2 {
    // debug
    fun a(tag: String, msg: String) {
        if (!d_2.b()) {
            return
        }
        d_2.a()?.debug(tag, msg)
    }

    // error
    fun b(tag: String, msg: String) {
        if (!d_2.b()) {
            return
        }
        d_2.a()?.b(tag, msg)
    }

    // info
    fun c(tag: String, msg: String) {
        if (!d_2.b()) {
            return
        }
        d_2.a()?.info(tag, msg)
    }

    // warn
    fun d(tag: String, msg: String) {
        if (!d_2.b()) {
            return
        }
        d_2.a()?.a(tag, msg)
    }

    // error with throwable
    fun a(tag: String, msg: String, error: Throwable) {
        if (!d_2.b()) {
            return
        }
        d_2.a()?.a(tag, msg, error)
    }
}
