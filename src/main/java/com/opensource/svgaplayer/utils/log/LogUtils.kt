/*
 * Provides one entry point per log level. Each method returns silently while the switch in
 * SVGALogger is off; otherwise it forwards to the current logger and skips the call if that logger
 * is null.
 */
package com.opensource.svgaplayer.utils.log

object LogUtils {
    fun debug(tag: String, msg: String) {
        if (!SVGALogger.isLogEnabled()) {
            return
        }
        SVGALogger.logger()?.debug(tag, msg)
    }

    fun error(tag: String, msg: String) {
        if (!SVGALogger.isLogEnabled()) {
            return
        }
        SVGALogger.logger()?.error(tag, msg)
    }

    fun info(tag: String, msg: String) {
        if (!SVGALogger.isLogEnabled()) {
            return
        }
        SVGALogger.logger()?.info(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        if (!SVGALogger.isLogEnabled()) {
            return
        }
        SVGALogger.logger()?.warn(tag, msg)
    }

    fun error(tag: String, msg: String, error: Throwable) {
        if (!SVGALogger.isLogEnabled()) {
            return
        }
        SVGALogger.logger()?.error(tag, msg, error)
    }
}
