package com.dratavan.cutesound.ingot.bean;

/**
 * One entry of the rule list: the key that fetches the rule's picture and the description that
 * names it.
 */
public class RuleBean {
    private String key;
    private String desc;

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }
}
