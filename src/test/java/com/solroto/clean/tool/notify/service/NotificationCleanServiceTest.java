/*
 * Tests the notification-listener service that collects other apps' notifications into the
 * Scheduler singleton's list. Each test builds a fresh service and clears the shared list before
 * and after, because the list outlives any one service. post installs a package, builds a
 * notification with its own PendingIntent and hands it straight to onNotificationPosted. The tests
 * then read the list, the service's foreground summary, and the guide and detail activities that
 * show and clear the list.
 */
package com.solroto.clean.tool.notify.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.UserHandle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.anim.CleanPrefs;
import app.clean.notify.manager.Scheduler;

import com.solroto.clean.tool.notify.activity.NotifyCleanDetailActivity;
import com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity;
import com.solroto.clean.tool.notify.bean.NotificationInfo;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.together.yyfc.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class NotificationCleanServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * An alias of the singleton's list, so clearing it here is what isolates one test from
     * another.
     */
    private final List<NotificationInfo> collected = Scheduler.getInstance().notifications;
    private ServiceController<NotificationCleanService> controller;

    @Before
    public void setUp() {
        collected.clear();
        // Only created, never bound, so notifications arrive solely through post.
        controller = Robolectric.buildService(NotificationCleanService.class).create();
    }

    @After
    public void tearDown() {
        controller.destroy();
        // Cleared again so whatever runs next starts with an empty singleton list.
        collected.clear();
    }

    /** Posts a notification of an installed app with this label (the title the list shows: the title's key is hidden). */
    private PendingIntent post(String pkg, String label, int id, boolean ongoing) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        // The installed label is what the list shows as the title, not the notification's "Hello".
        shadowOf(app.getPackageManager()).installPackage(info);
        // Request code and action both use the id, so each post gets a distinct PendingIntent;
        // matching ones would come back as the same object, which the WeChat test compares with
        // assertSame.
        PendingIntent open = PendingIntent.getActivity(app, id, new Intent("open" + id), PendingIntent.FLAG_IMMUTABLE);
        Notification n = new Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Hello").setContentText("World").setContentIntent(open).setOngoing(ongoing).build();
        // Arguments in order: package, op package, id, no tag, uid 1000, initial pid 0, the
        // notification, the user, no override group key, and the post time.
        controller.get().onNotificationPosted(new StatusBarNotification(pkg, pkg, id, null, 1000, 0, n,
                UserHandle.getUserHandleForUid(1000), null, System.currentTimeMillis()));
        return open;
    }

    @Test
    public void postedNotificationsAreListedAndCleared() {
        post("com.example.chat", "Chat", 5, false);
        assertEquals(1, collected.size());
        assertEquals("Chat", collected.get(0).title.toString());
        Notification summary = shadowOf(controller.get()).getLastForegroundNotification();
        // The summary title is notify_clean_summary formatted with the count 1.
        assertEquals(app.getString(R.string.notify_clean_summary, 1), summary.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Listing the service in enabled_notification_listeners makes the guide go straight to the
        // detail list and finish itself.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationCleanService.class).flattenToString());
        NotifyCleanGuideActivity guide = Robolectric.buildActivity(NotifyCleanGuideActivity.class).setup().get();
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(NotifyCleanDetailActivity.class.getName(), list.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        ActivityController<NotifyCleanDetailActivity> screen = Robolectric.buildActivity(NotifyCleanDetailActivity.class, list).setup();
        NotifyCleanDetailActivity detail = screen.get();
        RecyclerView rv = detail.findViewById(R.id.recycler_view);
        // measure(0, 0) passes UNSPECIFIED for both sides; layout then creates the rows so
        // getChildAt(0) exists.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Chat", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Cleaning must empty the shared list and finish the detail screen.
        detail.findViewById(R.id.btn_clean).performClick();
        assertEquals(0, collected.size());
        assertTrue(detail.isFinishing());
        Intent next;
        // Other activities may be started first, so intents are popped until the finish page or an
        // empty queue; in the empty case next is null and assertNotNull fails.
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !NewCleanDorveLiaPlusActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
        screen.destroy();
    }

    @Test
    public void tappingTheSummaryOpensTheList() {
        post("com.example.chat", "Chat", 5, false);
        PendingIntent tap = shadowOf(controller.get()).getLastForegroundNotification().contentIntent;
        // The summary's saved intent is delivered to the same service as a start command with
        // start id 2, and it must open the detail list.
        controller.withIntent(shadowOf(tap).getSavedIntent()).startCommand(0, 2);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NotifyCleanDetailActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void messagesOfOneWeChatChatShareTheLatestLink() {
        // Posts WeChat id 1, another app id 2, then WeChat id 3; both WeChat entries must end up
        // holding the PendingIntent of id 3, while the other app keeps its own.
        post("com.tencent.mm", "WeChat", 1, false);
        PendingIntent other = post("com.example.chat", "Chat", 2, false);
        PendingIntent latest = post("com.tencent.mm", "WeChat", 3, false);
        assertEquals(3, collected.size());
        // The list is in post order, so index 0 is post 1, yet it holds the newest link.
        assertSame(latest, collected.get(0).intent);
        assertSame(other, collected.get(1).intent);
        assertSame(latest, collected.get(2).intent);
    }

    @Test
    public void ongoingNotificationsAndASwitchedOffCleanAreLeftAlone() {
        // An ongoing notification is not collected.
        post("com.example.music", "Music", 7, true);
        // With the clean flag off, even a normal post is skipped; finally turns it back on even if
        // post throws, so later tests are unaffected.
        CleanPrefs.setFlag(false);
        try {
            post("com.example.chat", "Chat", 8, false);
        } finally {
            CleanPrefs.setFlag(true);
        }
        assertEquals(0, collected.size());
        // The same package is collected again once the flag is back on, so neither skip lasts.
        post("com.example.chat", "Chat", 9, false);
        assertEquals(1, collected.size());
    }
}
