/*
 * Serializable description of one turntable skill: its name, image and introduction text, whether
 * it is activated, and the TurntablePrize it is tied to. It has plain accessors and no derived
 * values.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;

public class TtSkillBean implements Serializable {

    private boolean activation;
    private String introduction;
    /**
     * Held by reference and null until setPrize is called.
     */
    private TurntablePrize prize;
    private String skillImg;
    private String skillName;

    public String getIntroduction() {
        return introduction;
    }

    public TurntablePrize getPrize() {
        return prize;
    }

    public String getSkillImg() {
        return skillImg;
    }

    public String getSkillName() {
        return skillName;
    }

    public boolean isActivation() {
        return activation;
    }

    public void setActivation(boolean activation) {
        this.activation = activation;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setPrize(TurntablePrize prize) {
        this.prize = prize;
    }

    public void setSkillImg(String skillImg) {
        this.skillImg = skillImg;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }
}
