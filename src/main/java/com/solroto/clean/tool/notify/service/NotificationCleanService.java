/*
 * Listens for status-bar notifications and turns each clearable one into a NotificationInfo. It
 * dismisses the original and puts the info at the front of the shared Scheduler list, then shows a
 * foreground summary notification built by Scheduler under id 2. Notifications already showing are
 * loaded once, either by onListenerConnected or by the first posted callback, guarded by the
 * static isListenerConnected flag that onUnbind resets. Each change is announced with
 * NotificationChangedEvent on EventBus. onStartCommand opens the clean screen or refreshes the
 * summary, and an UpdateNotificationEvent replays the refresh action.
 */
package com.solroto.clean.tool.notify.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;

import app.text.StringDecoder;
import app.clean.notify.event.NotificationChangedEvent;
import app.clean.notify.event.UpdateNotificationEvent;
import app.clean.task.ListUtils;
import app.clean.anim.CleanPrefs;
import app.clean.util.AppUtils;
import app.clean.util.InstalledAppScanner;
import app.clean.notify.manager.Scheduler;
import app.model2.FileInfo;

import com.solroto.clean.tool.notify.activity.NotifyCleanDetailActivity;
import com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity;
import com.solroto.clean.tool.notify.bean.NotificationInfo;
import com.solroto.clean.ui.main.bean.InstalledApp;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class NotificationCleanService extends NotificationListenerService {
    /**
     * 启动通知栏清理Activity的Action
     */
    public static final String ACTION_OPEN_CLEAN_PAGE = StringDecoder.decode("");

    /**
     * 启动通知栏清理Activity的Action
     */
    public static final String ACTION_OPEN_CLEAN_LIST = StringDecoder.decode("");

    /**
     * 更新常驻通知栏通知
     */
    public static final String ACTION_UPDATE_NOTIFICATION = StringDecoder.decode("");

    /**
     * A notification whose group equals this or EXCLUDED_GROUP_A is never collected or cancelled
     * by buildNotificationInfo.
     */
    public static final String EXCLUDED_GROUP_B = StringDecoder.decode("");

    public static final String EXCLUDED_GROUP_A = StringDecoder.decode("");

    /**
     * Static, so it is shared across service instances; it becomes true once active notifications
     * have been loaded and is reset in onUnbind so the next connection loads them again.
     */
    public static boolean isListenerConnected = false;

    public Handler handler = new android.os.Handler();


    /**
     * 通知被加入到状态栏时的回调
     */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Fallback for when onListenerConnected has not run, since that callback exists only from
        // API 21: load the current notifications once before handling this one.
        if (!isListenerConnected) {
            loadActiveNotifications();
            isListenerConnected = true;
        }
        NotificationInfo event = buildNotificationInfo(sbn);
        if (event != null) {
            Scheduler manager = Scheduler.getInstance();
            ArrayList<NotificationInfo> notifications = manager.notifications;
            // Inserting at index 0 keeps the newest item first, while loadActiveNotifications
            // appends at the end.
            notifications.add(0, event);
            // 同一标题分组的通知共用最新的跳转意图
            if (event.intent != null && event.title != null && Scheduler.GROUPED_PACKAGE.equals(event.pkg)) {
                // Relinking happens only when getTitleKey returns a non-empty key for the new
                // title.
                String titleKey = manager.getTitleKey(event.title.toString());
                if (!TextUtils.isEmpty(titleKey)) {
                    PendingIntent intent = event.intent;
                    // Every collected item from the same package with the same title key,
                    // including the one just added, is pointed at the newest PendingIntent, so
                    // tapping an older entry opens the latest target.
                    for (int i = 0; i < manager.notifications.size(); i++) {
                        NotificationInfo info = manager.notifications.get(i);
                        if (info != null && Scheduler.GROUPED_PACKAGE.equals(info.pkg) && !TextUtils.isEmpty(info.title)
                                && titleKey.equals(manager.getTitleKey(info.title.toString()))) {
                            info.intent = intent;
                        }
                    }
                }
            }
            // Listeners are told first, then the summary is rebuilt from the updated list; a null
            // summary leaves the current foreground state as it is.
            EventBus.getDefault().post(new NotificationChangedEvent());
            Notification notification = Scheduler.getInstance().buildNotification(this);
            if (notification != null) {
                // Id 2 is also the id that onNotificationRemoved watches for when deciding to
                // reset.
                startForeground(2, notification);
            }
        }
    }

    /**
     * Runs every active notification through buildNotificationInfo, which also dismisses each
     * accepted one, and appends the results after existing entries. The event is posted only if
     * something was added, but the summary is shown whenever the shared list is non-empty; for
     * example, 0 new plus 3 old items still refreshes it. Any failure is swallowed.
     */
    public void loadActiveNotifications() {
        try {
            StatusBarNotification[] activeNotifications = getActiveNotifications();
            ArrayList<NotificationInfo> list = new ArrayList<NotificationInfo>();
            if (activeNotifications != null) {
                for (int i = 0; i < activeNotifications.length; i++) {
                    NotificationInfo event = buildNotificationInfo(activeNotifications[i]);
                    if (event != null) {
                        list.add(event);
                    }
                }
            }
            Scheduler manager = Scheduler.getInstance();
            if (list.size() > 0) {
                manager.notifications.addAll(list);
                EventBus.getDefault().post(new NotificationChangedEvent());
            }
            if (Scheduler.getInstance().notifications.size() > 0) {
                Notification notification = Scheduler.getInstance().buildNotification(this);
                if (notification != null) {
                    startForeground(2, notification);
                }
            }
        } catch (Throwable e) {

        }
    }

    /**
     * 通知被移除时的回调
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        if (sbn == null) return;
        // Only a notification with id 2 from this one package resets state, and only while items
        // are collected: the list is emptied, the service leaves foreground removing its
        // notification, and listeners are told.
        if (StringDecoder.decode("").equals(sbn.getPackageName()) && sbn.getId() == 2
                && Scheduler.getInstance().notifications.size() > 0) {
            Scheduler.getInstance().clearNotifications();
            stopForeground(true);
            NotificationChangedEvent event = new NotificationChangedEvent();
            EventBus.getDefault().post(event);
        }
    }

    /**
     * 构建NotificationInfo
     */
    public final NotificationInfo buildNotificationInfo(StatusBarNotification sbn) {
        // Returns null for anything not to be collected: a non-clearable notification, the
        // CleanPrefs flag off, no extras, an excluded group, one specific package, no title or app
        // name, or a package in the CleanPrefs default set. An accepted notification is captured
        // and then cancelled, so this method both reads and dismisses.
        if (null != sbn && sbn.isClearable()) {
            if (CleanPrefs.getFlag()) {
                Notification notification = sbn.getNotification();
                if (notification != null) {
                    Bundle extra = notification.extras;
                    if (extra != null) {
                        PendingIntent pi = notification.contentIntent;
                        String packageName = sbn.getPackageName();
                        ConcurrentHashMap<String, InstalledApp> map = InstalledAppScanner.getInstalledApps();

                        String group = notification.getGroup();
                        if (EXCLUDED_GROUP_B.equals(group) || EXCLUDED_GROUP_A.equals(group)) {
                            return null;
                        }

                        // A group name that matches the pattern, differs from the poster and names
                        // an installed app is used as the source package, so the entry is
                        // attributed to that app.
                        boolean bool = TextUtils.isEmpty(group) ? false : group.matches(StringDecoder.decode(""));
                        if (bool && !group.equals(packageName) && map.keySet().contains(group)) {
                            packageName = group;
                        }

                        // Notifications from this one package are never collected, and its id 1
                        // notification is also cancelled.
                        if (StringDecoder.decode("").equals(packageName)) {
                            if (sbn.getId() == 1) {
                                try {
                                    cancelNotification(sbn.getKey());
                                } catch (Throwable e) {

                                }

                            }
                            return null;
                        }
                        String appName = "";
                        CharSequence title = extra.getCharSequence(StringDecoder.decode(""), "");
                        CharSequence text = extra.getCharSequence(StringDecoder.decode(""), "");
                        // Fallback for custom layouts without title or text extras: read the text
                        // actions stored in contentView through reflection.
                        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text)) {
                            ArrayList<String> ticker1 = null;
                            RemoteViews remoteViews = notification.contentView;
                            if (remoteViews != null) {
                                ticker1 = new ArrayList<String>();
                                try {
                                    Field field = remoteViews.getClass().getDeclaredField(StringDecoder.decode(""));
                                    field.setAccessible(true);

                                    ArrayList<Parcelable> parcels = (ArrayList<Parcelable>) field.get(remoteViews);

                                    // Each action is written to a Parcel and read back field by
                                    // field; only type 2 actions whose method name matches add
                                    // their CharSequence, in layout order.
                                    for (Parcelable parcel1 : parcels) {
                                        Parcel obtain = Parcel.obtain();
                                        parcel1.writeToParcel(obtain, 0);
                                        obtain.setDataPosition(0);

                                        int type = obtain.readInt();
                                        // 只接受 type=2 单个action
                                        if (type != 2) continue;

                                        obtain.readInt();// unused
                                        String methodName = obtain.readString();
                                        if (methodName == null) continue;
                                        else if (methodName.equals(StringDecoder.decode(""))) {
                                            obtain.readInt();// unused
                                            ticker1.add(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(obtain).toString().trim());
                                        }
                                        obtain.recycle();
                                    }
                                } catch (Throwable e) {

                                }
                            }
                            // The first two texts become title and content; for example ["Sale",
                            // "50% off", "now"] gives title Sale and content 50% off, while fewer
                            // than two leaves both empty.
                            if (ticker1 != null && ticker1.size() >= 2) {
                                title = ticker1.get(0);
                                text = ticker1.get(1);
                            }
                        }

                        // A failed label lookup leaves appName empty, which only drops the
                        // notification if the title is also empty.
                        try {
                            PackageManager pm = getPackageManager();
                            appName = pm.getApplicationLabel(pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)).toString();
                        } catch (Throwable e) {

                        }

                        // A missing title falls back to the app label, and with neither the
                        // notification is dropped.
                        if (TextUtils.isEmpty(title)) {
                            if (TextUtils.isEmpty(appName)) {
                                return null;
                            } else {
                                title = appName;
                            }
                        }
                        // This check comes before the cancel below, so notifications from
                        // default-set packages stay in the status bar.
                        java.util.Set<String> defaultStrings = CleanPrefs.getDefaultStrings();
                        if (defaultStrings.contains(packageName)) {
                            return null;
                        }
                        NotificationInfo event = new NotificationInfo();

                        // pkg may be the group-derived package, while the last icon fallback still
                        // loads resources from the package that actually posted.
                        event.pkg = packageName;
                        event.title = title;
                        event.content = text;
                        event.intent = pi;
                        event.time = sbn.getPostTime();
                        event.appName = appName;
                        try {
                            Bitmap icon = null;
                            Parcelable parcelable = extra.getParcelable(StringDecoder.decode(""));
                            if (parcelable instanceof Bitmap) {
                                icon = (Bitmap) parcelable;
                            }
                            // Icon order: the app icon for pkg, then a Bitmap from the extras,
                            // then the small icon resource from the posting package. A drawable
                            // that is not a BitmapDrawable throws on the cast, is caught, and
                            // leaves the icon null.
                            Bitmap bitmap = AppUtils.getAppIcon(NotificationCleanService.this, event.pkg);
                            if (bitmap != null) {
                                event.icon = bitmap;
                            } else if (icon != null) {
                                event.icon = icon;
                            } else {
                                int iconId = extra.getInt(StringDecoder.decode(""), 0);
                                String iconPackageName = sbn.getPackageName();
                                Bitmap iconBitmap = null;
                                try {
                                    Drawable drawable = NotificationCleanService.this.createPackageContext(iconPackageName, 0)
                                            .getResources().getDrawable(iconId);
                                    if (drawable != null) {
                                        iconBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    }
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }

                                event.icon = iconBitmap;
                            }
                        } catch (Throwable e) {

                        }
                        try {
                            // The original is dismissed only after it has been captured; a failed
                            // cancel still returns the collected info.
                            cancelNotification(sbn.getKey());
                        } catch (Throwable e) {

                        }
                        return event;
                    }
                }
            }
        }
        return null;

    }

    /**
     * Both open actions collapse the shade and start the detail screen, unless the guide or detail
     * screen is already on top, in which case START_NOT_STICKY is returned early; every other path
     * returns START_STICKY.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_OPEN_CLEAN_PAGE.equals(action)) {
                ListUtils.collapseStatusBar(this);
                String name = ListUtils.getTopActivityName(this);
                if (NotifyCleanGuideActivity.class.getName().equals(name) || // 指南页
                        NotifyCleanDetailActivity.class.getName().equals(name)) return START_NOT_STICKY;
                NotifyCleanDetailActivity.startNotificationCleanActivity(this);
            } else if (ACTION_OPEN_CLEAN_LIST.equals(action)) {
                ListUtils.collapseStatusBar(this);
                String name = ListUtils.getTopActivityName(this);
                if (NotifyCleanGuideActivity.class.getName().equals(name) || // 指南页
                        NotifyCleanDetailActivity.class.getName().equals(name)) return START_NOT_STICKY;
                NotifyCleanDetailActivity.startNotificationCleanActivity(this);
            } else if (NotificationCleanService.ACTION_UPDATE_NOTIFICATION.equals(action)) {
                // With items, re-show the summary and post a FileInfo whose position is 2 for more
                // than five items and 0 otherwise, so 6 items gives 2 and 5 gives 0; with none,
                // leave foreground and remove the summary.
                int size = Scheduler.getInstance().notifications.size();
                if (size > 0) {
                    Notification notif = Scheduler.getInstance().buildNotification(this);
                    if (notif != null) {
                        startForeground(2, notif);
                    }
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.type = StringDecoder.decode("");
                    if (size > 5) {
                        fileInfo.position = 2;
                    } else
                        fileInfo.position = 0;

                    EventBus.getDefault().post(fileInfo);
                } else stopForeground(true);
            }
        }
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Resetting the static flag makes the next connection reload active notifications;
        // Scheduler is marked unbound before handleUnbind runs.
        isListenerConnected = false;
        Scheduler.getInstance().serviceBound = false;
        Scheduler.getInstance().handleUnbind(this);
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Scheduler is marked bound before the listener's own binder is returned.
        Scheduler.getInstance().serviceBound = true;
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration here pairs with unregister in onDestroy, so UpdateNotificationEvent reaches
        // this service only while it exists.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * No thread mode is set, so EventBus delivers on the posting thread. The handler reuses the
     * refresh path of onStartCommand with a synthetic intent.
     */
    @Subscribe
    public void onEventMainThread(UpdateNotificationEvent pool) {
        onStartCommand(new Intent(ACTION_UPDATE_NOTIFICATION), 0, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onListenerConnected() {
        // Setting the flag after loading stops onNotificationPosted from loading the same
        // notifications again.
        loadActiveNotifications();
        isListenerConnected = true;
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
    }
}
