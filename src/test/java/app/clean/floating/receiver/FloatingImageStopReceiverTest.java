/*
 * Drives FloatingImageDisplayService through a ServiceController and inspects the views it adds to
 * the window manager through the Robolectric shadow. The overlay permission is set on
 * ShadowSettings before the service starts, since whether a floating window appears follows from
 * it. tearDown destroys a controller left running; the tap test destroys its own and nulls the
 * field so it isn't destroyed twice.
 */
package app.clean.floating.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import app.text.StringDecoder;

import com.solroto.clean.ui.usercenter.service.FloatingImageDisplayService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatingImageStopReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<FloatingImageDisplayService> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.destroy();
    }

    private java.util.List<View> windows() {
        WindowManager manager = (WindowManager) controller.get().getSystemService(Context.WINDOW_SERVICE);
        // The views currently added through this window manager; counting them before and after
        // destroy shows whether the service removed its window.
        return ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews();
    }

    @Test
    public void tapOnFloatingImageOpensAppAndStopsIt() {
        ShadowSettings.setCanDrawOverlays(true);
        // startCommand(0, 1) passes no flags and start id 1; the floating window is added during
        // create or start.
        controller = Robolectric.buildService(FloatingImageDisplayService.class).create().startCommand(0, 1);
        assertTrue(FloatingImageDisplayService.isStarted);
        assertEquals(1, windows().size());
        // The tap should start the app's launcher activity and have the stop receiver stop the
        // service; idling the main looper lets the broadcast and its handling run before either is
        // checked.
        windows().get(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertNotNull(launch);
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), launch.getComponent());
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertNotNull("the stop receiver stopped nothing", stopped);
        assertEquals(FloatingImageDisplayService.class.getName(), stopped.getComponent().getClassName());
        // destroy must remove the window and clear isStarted, a static flag that would otherwise
        // carry into later tests.
        controller.destroy();
        assertTrue(windows().isEmpty());
        controller = null;
        assertFalse(FloatingImageDisplayService.isStarted);
    }

    @Test
    public void withoutOverlayPermissionNothingFloats() {
        ShadowSettings.setCanDrawOverlays(false);
        controller = Robolectric.buildService(FloatingImageDisplayService.class).create().startCommand(0, 1);
        assertTrue(windows().isEmpty());
    }

    @Test
    public void receiverIgnoresIntentsWithoutCommand() {
        // An intent with only an action and no extras must not make the receiver stop any service.
        new FloatingImageStopReceiver().onReceive(app, new Intent(StringDecoder.decode("")));
        assertNull(shadowOf(app).getNextStoppedService());
    }
}
