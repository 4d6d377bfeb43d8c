package app.clean.notify.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.text.TextUtils;

import com.solroto.clean.tool.notify.bean.NotificationInfo;
import com.solroto.clean.tool.notify.service.NotificationCleanService;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the notifications the clean service intercepted and builds the summary notification shown for them.
 */
public final class Scheduler {

    /** Package whose notifications of one chat share a title and are grouped by it (WeChat). */
    public static final String GROUPED_PACKAGE = "com.tencent.mm";
    public static final String CHANNEL_ID = "notify_clean";
    public static final int NOTIFICATION_ID = 2;

    /** "[3条]Title" / "[3]Title": a count that the app puts before the title of a grouped message. */
    private static final Pattern COUNT_PREFIX = Pattern.compile("^\\[\\d+[^\\]]*\\]\\s*");

    private static volatile Scheduler instance;

    public final ArrayList<NotificationInfo> notifications = new ArrayList<>();
    public boolean serviceBound;

    public static Scheduler getInstance() {
        if (instance == null) {
            synchronized (Scheduler.class) {
                if (instance == null) {
                    instance = new Scheduler();
                }
            }
        }
        return instance;
    }

    /** The title without a leading message count, so that messages of one chat share a key. */
    public String getTitleKey(String title) {
        if (title == null) return "";
        Matcher matcher = COUNT_PREFIX.matcher(title);
        return matcher.replaceFirst("").trim();
    }

    public void clearNotifications() {
        notifications.clear();
    }

    /** The summary notification: how many notifications were intercepted; a tap opens the clean list. */
    public Notification buildNotification(Context context) {
        int count = notifications.size();
        if (count == 0) return null;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.notify_clean_channel), NotificationManager.IMPORTANCE_LOW);
                channel.setSound(null, null);
                channel.enableVibration(false);
                manager.createNotificationChannel(channel);
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent open = new Intent(context, NotificationCleanService.class)
                .setAction(NotificationCleanService.ACTION_OPEN_CLEAN_LIST);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags |= PendingIntent.FLAG_IMMUTABLE;
        PendingIntent contentIntent = PendingIntent.getService(context, 0, open, flags);
        NotificationInfo latest = notifications.get(0);
        builder.setSmallIcon(R.mipmap.applogo)
                .setContentTitle(context.getString(R.string.notify_clean_summary, count))
                .setContentText(TextUtils.isEmpty(latest.title) ? "" : latest.title)
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setAutoCancel(false);
        return builder.build();
    }

    /** The system let go of the listener: ask it to bind the listener again. */
    public void handleUnbind(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                NotificationListenerService.requestRebind(new ComponentName(context, NotificationCleanService.class));
            } catch (Throwable ignored) {
            }
        }
    }
}
