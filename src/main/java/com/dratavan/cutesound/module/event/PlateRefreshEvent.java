/*
 * Posted on RxBus when the user's nameplates changed, so the nameplate list loads again.
 */
package com.dratavan.cutesound.module.event;

public class PlateRefreshEvent {
}
