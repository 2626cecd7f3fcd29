/*
 * Posted when the payment password has been typed.
 */
package com.dratavan.xchat_android_core.pay.bean;

import java.io.Serializable;

public class PasswordEvent implements Serializable {
    private String password;

    public String getPassword() {
        return password;
    }

    public PasswordEvent(String password) {
        this.password = password;
    }
}
