/*
 * Sends each logger call straight to Android Logcat at the matching level; both error methods map
 * to Log.e, and one of them also passes the throwable.
 */
package com.opensource.svgaplayer.j.g

import android.util.Log

/**
 * Logcat implementation.
 */
class a: b {
    override fun a(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun b(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    override fun a(tag: String, msg: String, error: Throwable) {
        Log.e(tag, msg, error)
    }
}
