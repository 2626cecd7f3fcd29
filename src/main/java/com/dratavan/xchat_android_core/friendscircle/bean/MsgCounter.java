/*
 * The unread counts of the friends circle, carried by an IM notice.
 */
package com.dratavan.xchat_android_core.friendscircle.bean;

import java.io.Serializable;

public class MsgCounter implements Serializable {
}
