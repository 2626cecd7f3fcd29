/*
 * After the base receiver handles a registration status, the push ID it carries is passed to f_2.c
 * and appended to the local statistics file; onRegister only defers to the base receiver.
 */
package com.dratavan.cutesound.push;

import android.content.Context;

import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

import f.q.a.f_2;

public class MeizuPushReceiver extends MeiZuPushReceiver {
      @Override
      public void onRegister(Context context, String appId) {
            super.onRegister(context, appId);
      }

      @Override
      public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
            super.onRegisterStatus(context, registerStatus);
            f_2.c("魅族推送ID:" + registerStatus.getPushId());
            StatisticManager.Instance().logToLocalFile("魅族推送ID:" + registerStatus.getPushId());
      }
}
