/*
 * Shows an announced lottery activity: its web page (UriProvider.getLotteryActivityPage) opens in
 * the web page sheet over the current screen.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;

import com.dratavan.cutesound.ui.webview.DialogWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.activity.bean.LotteryInfo;

public class LotteryDialog {

    public static void start(Context context, LotteryInfo info) {
        DialogWebViewActivity.start(context, UriProvider.getLotteryActivityPage(), false, true, 0);
    }
}
