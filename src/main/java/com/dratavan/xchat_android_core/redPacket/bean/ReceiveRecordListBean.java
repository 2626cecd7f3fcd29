/*
 * One red packet the user received.
 */
package com.dratavan.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class ReceiveRecordListBean implements Serializable {
}
