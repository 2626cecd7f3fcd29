/*
 * The account that the sign-in returned: uid, the OAuth access token and the IM token.
 */
package com.dratavan.xchat_android_core.auth.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class AccountInfo implements Serializable {
    private long uid;
    private String access_token;
    private String netEaseToken;
}
