/*
 * One remote log record: level, topic and event, and the fields appended to it in order.
 */
package com.dratavan.xchat_android_core.statistic;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogWrapper {

    private final String level;
    private final String topic;
    private final String event;
    private final Map<String, String> fields = new LinkedHashMap<>();

    public LogWrapper(String level, String topic, String event) {
        this.level = level;
        this.topic = topic;
        this.event = event;
    }

    public LogWrapper append(String key, String value) {
        fields.put(key, value);
        return this;
    }
}
