/*
 * Keeps the app in the foreground while the user is in a voice room, with an ongoing
 * notification that names the room and brings the app back when tapped.
 */
package com.dratavan.cutesound.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;

/**
 * A foreground service started through start with the room to name and stopped through stop. Each
 * start command rebuilds and reposts the same notification id, so a second start replaces the
 * notification instead of adding one.
 */
public class DaemonService extends Service {
    private static final String CHANNEL_ID = "room_daemon";
    private static final int NOTIFICATION_ID = 1001;
    private static final String KEY_ROOM = "roomInfo";

    /**
     * On Android O and later the service is started as a foreground service, so onStartCommand
     * must call startForeground. The room travels as a Serializable extra under KEY_ROOM.
     */
    public static void start(Context context, RoomInfo roomInfo) {
        Intent intent = new Intent(context, DaemonService.class);
        intent.putExtra(KEY_ROOM, roomInfo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, DaemonService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, a missing room or a null title leaves the notification text empty instead
        // of failing.
        RoomInfo roomInfo = intent != null ? (RoomInfo) intent.getSerializableExtra(KEY_ROOM) : null;
        String title = roomInfo != null && roomInfo.getTitle() != null ? roomInfo.getTitle() : "";
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On O and later a notification needs an existing channel before it can be posted;
        // creating the same channel id again does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "房间", NotificationManager.IMPORTANCE_LOW));
        }
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions. The tap only
        // reopens MainActivity and carries no room data.
        PendingIntent content = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle("正在房间中")
                .setContentText(title)
                .setContentIntent(content)
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        // If the process is killed, the service is not recreated; only a new call to start brings
        // the notification back.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Removes the ongoing notification together with the service.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
