/*
 * After the base receiver handles a registration status, the push ID it carries is passed to Logger.d
 * and appended to the local statistics file; onRegister only defers to the base receiver.
 */
package com.dratavan.cutesound.push;

import android.content.Context;

import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

import com.orhanobut.logger.Logger;

public class MeizuPushReceiver extends MeiZuPushReceiver {
      @Override
      public void onRegister(Context context, String appId) {
            super.onRegister(context, appId);
      }

      @Override
      public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
            super.onRegisterStatus(context, registerStatus);
            Logger.d("魅族推送ID:" + registerStatus.getPushId());
            StatisticManager.Instance().logToLocalFile("魅族推送ID:" + registerStatus.getPushId());
      }
}
