/* Stand-in for the real-person verification SDK's BaseBridgePlugin (served by no registry
 * here): a JS bridge call handler, given the context of the page that called it. */
package com.alibaba.security.realidentity.build;

import android.content.Context;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.webview.IWVWebView;

public abstract class BaseBridgePlugin {
    protected Context mContext;

    public void initialize(Context context) {
        this.mContext = context;
    }

    public abstract boolean execute(String params, IWVWebView webView, WVCallBackContext callback);
}
