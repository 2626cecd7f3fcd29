/*
 * Starts a remote log record of the given level, topic and event.
 */
package com.dratavan.xchat_android_core.statistic;

public class LogFactory {

    public static LogWrapper create(String level, String topic, String event) {
        return new LogWrapper(level, topic, event);
    }
}
