/*
 * Describes one styled piece of a system message: its text, whether it is bold, its color and
 * size, and a router type and value. Each is held in a field with a plain getter and setter.
 */
package com.dratavan.xchat_android_core.msg.sys;

public class ErbanSysMsgComponent {

    private String content;
    private boolean fontBold;
    private String fontColor;
    private float fontSize;
    /**
     * routerType and routerValue are ints that read back as 0 when never set, and an unset
     * fontSize reads back as 0.0f.
     */
    private int routerType;
    private int routerValue;

    public String getContent() {
        return content;
    }

    public String getFontColor() {
        return fontColor;
    }

    public float getFontSize() {
        return fontSize;
    }

    public int getRouterType() {
        return routerType;
    }

    public int getRouterValue() {
        return routerValue;
    }

    public boolean isFontBold() {
        return fontBold;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFontBold(boolean fontBold) {
        this.fontBold = fontBold;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setRouterType(int routerType) {
        this.routerType = routerType;
    }

    public void setRouterValue(int routerValue) {
        this.routerValue = routerValue;
    }
}
