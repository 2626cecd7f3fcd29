/*
 * Carries no data; posting it on RxBus makes PrizeRecordFragment reload its first page.
 */
package com.dratavan.cutesound.avroom.goldbox;

public class PrizeChangedEvent {
}
