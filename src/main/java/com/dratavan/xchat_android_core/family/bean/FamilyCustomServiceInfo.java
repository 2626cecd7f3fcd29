/*
 * Wraps a family's customer-service entries in a single list field. The list stays null until set,
 * and the setter keeps the caller's reference without checking it.
 */
package com.dratavan.xchat_android_core.family.bean;

import java.util.List;

/**
 * 家族客服
 */
public class FamilyCustomServiceInfo {
    /**
     *{"services": [{"title": "发过帖","service":"asfdkda"}], } or {...} or {}
     */
    private List<CustomServiceInfo> services;

    public List<CustomServiceInfo> getServices() {
        return services;
    }

    public void setServices(List<CustomServiceInfo> services) {
        this.services = services;
    }
}
