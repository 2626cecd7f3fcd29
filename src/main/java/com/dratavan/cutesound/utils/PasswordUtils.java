/*
 * The login password rule: 6 to 16 characters mixing letters and digits, and the texts that
 * tell it to the user.
 */
package com.dratavan.cutesound.utils;

import java.util.regex.Pattern;

public class PasswordUtils {
    private static final Pattern RULE = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}$");

    public static boolean isValid(CharSequence password) {
        return password != null && RULE.matcher(password).matches();
    }

    public static String getHint() {
        return "请输入6-16位字母和数字组合的密码";
    }

    public static String getRuleTip() {
        return "密码需为6-16位字母和数字组合";
    }
}
