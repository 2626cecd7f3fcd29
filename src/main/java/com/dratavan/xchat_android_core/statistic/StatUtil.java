/*
 * Counts a tap or screen event under its id and label.
 */
package com.dratavan.xchat_android_core.statistic;

public class StatUtil {

    public static void onEvent(String eventId, String label) {
        StatisticManager.Instance().onEvent(eventId, label);
    }
}
