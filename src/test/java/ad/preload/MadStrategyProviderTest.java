/*
 * Robolectric tests of the native ad load path, plus the app start and config helpers that other
 * test classes reuse. Recorder collects what an ad position reports; load requests an ad and
 * drains the main looper before the recorder is read. Each test starts the app, forces the ads
 * switch on and empties both AdCache maps; tearDown switches ads back off and drops the activity
 * tracker. The tests cover positions with no ad, switched-off and sourceless positions, serving a
 * preloaded ad from the cache, and the show queue built from ShowAdMapper and AdLoadCallback.
 */
package ad.preload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.FrameLayout;

import ad.event.AdEventAdapter;
import ad.event.AdEventHandler;
import app.ad.util.ActivityTracker;
import app.ads.NativeAdKt;
import cn.solroto.config.ConfigManager;
import cn.solroto.config.model.AppConfig;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;
import com.solroto.adsdk.model.ErrorCode;
import com.solroto.app.ui.flash.FlashActivity;
import com.solroto.app.ui.main.MainActivity;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MadStrategyProviderTest {

    /** Records what an ad position answers. */
    static class Recorder extends AdEventAdapter {
        /**
         * Error codes and the markers display and close, in arrival order, so tests can compare
         * whole sequences.
         */
        final List<String> events = new ArrayList<>();
        AdInfo shown;

        @Override public void onAdInfo(String code, String message) { events.add(code); }
        @Override public void onAdDisplay(AdInfo adInfo) { shown = adInfo; events.add("display"); }
        @Override public void closeAd(AdInfo adInfo) { events.add("close"); }
    }

    /** Plays the settings server's part: switches the ads on (the app's defaults keep them off). */
    public static void setConfig(boolean adsOpen, AppConfig.HomeInsertAd homeInsertAd) throws Exception {
        // Writes the static appConfig field by reflection, so the value holds process-wide until
        // written again; stopApp relies on this to switch ads back off.
        java.lang.reflect.Field field = ConfigManager.class.getDeclaredField("appConfig");
        field.setAccessible(true);
        // Only the ads switch and the home interstitial values vary between callers; the rest are
        // fixed.
        field.set(null, new AppConfig(adsOpen, new AppConfig.Time(30), new AppConfig.TrackEvent(0, 0, ""),
                new AppConfig.Switch(0, 0, 0), homeInsertAd, new AppConfig.BaiduAd(Collections.emptyList())));
    }

    /** Starts the app as a user does: the splash, agreeing to the privacy policy (which starts the ad SDKs). */
    public static void startApp() {
        FlashActivity splash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The positive button is clicked only if the latest dialog is an AlertDialog that is still
        // showing, so a start without the privacy dialog goes on without a click.
        if (privacy instanceof AlertDialog && privacy.isShowing()) {
            ((AlertDialog) privacy).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // The app registers its activity tracker once per process; each test has its own application.
        ActivityTracker.instance = new ActivityTracker();
        // Registered after the splash has been built, so the new tracker does not see the splash's
        // creation, only later activities.
        splash.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.instance);
    }

    @Before
    public void setUp() throws Exception {
        startApp();
        setConfig(true, new AppConfig.HomeInsertAd(0, 0, 0));
        // Both caches are static and outlive a single test; clearing them after the app start
        // keeps a cached ad or layer from answering a later request.
        AdCache.adInfoCache.clear();
        AdCache.layerCache.clear();
    }

    /** Puts back what a fresh process has: the default settings, no activity tracker. */
    public static void stopApp() throws Exception {
        setConfig(false, new AppConfig.HomeInsertAd(0, 0, 0));
        // Cleared so the next startApp installs a fresh tracker for its own application.
        ActivityTracker.instance = null;
    }

    @After
    public void tearDown() throws Exception {
        stopApp();
    }

    /**
     * The placement is a string resource id; its text is the position name passed to the loader.
     */
    private static Recorder load(int placement) {
        Recorder recorder = new Recorder();
        NativeAdKt.loadNativeTemplate(RuntimeEnvironment.getApplication().getString(placement), recorder);
        // Callbacks are posted to the main looper, so it is run until idle before the recorder is
        // returned.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return recorder;
    }

    @Test
    public void feedBannerInterstitialAndRewardPositionsAnswerNoAdAndTheAppGoesOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int placement : new int[]{R.string.ad_news_bottom, R.string.ad_chat_banner, R.string.ad_home_insert,
                R.string.ad_clean_result_insert, R.string.ad_reward_video}) {
            // Each of the five positions must report exactly one event, the load-empty code, and
            // never display.
            assertEquals(Collections.singletonList(ErrorCode.AD_LOAD_EMPTY.errorCode), load(placement).events);
        }
        assertFalse(main.isFinishing());
    }

    @Test
    public void adsSwitchedOffOrPositionWithoutSourceAnswerAtOnce() throws Exception {
        String position = RuntimeEnvironment.getApplication().getString(R.string.ad_news_bottom);
        // A cached layer whose source list is empty makes the load answer position-not-available.
        AdCache.layerCache.put(position, new AdLayerModel(position, 1000L, 1000L, AdType.NATIVE_TEMPLATE,
                Collections.emptyList()));
        assertEquals(ErrorCode.AD_POSITION_NOT_AVAILABLE.errorCode, load(R.string.ad_news_bottom).events.get(0));
        // With ads switched off, config-closed comes first even though the sourceless layer is
        // still cached.
        setConfig(false, new AppConfig.HomeInsertAd(0, 0, 0));
        assertEquals(ErrorCode.CONFIG_CLOSED.errorCode, load(R.string.ad_news_bottom).events.get(0));
    }

    @Test
    public void preloadedAdIsShownFromCacheForAnHourWhileValid() {
        Robolectric.buildActivity(MainActivity.class).setup();
        String position = RuntimeEnvironment.getApplication().getString(R.string.ad_home_insert);
        List<Boolean> preloaded = new ArrayList<>();
        // The preload callback reports true when an ad displays and false on an error code; both
        // are recorded to check their order.
        PreloadCallback preload = new PreloadCallback(position, ok -> { preloaded.add(ok); return kotlin.Unit.INSTANCE; });
        AdInfo ad = new AdInfo(position, AdType.INTERACTION, new AdSize(), "", "", null, null, null, null, false);
        // Displaying caches the ad under its position; the empty answer right after doesn't remove
        // it, as the assertSame below shows.
        preload.onAdDisplay(ad);
        preload.onAdInfo(ErrorCode.AD_LOAD_EMPTY.errorCode, ErrorCode.AD_LOAD_EMPTY.errorMsg);
        assertEquals(Arrays.asList(true, false), preloaded);
        assertSame(ad, AdCache.adInfoCache.get(position));

        assertNull(load(R.string.ad_home_insert).shown); // not yet marked valid
        ad.setValid(true);
        // Once marked valid, the cached ad goes straight to the new request's listener as its
        // display.
        Recorder recorder = load(R.string.ad_home_insert);
        assertSame(ad, recorder.shown);
        preload.closeAd(ad); // the preloader hands later events to whoever showed the cached ad
        assertEquals(Arrays.asList("display", "close"), recorder.events);

        // Moving the load time back 61 minutes puts it past the one-hour limit, so the cached ad
        // is passed over and the load answers empty.
        ad.setLoadTime(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(61));
        assertEquals(Collections.singletonList(ErrorCode.AD_LOAD_EMPTY.errorCode), load(R.string.ad_home_insert).events);
    }

    /** The show queue: the first ad shows at once, a second waits until the first is closed. */
    @Test
    public void queuedAdWaitsForTheOneOnScreenAndEachRequestIsReleasedOnce() {
        // Error codes and dismissal markers from the handler, in arrival order.
        List<String> dismissed = new ArrayList<>();
        AdEventHandler handler = new AdEventHandler() {
            @Override public void dispatch(String adId, AdInfo adInfo) { }
            @Override public void track(String type, String adId, String eventName) { }
            @Override public void reset() { }
            @Override public void onAdInfo(String adId, String code, String message) { dismissed.add(code); }
            @Override public void onAdDisplay(String adId, AdInfo adInfo) { }
            @Override public void onAdDismissed() { dismissed.add("dismissed"); }
        };
        AdRequestState failing = new AdRequestState();
        failing.listener = handler;
        // Two errors on one request state give 1003, dismissed, 1003: every error code goes
        // through, but the dismissal is sent only on the first.
        AdLoadCallback lost = new AdLoadCallback(failing, null, "a");
        lost.onAdInfo("1003", "");
        lost.onAdInfo("1003", "");
        assertEquals(Arrays.asList("1003", "dismissed", "1003"), dismissed);

        dismissed.clear();
        AdRequestState state = new AdRequestState();
        state.listener = handler;
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        AdInfo first = new AdInfo("a", AdType.NATIVE_TEMPLATE, new AdSize(), "", "", null, null, null, null, false);
        AdInfo second = new AdInfo("b", AdType.NATIVE_TEMPLATE, new AdSize(), "", "", null, null, null, null, false);
        List<Object> shownLater = new ArrayList<>();
        // concatMap maps the second ad only after the first one's observable completes, so the
        // first is shown while the second waits and nothing is emitted yet.
        Observable.just(first, second).concatMap(new ShowAdMapper(state, container)).subscribe(shownLater::add);
        assertTrue(state.loading);
        assertTrue(shownLater.isEmpty());

        AdLoadCallback callback = new AdLoadCallback(state, null, "a");
        // Closing the first ad releases the queue and the second comes through; the first itself
        // never reaches shownLater.
        callback.closeAd(first);
        assertEquals(Collections.singletonList(second), shownLater);
        // Closing the second ad twice still gives a single dismissed, so a request is released
        // once however many closes follow.
        callback.closeAd(second);
        callback.closeAd(second);
        assertEquals(Collections.singletonList("dismissed"), dismissed);
    }
}
