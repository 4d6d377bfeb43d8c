/*
 * Robolectric tests of the software check. The first opens it from the security centre tab of
 * MainActivity and checks that the installed-app count is shown. It then checks that the finish
 * page opens after the check runs, and that a second request soon after goes straight to the
 * finish page. The second test leaves a check early and expects no finish page, and that a new
 * request from the application context still starts the check. The third recreates the check
 * activity and expects one page in its container.
 */
package com.solroto.clean.ui.softwarecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.tools.navigation.Navigator;

import com.solroto.app.ui.main.MainActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.securitycenter.SecurityHomeFragment;
import com.together.yyfc.R;

import java.time.Duration;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SoftwareCheckTest {

    /** The security centre tab of MainActivity, as the bottom bar opens it. */
    static SecurityHomeFragment openSecurityCentre(MainActivity main) {
        ((PageNavigationView) main.findViewById(R.id.nav_tab)).getChildAt(1).performClick();
        // Idling lets the tab switch commit. Unlike SecurityTestKit's version, the first
        // SecurityHomeFragment is returned whether or not it has a view.
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SecurityHomeFragment) return (SecurityHomeFragment) f;
        }
        throw new AssertionError("no security centre");
    }

    /**
     * Adds a minimal package through the PackageManager shadow, with matching package names on the
     * PackageInfo and its ApplicationInfo.
     */
    private static void install(PackageManager pm, String name) {
        PackageInfo p = new PackageInfo();
        p.packageName = name;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = name;
        shadowOf(pm).installPackage(p);
    }

    @Test
    public void checkCountsInstalledAppsThenOpensFinishPageAndIsNotRepeatedSoon() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PackageManager pm = main.getPackageManager();
        // The count is read before the two installs, so the screen should show it plus 2.
        int before = pm.getInstalledPackages(0).size();
        install(pm, "com.example.one");
        install(pm, "com.example.two");
        SecurityHomeFragment centre = openSecurityCentre(main);

        // The check screen is started from the security centre and then built from that intent.
        centre.toSoftDetection();
        Intent check = shadowOf(main).getNextStartedActivity();
        assertEquals(SoftwareCheckActivity.class.getName(), check.getComponent().getClassName());
        SoftwareCheckActivity activity = Robolectric.buildActivity(SoftwareCheckActivity.class, check).setup().get();
        assertEquals(main.getString(R.string.soft_check_apps, before + 2),
                ((TextView) activity.findViewById(R.id.tv_soft_check_count)).getText().toString());

        // Eight seconds of looper time let the check run to the end, at which point it opens the
        // finish page and closes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        NewCleanFinishPlusActivity page = Robolectric.buildActivity(NewCleanFinishPlusActivity.class, finish).setup().get();
        // The finish page's title is the software check tool's name.
        assertEquals(main.getString(R.string.tool_soft_check), page.tvTitle.getText().toString());

        // Within three minutes of a check the security centre shows the finish page instead of checking again.
        centre.toSoftDetection();
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(main.getString(R.string.tool_soft_check),
                Robolectric.buildActivity(NewCleanFinishPlusActivity.class, again).setup().get().tvTitle.getText().toString());
    }

    @Test
    public void leavingTheCheckEarlyNeitherOpensTheFinishPageNorCountsAsChecked() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowChoreographer.setPaused(true); // frames only as the clock moves, so the check takes its time
        ActivityController<SoftwareCheckActivity> controller = Robolectric.buildActivity(SoftwareCheckActivity.class).setup();
        // Two seconds in, before the check can finish, the back button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.get().findViewById(R.id.img_back).performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        // Thirty one-second idles run any delayed work the destroyed check left queued. The drain
        // loop then reads every started intent and requires that none is the finish page.
        for (int second = 0; second < 30; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(NewCleanFinishPlusActivity.class.getName(), started.getComponent().getClassName());
        }

        // Because the early exit did not count as a check, a new request still starts the check
        // screen. It carries FLAG_ACTIVITY_NEW_TASK because it is started from the application
        // context.
        Navigator.launcher.launchSoftwareCheck(app);
        Intent check = shadowOf(app).getNextStartedActivity();
        assertEquals(SoftwareCheckActivity.class.getName(), check.getComponent().getClassName());
        assertTrue((check.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aRecreatedCheckShowsOneCheckingPage() {
        ActivityController<SoftwareCheckActivity> controller = Robolectric.buildActivity(SoftwareCheckActivity.class).setup();
        controller.recreate();
        // After recreate the container still holds a single checking page, not one for each
        // creation.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.frame_layout)).getChildCount());
    }
}
