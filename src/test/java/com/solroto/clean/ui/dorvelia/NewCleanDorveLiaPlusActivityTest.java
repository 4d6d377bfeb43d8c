/*
 * Tests the finish page that Navigator.launchDorveLia opens with a type number. For each type the
 * page shows the tool's title, holds that tool's config class as its pointer strategy, and uses
 * the security or cleaning recommendation model. Clicking a recommendation starts its tool and
 * finishes the page. The SecurityTestKit rule supplies the security centre host, follow and
 * nextStarted.
 */
package com.solroto.clean.ui.dorvelia;

import static com.solroto.clean.ui.securitycenter.SecurityTestKit.follow;
import static com.solroto.clean.ui.securitycenter.SecurityTestKit.nextStarted;
import static com.solroto.clean.ui.securitycenter.SecurityTestKit.openSecurityCentre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import app.clean.util.BatteryCheckConfig;
import app.clean.util.CameraScanConfig;
import app.clean.util.NetworkQuickenConfig;
import app.clean.util.OverallVirusKillConfig;
import app.clean.util.PayEnvironmentConfig;
import app.clean.util.TelbeTorConfig;
import app.clean.util.VirusLibraryUpdateConfig;
import app.finish.recommend.AutoRecommendProvider;
import app.finish.recommend.CleanRecommendProvider;
import app.tools.navigation.Navigator;

import com.solroto.clean.ui.securitycenter.SecurityTestKit;
import com.solroto.clean.ui.telbetor.TelbeTorActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.together.yyfc.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewCleanDorveLiaPlusActivityTest {
    @Rule
    public final SecurityTestKit kit = new SecurityTestKit();

    /**
     * Launches the page for the given type and builds the activity from the intent that launch
     * started.
     */
    private static NewCleanDorveLiaPlusActivity open(Activity from, int type) {
        Navigator.launcher.launchDorveLia(from, type);
        return follow(NewCleanDorveLiaPlusActivity.class);
    }

    @Test
    public void finishPageNamesTheToolOfEachTypeItsCallersPass() {
        Activity main = openSecurityCentre().getActivity();
        // Each row holds the type number, the title string resource the page must show, and the
        // strategy class it must hold.
        Object[][] types = {
                {101, R.string.tool_account_detection, TelbeTorConfig.class},
                {102, R.string.title_pay_environment, PayEnvironmentConfig.class},
                {106, R.string.title_virus_library_update, VirusLibraryUpdateConfig.class},
                {107, R.string.tool_kill_virus_overall, OverallVirusKillConfig.class},
                {108, R.string.title_camera_scan, CameraScanConfig.class},
                {109, R.string.tool_battery_check, BatteryCheckConfig.class},
                {8, R.string.network_quicken, NetworkQuickenConfig.class}};
        for (Object[] type : types) {
            // A new page is opened for each type, so the title, strategy and model are checked on
            // a page built for that type alone.
            NewCleanDorveLiaPlusActivity finish = open(main, (Integer) type[0]);
            assertEquals(main.getString((Integer) type[1]),
                    ((TextView) finish.findViewById(R.id.left_title)).getText().toString());
            assertSame(type[2], finish.getPointer().strategy.getClass());
            // the security tools (types over 100) recommend security tools, the others cleaning tools
            assertSame((Integer) type[0] > 100 ? AutoRecommendProvider.holder.getInstance()
                    : CleanRecommendProvider.holder.getInstance(), finish.mPresenter.model);
        }
        // Clicking the left title closes the page, as a back action does.
        NewCleanDorveLiaPlusActivity finish = open(main, 107);
        finish.findViewById(R.id.left_title).performClick();
        assertTrue(finish.isFinishing());
    }

    @Test
    public void recommendationsOpenTheirToolAndCloseThePage() {
        Activity main = openSecurityCentre().getActivity();
        // Each row pairs a recommendation id with the tool activity it must start; id 105 appears
        // here though it has no row among the finish types above.
        Object[][] routes = {
                {101, TelbeTorActivity.class}, {102, PayEnvironmentActivity.class},
                {105, WiFiSecurityScanActivity.class}, {107, VirusKillOverallActivity.class}};
        for (Object[] route : routes) {
            // Every click finishes the page, so each route needs a freshly opened page.
            NewCleanDorveLiaPlusActivity finish = open(main, 107);
            finish.onRecommendViewClick((Integer) route[0]);
            assertEquals(((Class<?>) route[1]).getName(), nextStarted().getComponent().getClassName());
            assertTrue(finish.isFinishing());
        }
        // The recommendation provider is a single shared instance; clicking 101 and 107 in the
        // loop marks the account check and the full virus kill as done on it.
        assertTrue(AutoRecommendProvider.holder.getInstance().accountDone);
        assertTrue(AutoRecommendProvider.holder.getInstance().virusKillDone);
    }
}
