/*
 * A room recommended on the home page.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

public class RoomRecommendInfo implements Serializable {
}
