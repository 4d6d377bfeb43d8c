/*
 * Checks the app's resident notification service as the app itself starts it. Before each test the
 * service's hidden name is mapped to the platform's notification fetcher, and the mapping is
 * removed afterwards. startedByApp runs the application's business init and searches the services
 * it started for NotificationService, so each test builds the service from the app's own intent.
 * One test checks the foreground notification the service posts; the other checks that a stored
 * switch makes it leave the foreground shortly after.
 */
package com.solroto.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.SystemServiceRegistry;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.text.StringDecoder;

import com.solroto.app.WifiApplication;
import com.solroto.app.ui.main.MainActivity;
import com.tencent.mmkv.MMKV;
import com.together.yyfc.R;

import java.time.Duration;
import java.util.Map;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    /**
     * The service asks for its NotificationManager by a hidden name, "" in this build; on a device that name is the
     * notification service's, so the test lets "" name it too (and takes it back afterwards).
     */
    public static void nameHiddenServiceNotification(boolean on) {
        // SYSTEM_SERVICE_FETCHERS is the static name-to-fetcher map that getSystemService resolves
        // names in; it lives for the whole process, which is why tearDown removes the extra entry.
        Map<String, Object> fetchers = ReflectionHelpers.getStaticField(SystemServiceRegistry.class, "SYSTEM_SERVICE_FETCHERS");
        // Reuses the existing fetcher, so both names yield the same NotificationManager.
        if (on) fetchers.put("", fetchers.get(Context.NOTIFICATION_SERVICE));
        else fetchers.remove("");
    }

    @Before
    public void setUp() {
        nameHiddenServiceNotification(true);
    }

    @After
    public void tearDown() {
        nameHiddenServiceNotification(false);
    }

    private static Intent startedByApp() {
        WifiApplication app = (WifiApplication) RuntimeEnvironment.getApplication();
        // The callback only returns Unit; what the test needs is the service start that
        // businessInit makes.
        app.businessInit(() -> Unit.INSTANCE);
        Intent intent;
        // Each call pops one started intent, so any services started before the notification
        // service are consumed on the way.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (NotificationService.class.getName().equals(intent.getComponent().getClassName())) return intent;
        }
        throw new AssertionError("the app did not start " + NotificationService.class.getName());
    }

    @Test
    public void appStartsResidentNotificationThatOpensMain() {
        ServiceController<NotificationService> controller = Robolectric.buildService(NotificationService.class, startedByApp());
        // create, then a start command with flags 0 and start id 1, as after a startService call.
        ShadowService service = shadowOf(controller.create().startCommand(0, 1).get());
        Notification notification = service.getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(8888, service.getLastForegroundNotificationId());
        // FLAG_ONGOING_EVENT keeps the user from swiping the notification away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The content PendingIntent's saved intent names the activity that a tap opens.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void notificationSwitchedOffLeavesForegroundAfterAMoment() {
        String key = StringDecoder.decode("");
        // The switch is stored as false in the privacy MMKV store in multi-process mode (2) before
        // the service is created.
        MMKV.mmkvWithID("com.sampleapp.privacy", 2).encode(key, false);
        // Only create runs, no start command, so the foreground notification must come from
        // onCreate.
        ShadowService service = shadowOf(Robolectric.buildService(NotificationService.class, startedByApp()).create().get());
        assertNotNull(service.getLastForegroundNotification());
        assertTrue(!service.isForegroundStopped());
        // Right after create the service is still in the foreground; after 100 ms of main-looper
        // time its delayed stop must have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(service.isForegroundStopped());
        // Restores the default for later tests; this line is not reached if an assertion above
        // fails.
        MMKV.mmkvWithID("com.sampleapp.privacy", 2).removeValueForKey(key);
    }
}
