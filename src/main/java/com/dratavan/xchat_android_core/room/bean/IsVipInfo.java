/*
 * Whether a user holds the room VIP.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class IsVipInfo implements Serializable {
}
