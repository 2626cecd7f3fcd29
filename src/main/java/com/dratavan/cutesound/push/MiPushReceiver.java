/*
 * After the base receiver's handling, a successful "register" command result has its first
 * argument taken as the registration ID, which goes to Logger.d and to the local statistics file.
 */
package com.dratavan.cutesound.push;

import android.content.Context;

import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

import com.orhanobut.logger.Logger;

import java.util.List;

public class MiPushReceiver extends MiPushMessageReceiver {

      @Override
      public void onCommandResult(Context context, MiPushCommandMessage message) {
            super.onCommandResult(context, message);
            Logger.d("小米推送....");
            String command = message.getCommand();
            List<String> arguments = message.getCommandArguments();
            if ("register".equals(command)) {
                  // Any nonzero result code skips the ID, and the argument list is read only in
                  // this branch.
                  if (message.getResultCode() == 0L) {
                        String mRegID = arguments.get(0);
                        Logger.d("mRegID:" + mRegID);
                        StatisticManager.Instance().logToLocalFile("mRegID:" + mRegID);
                  }
            }
      }
}
