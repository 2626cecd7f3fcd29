/*
 * Puts a system notice (the official board's messages) into the status bar: its board title and
 * content; a tap opens the main screen.
 */
package com.dratavan.cutesound.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.dratavan.cutesound.MainActivity;
import com.netease.nim.uikit.business.bean.HMNoticeItem;

public class SysNoticeUtils {
    private static final String CHANNEL_ID = "sys_notice";

    /**
     * Returns without posting when the context, the item or the notification service is missing.
     */
    public static void show(Context context, HMNoticeItem item) {
        if (context == null || item == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // From Android O a notification needs a channel. Creating one with an id that already
        // exists does not make a second channel, so calling this on every notice is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "系统通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Falls back to a fixed title, and to the item's plain content when the board content is
        // empty.
        String title = !TextUtils.isEmpty(item.getNoticeBoardTitle()) ? item.getNoticeBoardTitle() : "系统通知";
        String content = !TextUtils.isEmpty(item.getNoticeBoardContent()) ? item.getNoticeBoardContent() : item.getContent();
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notice reuses one PendingIntent for
        // MainActivity. FLAG_IMMUTABLE is required for apps targeting Android 12 and above.
        PendingIntent pending = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pending)
                .setAutoCancel(true);
        // The notification id comes from the notice id's hash, so a notice with the same id
        // replaces the earlier one. Every notice without an id shares id 0 and replaces the
        // previous one.
        manager.notify(item.getId() != null ? item.getId().hashCode() : 0, builder.build());
    }
}
