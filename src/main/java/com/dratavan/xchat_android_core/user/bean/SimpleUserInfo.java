/*
 * The few fields of a user that lists show: uid, nick and avatar.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SimpleUserInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
}
