/*
 * Runs a foreground service that shows a persistent custom notification with five shortcut
 * buttons, and updates its icons from EventBus events. onCreate registers with EventBus, builds
 * the RemoteViews layout, creates a channel on Android O and later, wires a click PendingIntent to
 * each shortcut, sets an initial speed icon, and then starts the foreground state under id 2561.
 * cleanFinish receives FileInfo events, swaps the matching icon in the shared remoteViews and
 * reposts the shared notification under the same id. remoteViews, notification and
 * notificationManager are assigned only in onCreate, and onDestroy unregisters from EventBus.
 */
package com.solroto.clean.ui.notifition;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import app.clean.util.NumberUtils;
import app.clean.util.OverlayPermission;
import app.model2.FileInfo;
import app.text.StringDecoder;

import com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.together.yyfc.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotificationService extends Service {
    public static final int DEFAULT_VALUE = 0;
    public static final String CHANNEL_ID = "notification_bar";
    public Context context;
    public NotificationManager notificationManager;
    public Notification notification;
    /**
     * Layout handed to the builder in onCreate; cleanFinish edits its icons and then reposts
     * notification.
     */
    public RemoteViews remoteViews;
    public Notification.Builder builder = null;

    /**
     * EventBus calls this for each posted FileInfo on the posting thread. The type string picks
     * one icon slot, and position picks the drawable: 0 gives the _nor variant, 2 gives the _pre2
     * variant, and any other position leaves that icon as it was.
     */
    @Subscribe
    public void cleanFinish(FileInfo fileInfo) {
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + fileInfo);
        //清理完毕
        if (remoteViews == null) {
            // Events can arrive after register() but before the layout exists in onCreate, and
            // this return skips them instead of notifying with a null notification.
            return;
        }
        int defaultValue = 0;
        //清理完毕
        if (StringDecoder.decode("").equals(fileInfo.getType())) {
            if (fileInfo.position == defaultValue) {
                remoteViews.setImageViewResource(R.id.iv_clean, R.drawable.icon_notifi_clean_nor);
            } else if (fileInfo.position == 2) {
                remoteViews.setImageViewResource(R.id.iv_clean, R.drawable.icon_notifi_clean_pre2);
            }
        } else if (StringDecoder.decode("").equals(fileInfo.getType())) {//温度
            if (fileInfo.position == defaultValue) {
                remoteViews.setImageViewResource(R.id.iv_temperature, R.drawable.icon_notifi_temperature_nor);
            } else if (fileInfo.position == 2) {
                remoteViews.setImageViewResource(R.id.iv_temperature, R.drawable.icon_notifi_temperature_pre2);
            }
        } else if (StringDecoder.decode("").equals(fileInfo.getType())) {
            // Maps threshold to an index into acess_drawale_array, capped at 9. For example, 47
            // gives 4, while 85 gives 8, and because 8 + 1 >= 9 the index becomes 9, the same as
            // 95 does.
            int value = fileInfo.threshold / 10;
            if (value + 1 >= 9) {
                value = 9;
            }
            //变化的
            int resId = context.getResources().obtainTypedArray(R.array.acess_drawale_array).getResourceId(value, -1);
            remoteViews.setImageViewResource(R.id.iv_speed, resId);

        } else if (StringDecoder.decode("").equals(fileInfo.getType())) {
            //省电
            if (fileInfo.position == defaultValue) {
                remoteViews.setImageViewResource(R.id.iv_power, R.drawable.icon_notifi_power_no);
            } else if (fileInfo.position == 2) {
                remoteViews.setImageViewResource(R.id.iv_power, R.drawable.icon_notifi_power_pre2);
            }
        } else if (StringDecoder.decode("").equals(fileInfo.getType())) {
            //通知检测
            if (fileInfo.position == defaultValue) {
                remoteViews.setImageViewResource(R.id.iv_notification, R.drawable.icon_notifi_notification_nor);
            } else if (fileInfo.position == 2) {
                remoteViews.setImageViewResource(R.id.iv_notification, R.drawable.icon_notifi_notification_pre2);
            }
        }
        // Reuses the id given to startForeground, so the foreground notification is replaced
        // rather than a second one added. Every event is reposted, even when no branch matched.
        notificationManager.notify(2561, notification);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first, so events delivered during the rest of onCreate meet the null check in
        // cleanFinish.
        EventBus.getDefault().register(this);
        context = this;
        notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(""));
        builder = new Notification.Builder(context);
        builder.setSmallIcon(R.mipmap.applogo);
        //设置RemoteViews
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_bar_layout);
        // Android O and later require a channel. The id passed to setChannelId comes from the same
        // decode call as the channel's own id, so the two must be kept in step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(context.getColor(R.color.color_D8D8D8));
            channel.enableLights(true);
            channel.enableVibration(true);
            // Hides the notification's content on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(StringDecoder.decode(""));
        }
        {
            //清理
            Intent intent_activity_clean = new Intent(context, NowCleanActivity.class);
            intent_activity_clean.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent_activity_clean.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            // All five PendingIntents share request code 2817, but each targets a different
            // activity class. Intent.filterEquals therefore tells them apart, and
            // FLAG_UPDATE_CURRENT does not overwrite one shortcut's extras with another's.
            PendingIntent pIntentClean = PendingIntent.getActivity(context, 2817, intent_activity_clean, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.ll_clean, pIntentClean);
        }
        {
            //极速
            Intent intent_activity_clean_speed = new Intent(context, PhoneCleanActivity.class);
            intent_activity_clean_speed.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            // Passes the shortcut's label, taken from a string resource, to PhoneCleanActivity.
            intent_activity_clean_speed.putExtra(StringDecoder.decode(""), getString(R.string.tool_one_key_speed));
            PendingIntent pIntentCleanSpeed = PendingIntent.getActivity(context, 2817, intent_activity_clean_speed, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.ll_speed, pIntentCleanSpeed);
        }
        {
            //降温
            Intent intent_activity_clean_temperature = new Intent(context, PhoneCoolingActivity.class);
            intent_activity_clean_temperature.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            PendingIntent pIntentCleanTemperature = PendingIntent.getActivity(context, 2817, intent_activity_clean_temperature, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.ll_temperature, pIntentCleanTemperature);
        }
        {
            //省电
            Intent intent_activity_clean_power = new Intent(context, PhoneSuperPowerActivity.class);
            intent_activity_clean_power.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            PendingIntent pIntentCleanPower = PendingIntent.getActivity(context, 2817, intent_activity_clean_power, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.ll_power, pIntentCleanPower);
        }
        {
            //通知
            Intent resultIntent = new Intent(context, NotifyCleanGuideActivity.class);
            resultIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            PendingIntent notificaitonIntent = PendingIntent.getActivity(context, 2817, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.ll_notification, notificaitonIntent);
        }
        // On O and later, the speed icon always starts at an index drawn from
        // NumberUtils.randomInt(6, 9). That index is later replaced by cleanFinish's
        // threshold-based index.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int resId = context.getResources().obtainTypedArray(R.array.acess_drawale_array).getResourceId(NumberUtils.randomInt(6, 9), -1);
            remoteViews.setImageViewResource(R.id.iv_speed, resId);
        } else {
            int none = OverlayPermission.NONE;
            boolean allowed = false;
            // 通过AppOpsManager检查当前应用的操作权限
            try {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
                // checkOpNoThrow returning 0 (AppOpsManager.MODE_ALLOWED) counts as allowed.
                if (appOpsManager != null && appOpsManager.checkOpNoThrow(StringDecoder.decode(""),
                        android.os.Process.myUid(), context.getPackageName()) == 0) {
                    allowed = true;
                }
            } catch (Throwable e) {}
            if (!allowed) {
                int resId = context.getResources().obtainTypedArray(R.array.acess_drawale_array).getResourceId(NumberUtils.randomInt(6, 9), -1);
                remoteViews.setImageViewResource(R.id.iv_speed, resId);
            }
        }
        builder.setContent(remoteViews);
        builder.setSmallIcon(R.mipmap.applogo);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.applogo));
        // Kept in a field so that cleanFinish can repost the same object after changing
        // remoteViews.
        notification = builder.build();
        try {
            // A failure here is only logged, and the service keeps running without foreground
            // status. cleanFinish still posts under id 2561 afterwards.
            startForeground(2561, notification);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering FileInfo events to the destroyed service.
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }
}
