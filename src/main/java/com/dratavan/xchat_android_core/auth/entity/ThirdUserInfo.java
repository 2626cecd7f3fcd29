/*
 * The profile that a third-party sign-in (QQ, WeChat) gave: platform name, user name, gender and avatar.
 */
package com.dratavan.xchat_android_core.auth.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class ThirdUserInfo implements Serializable {
    private String platform;
    private String userName;
    private String userGender;
    private String userIcon;
}
