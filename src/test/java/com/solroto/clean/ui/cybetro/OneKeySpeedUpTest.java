/*
 * Tests one-key speed up. Launching from a host opens PhoneCleanActivity, which lists running
 * apps; the result page's button stops them, and the flow ends on the accelerate finish page,
 * whose storage button opens NowCleanActivity. The second test calls scanRunningApps directly to
 * check which running packages it leaves out. install's last argument marks a system app, and
 * running lists the packages the scan will see as running.
 */
package com.solroto.clean.ui.cybetro;

import static com.solroto.clean.CleanTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.view.View;

import app.tools.navigation.Navigator;

import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.clean.activity.SpeedUpResultActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.WhiteListSpeedAddActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.together.yyfc.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OneKeySpeedUpTest {

    @Test
    public void oneKeySpeedStopsTheRunningAppsAndEndsOnTheFinishPage() throws Exception {
        install("com.example.game", "Game", false);
        running("com.example.game");
        android.app.Activity host = host();
        Navigator.launcher.launchOneKeySpeed(host);
        PhoneCleanActivity scan = next(host, PhoneCleanActivity.class);
        // The wait holds until the scan shows one line and the action button, so the assertions
        // never read a half-built list.
        waitUntil(() -> scan.lineAdapter.getItemCount() == 1 && scan.btnAction.getVisibility() == View.VISIBLE);
        assertEquals("Game", scan.lineAdapter.lines.get(0).name);

        scan.btnAction.performClick();
        SpeedUpResultActivity result = next(scan, SpeedUpResultActivity.class);
        result.btnAction.performClick();
        // The shadow ActivityManager records the last package passed to killBackgroundProcesses,
        // which shows the button stopped the game.
        assertEquals("com.example.game",
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).getBackgroundPackage());
        // the finish page is started under the animation, which finishes on its own
        AccDesktopAnimationActivity animation = next(result, AccDesktopAnimationActivity.class);
        // Both the animation and the finish page are started from the result page, which is why
        // both are read from it.
        AccDesktopCleanFinishActivity finish = next(result, AccDesktopCleanFinishActivity.class);
        waitUntil(animation::isFinishing);
        finish.findViewById(R.id.tv_goCleanStorage).performClick();
        // next asserts that the storage button started NowCleanActivity.
        next(finish, NowCleanActivity.class);
    }

    @Test
    public void runningAppsLeaveOutSystemAppsWhiteListedAppsAndTheAppItself() {
        install("com.example.game", "Game", false);
        install("com.example.notes", "Notes", false);
        install("com.example.system", "System", true);
        running("com.example.game", "com.example.notes", "com.example.system", RuntimeEnvironment.getApplication().getPackageName());
        AppInfoBean notes = new AppInfoBean();
        notes.packageName = "com.example.notes";
        // White-lists Notes through the add page itself, so the scan below reads the same list the
        // app writes.
        Robolectric.buildActivity(WhiteListSpeedAddActivity.class).setup().get().addToWhiteList(Collections.singletonList(notes));

        java.util.List<FirstJunkInfo> apps = PhoneCleanActivity.scanRunningApps(RuntimeEnvironment.getApplication());
        // Of four running packages only the game remains: Notes is white-listed, System is a
        // system app, and the last one is this app's own package.
        assertEquals(1, apps.size());
        assertEquals("com.example.game", apps.get(0).getAppPackageName());
        // Apps the scan returns start checked.
        assertTrue(apps.get(0).isAllchecked());
    }
}
