package util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Notifications of the older toolbox's timer: the ongoing one of its service and the one that tells the
 * countdown ended, on the channel {@link #createChannel} makes.
 */
public final class NotificationHelper {

    /** The timer's channel (the id the timer's service creates). */
    public static final String CHANNEL_ID = "1";

    private NotificationHelper() {
    }

    /** Makes the timer's notification channel, where the system has channels. */
    public static void createChannel(Context context, String channelId) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(channelId, context.getApplicationInfo()
                .loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
    }

    public static Notification buildNotification(Context context, PendingIntent contentIntent, int smallIcon,
            Bitmap largeIcon, String title, String text, String ticker, long when, boolean ongoing) {
        return new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(ticker)
                .setWhen(when)
                .setOngoing(ongoing)
                .setContentIntent(contentIntent)
                .build();
    }

    /** Posts a notification under the id; a tap opens the content intent and clears it. */
    public static void showNotification(Context context, PendingIntent contentIntent, int icon, int id, String title,
            String text, String ticker, long when) {
        createChannel(context, CHANNEL_ID);
        Notification notification = buildNotification(context, contentIntent, icon, null, title, text, ticker, when, false);
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        context.getSystemService(NotificationManager.class).notify(id, notification);
    }

    public static void cancelNotification(Context context, int id) {
        context.getSystemService(NotificationManager.class).cancel(id);
    }
}
