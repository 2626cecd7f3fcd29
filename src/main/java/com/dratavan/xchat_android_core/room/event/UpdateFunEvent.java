/*
 * Asks the room's function list to refresh.
 */
package com.dratavan.xchat_android_core.room.event;

import java.io.Serializable;

public class UpdateFunEvent implements Serializable {
}
