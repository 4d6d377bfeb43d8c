/*
 * Builds MainActivity, finds its WiFi tab and checks where the tab's tool entries lead, reading
 * started activities from the shadow of the tab's activity. next() skips splash intents started
 * when the app comes back to the foreground, so each check sees the tool's own screen. One test
 * clicks views on the tab and waits for the tool page's texts; the other calls onToolClick for
 * indexes 0 to 9, then stores a recent time so some indexes open finish pages.
 */
package cn.solroto.wifi.v2.ui.home;

import static com.solroto.clean.CleanTestKit.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solroto.app.ui.main.MainActivity;
import com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.activity.FileHomeActivity;
import com.solroto.clean.ui.main.activity.NetWorkActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.fragment.ToolFragment;
import com.together.yyfc.R;

import app.prefs.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The WiFi tab hosts the tool page and the tool table, whose items open the cleaning tools. */
@RunWith(RobolectricTestRunner.class)
public class WiFiHomeToolsTest {

    private static WiFiHomeV2Fragment wifiTab(MainActivity main) {
        // Only the activity's top-level fragments are searched; a tab nested inside another
        // fragment would not be found.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WiFiHomeV2Fragment) {
                return (WiFiHomeV2Fragment) fragment;
            }
        }
        throw new AssertionError("no WiFi tab");
    }

    /** The next screen the tab starts, passing over the splash the app shows on coming back to the foreground. */
    private static String next(WiFiHomeV2Fragment tab) {
        Intent intent = shadowOf(tab.requireActivity()).getNextStartedActivity();
        // Any class name ending in .FlashActivity counts as the splash, whatever its package;
        // intents are drained until another one or none is left.
        while (intent != null && intent.getComponent().getClassName().endsWith(".FlashActivity")) {
            intent = shadowOf(tab.requireActivity()).getNextStartedActivity();
        }
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void wifiTabShowsToolPageAndItsTableOpensTools() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WiFiHomeV2Fragment tab = wifiTab(main);
        // The tool page is a child fragment of the tab, held in fl_tool, so it is found through
        // the tab's child manager.
        ToolFragment tools = (ToolFragment) tab.getChildFragmentManager().findFragmentById(R.id.fl_tool);
        TextView space = tools.requireView().findViewById(R.id.tv_phone_space);
        TextView access = tools.requireView().findViewById(R.id.tv_access_num);
        // The texts are filled in later, so waitUntil polls until both are non-empty before the
        // count is read.
        waitUntil(() -> space.getText().length() > 0 && access.getText().length() > 0);
        assertEquals("0", access.getText().toString());

        tab.requireView().findViewById(R.id.item_folder).performClick();
        assertEquals(FileHomeActivity.class.getName(), next(tab));
        // Each click is followed at once by next(), so the intent read comes from that click.
        tab.requireView().findViewById(R.id.btn_deep_clean).performClick();
        assertEquals(CleanBigFileActivity.class.getName(), next(tab));
    }

    @Test
    public void eachIndexOpensItsToolOrItsFinishPage() {
        WiFiHomeV2Fragment tab = wifiTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Index 0 starts nothing and only shows the tool_no_install_chat toast.
        tab.onToolClick(0);
        assertNull(next(tab));
        assertEquals(tab.getString(R.string.tool_no_install_chat), ShadowToast.getTextOfLatestToast());
        // due[i - 1] holds the screen for index i: 1 and 2 open cooling, 3 and 4 the notification
        // guide, 5 and 6 the network page, 7 the file home and 8 big-file cleaning.
        String[] due = {PhoneCoolingActivity.class.getName(), PhoneCoolingActivity.class.getName(),
                NotifyCleanGuideActivity.class.getName(), NotifyCleanGuideActivity.class.getName(),
                NetWorkActivity.class.getName(), NetWorkActivity.class.getName(),
                FileHomeActivity.class.getName(), CleanBigFileActivity.class.getName()};
        for (int i = 1; i <= 8; i++) {
            tab.onToolClick(i);
            assertEquals("index " + i, due[i - 1], next(tab));
        }
        // Index 9 is past the last tool and starts nothing.
        tab.onToolClick(9);
        assertNull(next(tab));

        // cooling and notification clean ran lately: their finish pages open instead
        PreferenceUtils.getPreferences(RuntimeEnvironment.getApplication(), "").edit()
                .putLong("", System.currentTimeMillis()).commit();
        // Only index 2 and index 4 are tried again; indexes 1 and 3 aren't checked after the time
        // is stored.
        tab.onToolClick(2);
        assertEquals(NewCleanFinishPlusActivity.class.getName(), next(tab));
        tab.onToolClick(4);
        assertEquals(NewCleanDorveLiaPlusActivity.class.getName(), next(tab));
    }
}
