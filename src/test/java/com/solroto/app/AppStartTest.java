/*
 * Drives the app's startup in Robolectric and checks what each screen leaves behind. The first
 * test follows the chain by hand. It builds the launcher's next started intent as the splash,
 * accepts the splash's privacy dialog and advances the main looper by the splash time. It then
 * builds the resulting intent as the main screen and switches its three tabs. The second test
 * checks that back on the main screen opens an exit dialog whose exit button finishes the
 * activity. The third rebuilds the main screen from saved state and destroys it without ever
 * showing it.
 */
package com.solroto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.dialog.ExitDialog;

import com.solroto.app.ui.flash.FlashActivity;
import com.solroto.app.ui.flash.FlashLauncherActivity;
import com.solroto.app.ui.main.MainActivity;
import com.together.yyfc.R;

import java.time.Duration;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherLeadsThroughSplashToMainActivityWithTabs() {
        // setup() runs create, start and resume, so the launcher has already made its start
        // request; getNextStartedActivity pops it from the shadow's queue.
        FlashLauncherActivity launcher = Robolectric.buildActivity(FlashLauncherActivity.class).setup().get();
        Intent splashIntent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FlashActivity.class.getName(), splashIntent.getComponent().getClassName());

        FlashActivity splash = Robolectric.buildActivity(FlashActivity.class, splashIntent).setup().get();
        // The splash shows its privacy dialog during setup; the cast means any other kind of
        // latest dialog fails the test with a ClassCastException.
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Advancing the clock by exactly SPLASH_TIME_MILLIS lets the splash's delayed start of the
        // main screen run; with less time getNextStartedActivity would still be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FlashActivity.SPLASH_TIME_MILLIS));
        Intent mainIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        PageNavigationView tabs = main.findViewById(R.id.nav_tab);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        // Tab views and pager pages must agree, three of each.
        assertEquals(3, tabs.getChildCount());
        assertEquals(3, pager.getAdapter().getItemCount());
        // Tab index 2 must move the pager to page 2; the looper is idled because the page change
        // can be posted rather than immediate.
        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        // No idle before this assertion, so switching back to page 1 must take effect within the
        // click itself.
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void backOnMainActivityAsksBeforeExit() {
        // Built with no intent, so the main screen must start without anything the splash passes
        // along.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog);
        // The dialog must be on screen, not only created.
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.tv_message);
        assertEquals(main.getString(R.string.ad_app_back), message.getText().toString());
        // The exit button comes from the dialog's own layout; clicking it must finish the hosting
        // activity.
        dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRestoredMainScreenClosedBeforeItShowsTearsDownItsTabs() {
        // The first instance selects tab 2, so the saved bundle carries a page other than the
        // first.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        ((PageNavigationView) first.get().findViewById(R.id.nav_tab)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        Bundle state = new Bundle();
        first.saveInstanceState(state);
        // create(state) restores from the bundle without start or resume, and destroy follows at
        // once; the test has no assertions and passes as long as this sequence throws nothing.
        Robolectric.buildActivity(MainActivity.class).create(state).destroy();
    }
}
