/*
 * JUnit rule and static helpers for the security centre tests. Before each test the rule sends
 * every Rx computation scheduler request to one TestScheduler, and runs main-thread Rx work at
 * once on the calling thread. After each test it resets both hooks. pass moves that clock and the
 * Robolectric main looper forward together. The static helpers open the security centre tab,
 * follow or check the last started activity, and read an ImageView's drawable resource id.
 */
package com.solroto.clean.ui.securitycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.solroto.app.ui.main.MainActivity;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.together.yyfc.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Opens the security centre as the app does (MainActivity, tool tab) and lets time pass for the tools'
 * Rx timers (computation scheduler) and main-thread handlers together.
 */
public final class SecurityTestKit extends ExternalResource {
    /**
     * A TestScheduler's time moves only when it is advanced, so Rx timers fire only inside pass.
     */
    private final TestScheduler clock = new TestScheduler();

    @Override
    protected void before() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Trampoline runs work sent to the main thread right away on the calling thread, so UI
        // updates land within the same pass step.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @Override
    protected void after() {
        // Resetting keeps the hooks from reaching tests that do not use this rule.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Time moves in steps of 100 ms, advancing Rx first and then the looper, so timers and handler
     * posts run in order. The total is rounded up to a multiple of 100: pass(250) runs three
     * steps, 300 ms in all, and pass(0) does nothing.
     */
    public void pass(long millis) {
        for (long t = 0; t < millis; t += 100) {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    public static SecurityHomeFragment openSecurityCentre() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((PageNavigationView) main.findViewById(R.id.nav_tab)).getChildAt(1).performClick();
        // Idling lets the tab's fragment transaction commit before the fragments are searched.
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // A fragment without a view is skipped, so only the shown security centre is returned.
            if (fragment instanceof SecurityHomeFragment && fragment.getView() != null) {
                return (SecurityHomeFragment) fragment;
            }
        }
        throw new AssertionError("the tool tab shows no security centre");
    }

    /** The activity started last: asserts its class and runs it. */
    public static <T extends Activity> T follow(Class<T> type) {
        // Each call takes the oldest started intent not yet read, so calls must follow the clicks
        // in the same order.
        Intent next = nextStarted();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Asserts the finish page was started for that type (its extra's key is a hidden string, so ""). */
    public static void assertFinishPage(int type) {
        Intent next = nextStarted();
        assertNotNull("no finish page", next);
        assertEquals(NewCleanDorveLiaPlusActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail unless the expected type is itself -1.
        assertEquals(type, next.getIntExtra("", -1));
    }

    public static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
