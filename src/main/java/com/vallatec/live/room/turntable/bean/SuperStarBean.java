/*
 * Serializable holder that pairs a float gold amount with a key count kept as a String; it has
 * only accessors.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;

public class SuperStarBean implements Serializable {

    private float goldNum;
    private String keyNum;

    public float getGoldNum() {
        return goldNum;
    }

    public String getKeyNum() {
        return keyNum;
    }

    public void setGoldNum(float goldNum) {
        this.goldNum = goldNum;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }
}
