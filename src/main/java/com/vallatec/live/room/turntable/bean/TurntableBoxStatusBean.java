/*
 * Serializable status made of three independent boolean flags: whether a skill is activated,
 * whether the skill feature is on, and whether the treasure box feature is on. Each flag is false
 * until set.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;

public class TurntableBoxStatusBean implements Serializable {

    private boolean activateSkill;
    private boolean skillSwitch;
    private boolean treasureBoxSwitch;

    public boolean isActivateSkill() {
        return activateSkill;
    }

    public boolean isSkillSwitch() {
        return skillSwitch;
    }

    public boolean isTreasureBoxSwitch() {
        return treasureBoxSwitch;
    }

    public void setActivateSkill(boolean activateSkill) {
        this.activateSkill = activateSkill;
    }

    public void setSkillSwitch(boolean skillSwitch) {
        this.skillSwitch = skillSwitch;
    }

    public void setTreasureBoxSwitch(boolean treasureBoxSwitch) {
        this.treasureBoxSwitch = treasureBoxSwitch;
    }
}
