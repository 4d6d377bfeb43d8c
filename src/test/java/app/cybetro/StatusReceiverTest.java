/*
 * Sends an explicit broadcast to StatusReceiver, idles the main looper so onReceive runs, and
 * expects exactly one error-level log line. ShadowLog is cleared first so logs from the
 * application start don't count.
 */
package app.cybetro;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatusReceiverTest {

    @Test
    public void broadcastToStatusReceiverIsLogged() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLog.clear();
        app.sendBroadcast(new Intent().setClass(app, StatusReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogs().stream().filter(log -> log.type == Log.ERROR).count());
    }
}
