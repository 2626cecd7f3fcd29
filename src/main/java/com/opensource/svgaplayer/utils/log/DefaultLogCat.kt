/*
 * Sends each logger call straight to Android Logcat at the matching level; both error methods map
 * to Log.e, and one of them also passes the throwable.
 */
package com.opensource.svgaplayer.utils.log

import android.util.Log

/**
 * Logcat implementation.
 */
class DefaultLogCat: ILogger {
    override fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    override fun error(tag: String, msg: String, error: Throwable) {
        Log.e(tag, msg, error)
    }
}
