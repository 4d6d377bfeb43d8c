/*
 * Robolectric tests of the super power saving flow, from a host activity through the power screen,
 * the detail list where apps are ticked and the saving screen, to the finish page. The flow is
 * driven with the CleanTestKit helpers install, host and next. A second test checks that a saving
 * screen destroyed before its animation ends starts no further activity.
 */
package com.solroto.clean.ui.main.activity;

import static com.solroto.clean.CleanTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;

import app.tools.navigation.Navigator;

import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.adapter.ToolLineAdapter;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SuperPowerSavingTest {

    @Test
    public void superPowerSavingStopsTheTickedAppsAndEndsOnItsFinishPage() throws Exception {
        // Two apps are installed so that the detail list has at least one row to untick besides
        // Game.
        install("com.example.game", "Game", false);
        install("com.example.notes", "Notes", false);
        android.app.Activity host = host();
        Navigator.launcher.launchSuperPower(host);
        PhoneSuperPowerActivity power = next(host, PhoneSuperPowerActivity.class);
        power.btnAction.performClick();
        PhoneSuperPowerDetailActivity detail = next(power, PhoneSuperPowerDetailActivity.class);
        // all apps come ticked: untick all but Game
        for (int i = 0; i < detail.mAdapter.getItemCount(); i++) {
            // Every row but Game is clicked, so only Game stays ticked. The cast needs each row to
            // be laid out, because findViewHolderForAdapterPosition returns null for a row the
            // RecyclerView has not bound.
            if (!"Game".equals(detail.mAdapter.lines.get(i).name)) {
                ((ToolLineAdapter.LineHolder) detail.recyclerView.findViewHolderForAdapterPosition(i)).check.performClick();
            }
        }

        detail.btnAction.performClick();
        // The ActivityManager shadow keeps the last package passed to killBackgroundProcesses, so
        // this asserts that Game was the last app stopped and that the unticked Notes was not
        // stopped after it.
        assertEquals("com.example.game",
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).getBackgroundPackage());
        PhoneSuperSavingNowActivity saving = next(detail, PhoneSuperSavingNowActivity.class);
        next(saving, NewCleanFinishPlusActivity.class);
        // The saving screen closes itself once it has opened the finish page.
        assertTrue(saving.isFinishing());
    }

    @Test
    public void leavingTheSavingScreenDuringItsAnimationOpensNoFinishPage() {
        // The activity is only created, never started or resumed, and it is destroyed at once.
        ActivityController<PhoneSuperSavingNowActivity> saving =
                Robolectric.buildActivity(PhoneSuperSavingNowActivity.class).create();
        saving.destroy();
        // Two seconds of main-looper time run any delayed posts, so a jump to the finish page left
        // queued after destroy would show up as a started activity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(saving.get()).getNextStartedActivity());
    }
}
