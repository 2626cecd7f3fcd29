/*
 * Holds a status code and a version description. STATUS_MARKET_CHECKING names status value 2, so
 * callers can compare getStatus() with the constant instead of the bare number.
 */
package com.dratavan.xchat_android_core.initial.bean;

public class VersionConfig {

    public static final int STATUS_MARKET_CHECKING = 2;
    private int status;
    private String versionDesc;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }
}
