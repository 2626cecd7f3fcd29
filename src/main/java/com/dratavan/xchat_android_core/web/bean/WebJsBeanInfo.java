/*
 * What a web page hands to the app through the JavaScript bridge: a share card (title, picture,
 * description, page link) or a page to open (router type and value).
 */
package com.dratavan.xchat_android_core.web.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class WebJsBeanInfo implements Serializable {
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private String title;
        private String imgUrl;
        private String desc;
        private int routerType;
        private String routerVal;
        private String link;
    }
}
