/*
 * One prize shown on a slot of the turntable wheel: its name, picture and id.
 */
package com.vallatec.live.room.turntable.bean;

public class TurntableGiftBean extends TtGiftBaseInfo {
}
