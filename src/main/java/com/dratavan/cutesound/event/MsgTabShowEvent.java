/*
 * Posted on RxBus when the main screen shows its message tab.
 */
package com.dratavan.cutesound.event;

public class MsgTabShowEvent {
}
