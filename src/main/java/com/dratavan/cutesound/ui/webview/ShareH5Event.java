/*
 * Posted on RxBus when a web page sets up its top bar (initNav): carries the page's share data.
 */
package com.dratavan.cutesound.ui.webview;

import com.dratavan.xchat_android_core.web.bean.WebJsBeanInfo;

public class ShareH5Event {
    private WebJsBeanInfo webJsBeanInfo;

    public WebJsBeanInfo getWebJsBeanInfo() {
        return webJsBeanInfo;
    }

    public ShareH5Event setWebJsBeanInfo(WebJsBeanInfo webJsBeanInfo) {
        this.webJsBeanInfo = webJsBeanInfo;
        return this;
    }
}
