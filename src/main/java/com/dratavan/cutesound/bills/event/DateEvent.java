/*
 * Carries a timestamp and an integer type code; IncomeBillFragment reloads its bills only when the
 * type is 0.
 */
package com.dratavan.cutesound.bills.event;

public class DateEvent {
    public long timestamp;
    public int type;

    public DateEvent(long timestamp, int type) {
        this.timestamp = timestamp;
        this.type = type;
    }
}
