/*
 * Checks that the push service feeds the app. Once the application's business setup installs a
 * click handler, a received client id is stored in preferences. An arriving notification logs
 * nothing under EventLogger, and a clicked one logs exactly one debug entry. With no handler
 * installed, a click logs nothing.
 */
package com.solroto.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import app.prefs.PreferenceUtils;
import app.push.PushHandler;
import app.text.StringDecoder;

import com.igexin.sdk.message.GTNotificationMessage;
import com.solroto.app.WifiApplication;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GetuiIntentServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushMessagesReachTheAppsHandlers() throws InterruptedException {
        PushHandler.onNotificationClicked = null;
        ((WifiApplication) app).businessInit(() -> Unit.INSTANCE);
        // The handler can appear after businessInit returns, so the test polls every 100 ms for up
        // to 100 tries, about ten seconds, before failing.
        for (int i = 0; i < 100 && PushHandler.onNotificationClicked == null; i++) Thread.sleep(100);
        assertNotNull("the app set no push click handler", PushHandler.onNotificationClicked);

        GetuiIntentService service = Robolectric.buildService(GetuiIntentService.class).create().get();
        service.onReceiveClientId(service, "cid-1");
        assertEquals("cid-1", PreferenceUtils.getPreferences(app, StringDecoder.decode("")).getString(StringDecoder.decode(""), null));

        // Clears earlier log entries so the counts below see only this service's calls.
        ShadowLog.clear();
        GTNotificationMessage message = new GTNotificationMessage();
        service.onNotificationMessageArrived(service, message);
        assertTrue(ShadowLog.getLogsForTag("EventLogger").isEmpty());
        service.onNotificationMessageClicked(service, message);
        assertEquals(1, ShadowLog.getLogsForTag("EventLogger").size());
        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("EventLogger").get(0).type);
    }

    @Test
    public void clickWithoutAHandlerIsIgnored() {
        // Resets the static handler, which the other test sets, so this test sees no handler
        // whatever order the tests run in.
        PushHandler.onNotificationClicked = null;
        GetuiIntentService service = Robolectric.buildService(GetuiIntentService.class).create().get();
        ShadowLog.clear();
        service.onNotificationMessageClicked(service, new GTNotificationMessage());
        assertTrue(ShadowLog.getLogsForTag("EventLogger").isEmpty());
    }
}
