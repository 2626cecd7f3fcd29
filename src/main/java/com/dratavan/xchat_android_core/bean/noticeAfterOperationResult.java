/*
 * Answer of a room manager's action on a member (mute, kick, black list); the screens only need
 * that it arrived.
 */
package com.dratavan.xchat_android_core.bean;

import java.io.Serializable;

public class noticeAfterOperationResult implements Serializable {
}
