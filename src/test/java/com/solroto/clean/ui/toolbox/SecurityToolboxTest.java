/*
 * Checks four scan screens of the security toolbox, each reached from the security centre: by a
 * direct intent, a click on the camera bar, or the navigator. Each test follows the started
 * activity and steps time forward with the kit. It reads progress bars, texts and row icons part
 * way and at the end, then expects the screen to finish and open its finish page or the WiFi
 * result.
 */
package com.solroto.clean.ui.toolbox;

import static com.solroto.clean.ui.securitycenter.SecurityTestKit.assertFinishPage;
import static com.solroto.clean.ui.securitycenter.SecurityTestKit.follow;
import static com.solroto.clean.ui.securitycenter.SecurityTestKit.iconOf;
import static com.solroto.clean.ui.securitycenter.SecurityTestKit.openSecurityCentre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.util.ScanPrefs;
import app.tools.navigation.Navigator;

import com.solroto.clean.ui.securitycenter.SecurityTestKit;
import com.together.yyfc.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Virus library update, camera scan, payment environment and WiFi security scan, each from the security centre. */
@RunWith(RobolectricTestRunner.class)
public class SecurityToolboxTest {
    @Rule
    public final SecurityTestKit kit = new SecurityTestKit();

    /**
     * Reads a TextView's text by id; a view of another type at that id fails the test with a
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The state icon of each scan row shown. */
    private static void assertRows(RecyclerView rows, int icon) {
        // Fails on an empty list first, because with no laid-out rows the loop would check nothing
        // and pass.
        assertTrue(rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(icon, iconOf((ImageView) rows.getChildAt(i).findViewById(R.id.icon)));
        }
    }

    @Test
    public void virusLibraryUpdateCountsToHundredThenOpensItsFinishPage() {
        Activity main = openSecurityCentre().getActivity();
        main.startActivity(new Intent(main, VirusLibraryUpdateActivity.class)); // as the centre's grid entry does
        VirusLibraryUpdateActivity update = follow(VirusLibraryUpdateActivity.class);
        kit.pass(2000);
        // Part way, the progress is only checked against a floor of 10, so the exact pace of the
        // counter does not matter here.
        assertTrue(((ProgressBar) update.findViewById(R.id.virus_update_progress)).getProgress() > 10);
        assertFalse(update.isFinishing());
        kit.pass(2500);
        // After 4500 in all the counter must have reached its end, with the label at 100% and the
        // state text showing the updated message.
        assertEquals("100%", text(update, R.id.virus_update_progress_text));
        assertEquals(update.getString(R.string.toolbox_virus_library_updated), text(update, R.id.virus_update_state));
        assertTrue(update.isFinishing());
        assertFinishPage(106);
    }

    @Test
    public void cameraScanRunsThenOpensItsFinishPage() {
        openSecurityCentre().getView().findViewById(R.id.bar_camera).performClick();
        CameraScanActivity camera = follow(CameraScanActivity.class);
        kit.pass(2000);
        assertTrue(((ProgressBar) camera.findViewById(R.id.camera_progress)).getProgress() > 10);
        kit.pass(3500);
        // Unlike the virus update label, the camera label carries no percent sign.
        assertEquals("100", text(camera, R.id.camera_progress_text));
        assertTrue(camera.isFinishing());
        assertFinishPage(108);
    }

    @Test
    public void payEnvironmentMarksEachItemSafeThenOpensItsFinishPage() {
        Navigator.launcher.launchPayEnvironment(openSecurityCentre().getActivity());
        PayEnvironmentActivity pay = follow(PayEnvironmentActivity.class);
        RecyclerView rows = pay.findViewById(R.id.recycle_view);
        assertEquals(5, rows.getAdapter().getItemCount());
        // All five rows start waiting before any time has passed.
        assertRows(rows, R.mipmap.scan_waiting);
        kit.pass(100);
        assertEquals(R.mipmap.scan_scan, iconOf((ImageView) rows.getChildAt(0).findViewById(R.id.icon)));
        // By 4500 in all every row is safe, yet the screen stays open until another 500 have
        // passed.
        kit.pass(4400);
        assertRows(rows, R.mipmap.scan_safe);
        assertFalse(pay.isFinishing());
        kit.pass(500);
        assertTrue(pay.isFinishing());
        assertFinishPage(102);
    }

    @Test
    public void aRecreatedScanScreenShowsItsPageOnce() {
        // Each screen is built directly, set up and recreated as a configuration change would do.
        // It must then hold exactly one child in its fragment container, so recreation must not
        // stack a second page on the restored one.
        for (Class<? extends Activity> type : java.util.Arrays.asList(
                VirusLibraryUpdateActivity.class, CameraScanActivity.class, PayEnvironmentActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            controller.recreate();
            // The class name is the assertion message, so a failure names the screen that broke.
            assertEquals(type.getSimpleName(), 1,
                    ((ViewGroup) controller.get().findViewById(R.id.fragment_container)).getChildCount());
            kit.pass(6000);
            assertTrue(type.getSimpleName(), controller.get().isFinishing());
        }
    }

    @Test
    public void wifiSecurityScanStepsThroughItsChecksThenOpensTheResult() {
        Navigator.launcher.launchWifiSecurity(openSecurityCentre().getActivity());
        WiFiSecurityScanActivity scan = follow(WiFiSecurityScanActivity.class);
        kit.pass(3000);
        assertTrue(((ProgressBar) scan.findViewById(R.id.wifi_progress)).getProgress() > 30);
        // Part way through, the check list shows two entries.
        assertEquals(2, ((RecyclerView) scan.findViewById(R.id.scan_recycler_view)).getAdapter().getItemCount());
        kit.pass(4000);
        assertEquals(100, ((ProgressBar) scan.findViewById(R.id.wifi_progress)).getProgress());
        assertTrue(scan.isFinishing());
        assertEquals(WiFiSecurityResultActivity.class.getName(),
                SecurityTestKit.nextStarted().getComponent().getClassName());
        // the scan leaves its record (network delay, LAN devices) for the result page
        assertTrue(ScanPrefs.getRecord().timestamp >= 10);
    }
}
