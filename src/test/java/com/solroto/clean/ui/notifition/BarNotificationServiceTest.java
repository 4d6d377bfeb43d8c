/*
 * Robolectric tests of the foreground notification that NotificationService shows. Setup switches
 * on a NotificationServiceTest setting and then creates the service. Teardown destroys the service
 * and switches the setting off, so the setting holds only while each test runs. One test inflates
 * the bar's RemoteViews and checks that each button starts its tool. The other posts a FileInfo
 * event on the default EventBus and checks the bar's clean icon in the reposted notification.
 */
package com.solroto.clean.ui.notifition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.model2.FileInfo;
import app.text.StringDecoder;

import com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.together.yyfc.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class BarNotificationServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created fresh before each test and destroyed after it.
     */
    private ServiceController<NotificationService> controller;

    @Before
    public void setUp() {
        com.solroto.app.notification.NotificationServiceTest.nameHiddenServiceNotification(true);
        controller = Robolectric.buildService(NotificationService.class).create();
    }

    @After
    public void tearDown() {
        controller.destroy();
        com.solroto.app.notification.NotificationServiceTest.nameHiddenServiceNotification(false);
    }

    /**
     * The notification must use the bar layout. Its RemoteViews are then applied into a
     * FrameLayout parent, which gives real views whose clicks send the bar's pending intents.
     */
    private View shownBar(Notification notification) {
        assertEquals(R.layout.notification_bar_layout, notification.contentView.getLayoutId());
        return notification.contentView.apply(app, new FrameLayout(app));
    }

    @Test
    public void barNotificationButtonsOpenTheirTools() {
        // The service runs in the foreground under id 2561, the same id the event test reads back
        // from NotificationManager.
        assertEquals(2561, shadowOf(controller.get()).getLastForegroundNotificationId());
        View bar = shownBar(shadowOf(controller.get()).getLastForegroundNotification());
        // The two arrays are parallel: button i must start tools[i], and both arrays hold five
        // entries.
        int[] buttons = {R.id.ll_clean, R.id.ll_speed, R.id.ll_temperature, R.id.ll_power, R.id.ll_notification};
        Class<?>[] tools = {NowCleanActivity.class, PhoneCleanActivity.class, PhoneCoolingActivity.class,
                PhoneSuperPowerActivity.class, NotifyCleanGuideActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            bar.findViewById(buttons[i]).performClick();
            // Each click's intent is taken right after that click, so an intent from one button
            // cannot be credited to the next.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull("button " + i, started);
            assertEquals(tools[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void cleanFinishedEventUpdatesBarIcon() {
        // The event carries a type built by StringDecoder and position 2. The service reacts by
        // reposting notification 2561.
        FileInfo done = new FileInfo();
        done.type = StringDecoder.decode("");
        done.position = 2;
        EventBus.getDefault().post(done);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification updated = shadowOf(manager).getNotification(2561);
        ImageView icon = shownBar(updated).findViewById(R.id.iv_clean);
        // getCreatedFromResId tells which drawable resource the clean icon was loaded from.
        assertEquals(R.drawable.icon_notifi_clean_pre2, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
