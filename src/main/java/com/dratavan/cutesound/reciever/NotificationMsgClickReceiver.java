/*
 * Turns a tapped notification's broadcast into navigation: the int extra routerType picks the
 * screen and the string extra routerValue is passed to it as the argument.
 */
package com.dratavan.cutesound.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.mellador.siyu.circle.activity.DynamicTopicDetailActivity;

public class NotificationMsgClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //点击通知栏，调转页面
        int routerType = intent.getIntExtra("routerType", 0);
        String routerValue = intent.getStringExtra("routerValue");

        // Type 2 parses routerValue as a long room id, 3 opens it in the web view and 4 as a
        // topic. Any other type, including the default 0 when the extra is missing, opens nothing.
        if (routerType == 2) {//进入房间
            AVRoomActivity.start2(context, Long.parseLong(routerValue));
        } else if (routerType == 3) {
            CommonWebViewActivity.start(context, routerValue);
        } else if (routerType == 4) {
            DynamicTopicDetailActivity.start(context, routerValue);
        }

    }
}
