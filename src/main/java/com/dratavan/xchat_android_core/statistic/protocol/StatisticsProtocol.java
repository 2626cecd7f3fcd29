/*
 * The statistics events that are timed or counted.
 */
package com.dratavan.xchat_android_core.statistic.protocol;

public interface StatisticsProtocol {

    enum Event {
        EVENT_LOST_NETWORK,
        EVENT_OPENROOM
    }
}
