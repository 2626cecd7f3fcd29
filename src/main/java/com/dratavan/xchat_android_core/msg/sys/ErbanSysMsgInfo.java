/*
 * Carries a system message's state, url, router type and value, layout text and a string-to-string
 * params map, and converts it to and from a Map<String, Object>. convertToMap stores params as a
 * Gson JSON string, and convertMapToObject parses that string back, so the two methods round-trip
 * each other.
 */
package com.dratavan.xchat_android_core.msg.sys;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 系统消息实体类
 */

public class ErbanSysMsgInfo implements Serializable {


    public static final int MSG_HAS_EXPIRED = 7005;
    /**
     * 未处理
     */
    public static final int STATE_UNTREATED = 1;
    /**
     * 已同意
     */
    public static final int STATE_AGREE = 2;
    /**
     * 已拒绝
     */
    public static final int STATE_REFUSED = 3;
    /**
     * 已超期
     */
    public static final int STATE_OUT_DATE = 4;

    public static final int FAMILY_HAS_REJECTED = 7003;

    public static final int FAMILY_HAS_JOINED = 70002;

    private int state;

    private String url;
    private int routerType;
    private int routerValue;
    private String layout;
    private Map<String, String> params;

    /**
     * Builds an instance from a map shaped like convertToMap's output. With a null map it returns
     * an empty instance whose ints are 0 and whose strings and params are null.
     */
    public static ErbanSysMsgInfo convertMapToObject(Map<String, Object> params) {
        ErbanSysMsgInfo erbanSysMsgInfo = new ErbanSysMsgInfo();
        if (params != null) {
            // A missing url stays null; any present value is turned into its text.
            erbanSysMsgInfo.setUrl(params.get("url") == null ? null : String.valueOf(params.get("url")));
            // Each cast unboxes into an int setter, so a missing key throws NullPointerException,
            // and a non-Integer number such as a Long throws ClassCastException.
            erbanSysMsgInfo.setState((Integer) params.get("state"));
            erbanSysMsgInfo.setRouterType((Integer) params.get("routerType"));
            erbanSysMsgInfo.setRouterValue((Integer) params.get("routerValue"));
            erbanSysMsgInfo.setLayout((String) params.get("layout"));
            String json = (String) params.get("params");
            // The anonymous TypeToken subclass keeps the generic type, so Gson yields a
            // Map<String, String>. A params value of "null", which is what convertToMap writes for
            // null params, parses back to null.
            erbanSysMsgInfo.setParams(new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
            }.getType()));
        }
        return erbanSysMsgInfo;
    }

    public static Map<String, Object> convertToMap(ErbanSysMsgInfo erbanSysMsgInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", erbanSysMsgInfo.getUrl());
        map.put("state", erbanSysMsgInfo.getState());
        map.put("routerType", erbanSysMsgInfo.getRouterType());
        map.put("routerValue", erbanSysMsgInfo.getRouterValue());
        map.put("layout", erbanSysMsgInfo.getLayout());
        map.put("params", new Gson().toJson(erbanSysMsgInfo.getParams()));
        return map;
    }


    public String getLayout() {
        return layout;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public int getRouterType() {
        return routerType;
    }

    public int getRouterValue() {
        return routerValue;
    }

    public int getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setRouterType(int routerType) {
        this.routerType = routerType;
    }

    public void setRouterValue(int routerValue) {
        this.routerValue = routerValue;
    }


    public void setState(int state) {
        this.state = state;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
