/*
 * The background service of box opening; isRunning tells whether it is alive, so a room that
 * closes can stop it.
 */
package com.dratavan.cutesound.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class OpenBoxService extends Service {
    public static boolean isRunning;

    public static void stop(Context context) {
        context.stopService(new Intent(context, OpenBoxService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
