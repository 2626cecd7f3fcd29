/*
 * Holds check-in state: a sign-in count and a list of avatar strings. signInCount is stored on its
 * own, so it need not equal the list size, and the list is null until set.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyCheckInBean implements Serializable {
    private List<String> signInAvatars;
    private int signInCount;

    public List<String> getSignInAvatars() {
        return signInAvatars;
    }

    public int getSignInCount() {
        return signInCount;
    }

    public void setSignInAvatars(List<String> signInAvatars) {
        this.signInAvatars = signInAvatars;
    }

    public void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }
}
