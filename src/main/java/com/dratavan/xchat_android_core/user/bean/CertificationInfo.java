/*
 * Answer bean of UserModel's call of the same name: the certification token.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class CertificationInfo implements Serializable {
    private String token;
}
