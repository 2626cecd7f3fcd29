/*
 * A room background picture.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class BackGroundBean implements Serializable {
}
