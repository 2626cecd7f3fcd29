/*
 * Names of the remote log records: their level, topic and event.
 */
package com.dratavan.xchat_android_core.statistic.protocol;

public interface LogProtocol {

    interface LogLevel {
        String LEVEL_VERBOSE = "verbose";
        String LEVEL_ERROR = "error";
    }

    interface Topic {
        String TOPIC_IM_LOG = "im_log";
        String TOPIC_BUSINESS_LOG = "business_log";
    }

    interface Event {
        String EVENT_IM_CHANNEL = "im_channel";
        String EVENT_ROOM_GET = "room_get";
    }
}
