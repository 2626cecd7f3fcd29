/*
 * What a deep link that opened the app carried: the channel, the uid of the user who shared it
 * and the room it points to.
 */
package com.dratavan.xchat_android_core.linked.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LinkedInfo implements Serializable {
    private String channel;
    private String uid;
    private String roomUid;
}
