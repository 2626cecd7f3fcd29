/*
 * Reacts to push command results after the base receiver has handled them. When a "register"
 * command succeeds with result code 0, the first command argument is taken as the registration ID,
 * passed to Logger.d and written to the local statistics file.
 */
package com.dratavan.cutesound.push;

import android.content.Context;

import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

import com.orhanobut.logger.Logger;

import java.util.List;

public class HwPushMessageReceiver extends MiPushMessageReceiver {
      @Override
      public void onCommandResult(Context context, MiPushCommandMessage message) {
            super.onCommandResult(context, message);
            Logger.d("小米推送....");
            String command = message.getCommand();
            List<String> arguments = message.getCommandArguments();
            if ("register".equals(command)) {
                  if (message.getResultCode() == 0L) {
                        String mRegID = arguments.get(0);
                        Logger.d("mRegID:" + mRegID);
                        StatisticManager.Instance().logToLocalFile("mRegID:" + mRegID);
                  }
            }
      }
}
