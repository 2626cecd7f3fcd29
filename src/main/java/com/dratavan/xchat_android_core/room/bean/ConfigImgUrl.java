/*
 * Holds four independent URL strings behind plain getters and setters. There is no validation,
 * default or normalization, so any of them can be null or empty when unset, and callers must check
 * before loading one.
 */
package com.dratavan.xchat_android_core.room.bean;

public class ConfigImgUrl {
    private String diamondRuleUrl;

    private String backgroundUrl;

    private String ruleUrl;

    private String newYearRuleUrl;

    public String getDiamondRuleUrl() {
        return diamondRuleUrl;
    }

    public void setDiamondRuleUrl(String diamondRuleUrl) {
        this.diamondRuleUrl = diamondRuleUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public String getNewYearRuleUrl() {
        return newYearRuleUrl;
    }

    public void setNewYearRuleUrl(String newYearRuleUrl) {
        this.newYearRuleUrl = newYearRuleUrl;
    }
}
