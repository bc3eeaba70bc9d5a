/*
 * Posts simple notifications on one app channel, creating that channel lazily on the first show
 * call. Each notification gets a new id from the clock, so earlier notifications stay visible.
 * Tapping a notification fires the given PendingIntent and removes the notification.
 */
package group.eryu.yundao.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import group.eryu.yundao.R;

public class NotificationUtil {

    private static final String CHANNEL_ID = "yundao";

    /**
     * Process-wide flag; once it is true, later calls skip channel setup.
     */
    private static boolean inited;

    public static void show(Context ctx, String title, String text, PendingIntent target) {
        if (!inited) {
            // Notification channels exist only from Android O onward; older versions post without
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = ctx.getString(R.string.app_name);
                String description = ctx.getString(R.string.app_name);
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
                channel.setDescription(description);
                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                NotificationManager notificationManager = ctx.getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }

            // Set even when the version is older or the manager is null, so setup is attempted at
            // most once.
            inited = true;
        }

        // The builder uses the same channel id, so on O and later the notifications land in the
        // channel created above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, CHANNEL_ID)
                .setSmallIcon(R.drawable.jpush_notification_icon)
                .setContentTitle(title)
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(target)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ctx);

        // the current time serves as a per-notification id
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
