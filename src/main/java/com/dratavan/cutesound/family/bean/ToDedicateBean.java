/*
 * Holds dedication data: an amount, a list of member avatars and the remaining dedication.
 * dedicationAmount is an int while remainingDedication is a long, and neither is computed from the
 * other. The avatar list is kept by reference and is null until set.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;
import java.util.List;

public class ToDedicateBean implements Serializable{
    private int dedicationAmount;
    private List<String> dedicationMemberAvatars;
    private long remainingDedication;

    public int getDedicationAmount() {
        return dedicationAmount;
    }

    public List<String> getDedicationMemberAvatars() {
        return dedicationMemberAvatars;
    }

    public long getRemainingDedication() {
        return remainingDedication;
    }

    public void setDedicationAmount(int dedicationAmount) {
        this.dedicationAmount = dedicationAmount;
    }

    public void setDedicationMemberAvatars(List<String> dedicationMemberAvatars) {
        this.dedicationMemberAvatars = dedicationMemberAvatars;
    }

    public void setRemainingDedication(long remainingDedication) {
        this.remainingDedication = remainingDedication;
    }
}
