/*
 * A guardian medal a user holds.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class UserGuardianMedal implements Serializable {
    private int guardianMedalLevel;

    public int getGuardianMedalLevel() {
        return guardianMedalLevel;
    }
}
