/*
 * Checks the home interstitial's timing and its guard against the splash by counting log reports.
 * homeInsertReports keeps the AdReport log lines that mention the home interstitial position, and
 * the tests count them after advancing the main looper. setUp reuses MadStrategyProviderTest's app
 * start and config helpers with a first-show delay of five seconds, and clears ShadowLog so
 * reports from the start don't count.
 */
package app.ad.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ad.preload.MadStrategyProviderTest;
import cn.solroto.config.model.AppConfig;
import com.solroto.adsdk.model.ErrorCode;
import com.solroto.app.ui.flash.FlashActivity;
import com.solroto.app.ui.main.MainActivity;
import com.together.yyfc.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The home page's interstitial: shown after the configured delay, never over the splash; without an ad the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class InteractionAdManagerTest {

    @Before
    public void setUp() throws Exception {
        MadStrategyProviderTest.startApp();
        // The first value, 5, is the delay in seconds the main page test steps around: 4 seconds
        // give no report, 4 + 2 = 6 give one.
        MadStrategyProviderTest.setConfig(true, new AppConfig.HomeInsertAd(5, 0, 3));
        ShadowLog.clear();
    }

    @After
    public void tearDown() throws Exception {
        MadStrategyProviderTest.stopApp();
    }

    /** The outcomes the ad positions reported for the home interstitial. */
    private static List<String> homeInsertReports() {
        String position = RuntimeEnvironment.getApplication().getString(R.string.ad_home_insert);
        List<String> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdReport")) {
            if (item.msg.contains(position)) reports.add(item.msg);
        }
        return reports;
    }

    @Test
    public void mainPageAsksForItsInterstitialAfterTheFirstShowDelayAndGoesOnWithoutIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(homeInsertReports().isEmpty());
        // Passing the five-second delay gives exactly one report, carrying the load-empty code
        // since no ad source answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, homeInsertReports().size());
        assertTrue(homeInsertReports().get(0).contains(ErrorCode.AD_LOAD_EMPTY.errorCode));
        assertFalse(main.isFinishing());
    }

    @Test
    public void noInterstitialOverTheSplash() {
        Robolectric.buildActivity(FlashActivity.class).setup();
        // Called directly while only the splash is built; idling the looper makes sure any posted
        // request would have logged before the check.
        InteractionAdManager.checkAndShow(InteractionAdManager.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(homeInsertReports().isEmpty());
    }
}
