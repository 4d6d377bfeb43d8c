/*
 * Exercises Navigator.launcher from the security centre page that SecurityTestKit opens, checking
 * which screen each launch starts through nextStarted and assertFinishPage. The kit rule prepares
 * and resets state around each test. One test launches tools while their checks are due, one
 * stores a recent check time first so finish pages open instead, and one removes the network so
 * network tools only toast; the last checks shortcut pinning support.
 */
package app.tools.navigation;

import static com.solroto.clean.ui.securitycenter.SecurityTestKit.assertFinishPage;
import static com.solroto.clean.ui.securitycenter.SecurityTestKit.nextStarted;
import static com.solroto.clean.ui.securitycenter.SecurityTestKit.openSecurityCentre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import app.prefs.PreferenceUtils;

import com.solroto.clean.ui.securitycenter.SecurityHomeFragment;
import com.solroto.clean.ui.securitycenter.SecurityTestKit;
import com.solroto.clean.ui.telbetor.TelbeTorActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityResultActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.together.yyfc.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each tool opens when its check is due, else the finish page of its type; network tools need a network. */
@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {
    @Rule
    public final SecurityTestKit kit = new SecurityTestKit();

    /**
     * Compares class names, so the check holds whatever extras or flags the intent carries.
     */
    private static void assertStarted(Class<?> type) {
        assertEquals(type.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void dueChecksOpenTheirTools() {
        // The activity hosting the centre is the context every launch below starts from.
        Activity activity = openSecurityCentre().getActivity();
        Navigator.launcher.launchVirusKill(activity);
        assertStarted(VirusKillOverallActivity.class);
        Navigator.launcher.launchPayEnvironment(activity);
        assertStarted(PayEnvironmentActivity.class);
        Navigator.launcher.launchSecurityCheck(activity);
        assertStarted(TelbeTorActivity.class);
        Navigator.launcher.launchWifiSecurity(activity);
        assertStarted(WiFiSecurityScanActivity.class);
    }

    @Test
    public void recentChecksOpenTheFinishPageOfTheirType() {
        // commit() writes synchronously, so the time is stored before the centre is opened and
        // read.
        PreferenceUtils.getPreferences(RuntimeEnvironment.getApplication(), "").edit()
                .putLong("", System.currentTimeMillis()).commit();
        SecurityHomeFragment centre = openSecurityCentre();
        Activity activity = centre.getActivity();
        Navigator.launcher.launchVirusKill(activity);
        assertFinishPage(107);
        Navigator.launcher.launchPayEnvironment(activity);
        assertFinishPage(102);
        Navigator.launcher.launchSecurityCheck(activity);
        assertFinishPage(101);
        // Camera and battery have no launcher call here, so their bars on the centre page are
        // clicked instead.
        centre.getView().findViewById(R.id.bar_camera).performClick();
        assertFinishPage(108);
        centre.getView().findViewById(R.id.bar_battery).performClick();
        assertFinishPage(109);
        Navigator.launcher.launchWifiSecurity(activity);
        // WiFi security differs: after a recent check it opens its own result page rather than a
        // finish page.
        assertStarted(WiFiSecurityResultActivity.class);
    }

    @Test
    public void networkChecksWithoutANetworkOnlyToast() {
        SecurityHomeFragment centre = openSecurityCentre();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to code that asks
        // ConnectivityManager.
        shadowOf(manager).setActiveNetworkInfo(null);
        Navigator.launcher.launchWifiSecurity(centre.getActivity());
        centre.getView().findViewById(R.id.bar_camera).performClick();
        assertNull(nextStarted());
        // Both attempts toast once each and start nothing.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void shortcutPinningIsOfferedBeforeAnyShortcutIsPinned() {
        // Runs against the bare application, without opening the centre.
        assertTrue(Navigator.launcher.isShortcutPinSupported(RuntimeEnvironment.getApplication()));
    }
}
