/*
 * Posted when a system message changes the user's family: the family and the action.
 */
package com.dratavan.xchat_android_core.family.event;

import java.io.Serializable;

public class FamilyMineEvent implements Serializable {
    private String familyId;
    private int type;

    public FamilyMineEvent setFamilyId(String familyId) {
        this.familyId = familyId;
        return this;
    }

    public FamilyMineEvent setType(int type) {
        this.type = type;
        return this;
    }
}
