/*
 * Tests the battery check screen with RxJava's computation scheduler replaced by a TestScheduler,
 * so the optimise countdown moves only when countDown advances the clock and idles the main
 * looper. The first test goes from the main screen's second tab to the battery info, then counts
 * down to a finish page with the power icon. The second test leaves early and expects no finish
 * page, even after a long advance. The third checks that recreating the screen keeps exactly one
 * info view.
 */
package com.solroto.clean.ui.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solroto.app.ui.main.MainActivity;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.together.yyfc.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BatteryCheckTest {
    /**
     * Every computation scheduler the code asks for during a test is this one clock, set in the
     * Before method and released in the After method.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void driveIntervalsByHand() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void restoreSchedulers() {
        // A null handler gives RxJava its real schedulers back, so later test classes are not left
        // on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    private static String text(BatteryCheckActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Ticks the optimise countdown (one item every 300 ms) until it stops or the limit passes. */
    private void countDown(BatteryCheckActivity activity, int ticks) {
        // The loop stops as soon as the screen finishes, so a caller may pass more ticks than
        // remain without ticking a finished activity.
        for (int i = 0; i < ticks && !activity.isFinishing(); i++) {
            clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void securityCentreBarOpensBatteryInfoThenOptimiseCountsDownToFinishPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((PageNavigationView) main.findViewById(R.id.nav_tab)).getChildAt(1).performClick();
        // The second tab's page holds bar_battery; idling the looper lets that page attach before
        // the click.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.bar_battery).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(BatteryCheckActivity.class.getName(), open.getComponent().getClassName());

        BatteryCheckActivity activity = Robolectric.buildActivity(BatteryCheckActivity.class, open).setup().get();
        // No power profile to read here: the capacity falls back to 3600 mAh, the charge is its share of it.
        assertEquals("3600.0", text(activity, R.id.tv_total_capacity));
        assertTrue(text(activity, R.id.tv_surplus_percent).matches(" \\d+"));
        int level = Integer.parseInt(text(activity, R.id.tv_surplus_percent).trim());
        // The current capacity is the level's share of 3600; for example, level 80 gives 3600.0 *
        // 80 / 100 = 2880.0, compared as the String of a double.
        assertEquals(String.valueOf(3600.0 * level / 100), text(activity, R.id.tv_current_capacity));

        activity.findViewById(R.id.btn_onkey_optimize).performClick();
        ShadowLooper.idleMainLooper();
        int items = Integer.parseInt(text(activity, R.id.tv_numerator));
        // The optimise list starts at a count between 15 and 30.
        assertTrue(items >= 15 && items <= 30);
        countDown(activity, 3);
        // Three 300 ms ticks are expected to lower the numerator by two, for example from 20 to
        // 18.
        assertEquals(String.valueOf(items - 2), text(activity, R.id.tv_numerator));
        countDown(activity, items);
        assertTrue(activity.isFinishing());

        Intent finish = shadowOf(activity).getNextStartedActivity();
        // Other activities may be started before the finish page, so this loop skips intents until
        // it reaches the finish page.
        while (!finish.getComponent().getClassName().equals(NewCleanDorveLiaPlusActivity.class.getName())) {
            finish = shadowOf(activity).getNextStartedActivity();
        }
        NewCleanDorveLiaPlusActivity page = Robolectric.buildActivity(NewCleanDorveLiaPlusActivity.class, finish).setup().get();
        ImageView icon = page.findViewById(R.id.function_icon);
        // getCreatedFromResId confirms the page was given the power icon, which marks it as the
        // battery finish page.
        assertEquals(R.mipmap.finish_icon_power, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void leavingTheOptimisationEarlyStopsItWithoutFinishPage() {
        ActivityController<BatteryCheckActivity> controller = Robolectric.buildActivity(BatteryCheckActivity.class).setup();
        BatteryCheckActivity activity = controller.get();
        activity.findViewById(R.id.btn_onkey_optimize).performClick();
        ShadowLooper.idleMainLooper();
        countDown(activity, 3);
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // 30 seconds is far more than any full countdown, which takes at most 30 ticks × 300 ms =
        // 9 s, so a countdown still running after destroy would have reached its end here.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        // Drains every started intent and checks that none of them is the finish page.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(NewCleanDorveLiaPlusActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void aRecreatedScreenShowsOneBatteryInfo() {
        ActivityController<BatteryCheckActivity> controller = Robolectric.buildActivity(BatteryCheckActivity.class).setup();
        controller.recreate();
        // A recreated screen builds frame_layout again; a child count of 1 shows the battery info
        // is not added twice.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.frame_layout)).getChildCount());
    }
}
