/*
 * A nameplate the user owns: its picture, the text written on it with its audit status and allowed
 * length, the remaining time, and whether it is worn.
 */
package com.dratavan.xchat_android_core.decoration.plate;

import java.io.Serializable;

public class MyPlateInfo implements Serializable {
    private int id;
    private String nameplatePic;
    private String textDesc;
    private int auditStatus;
    private int textCount;
    private String remainTime;
    private boolean used;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNameplatePic() {
        return nameplatePic;
    }

    public String getTextDesc() {
        return textDesc;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getTextCount() {
        return textCount;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
