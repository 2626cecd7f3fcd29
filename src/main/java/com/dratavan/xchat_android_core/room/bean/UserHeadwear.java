/*
 * The headwear a user wears.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class UserHeadwear implements Serializable {
}
