/*
 * Tests the junk clean in three ways. The suggest-clean flow runs from a host activity through
 * NowCleanActivity's scan, the SuperCleanActivity animation and the finish page. The news tab
 * under the clean shows only after the app config turns it on. NowCleanFragment.clean runs on a
 * hand-built JunkCache. CleanTestKit supplies install, file, host, next and waitUntil. setConfig
 * writes ConfigManager's static appConfig by reflection, and junk, second and group build the
 * cache entries.
 */
package com.solroto.clean.ui.clean;

import static com.solroto.clean.CleanTestKit.*;
import static org.junit.Assert.*;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import ad.preload.MadStrategyProviderTest;
import app.model.JunkCache;
import app.tools.navigation.Navigator;
import cn.solroto.config.ConfigManager;
import cn.solroto.config.model.AppConfig;

import com.solroto.adsdk.news.view.NewsTabView;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.clean.activity.SuperCleanActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;
import com.together.yyfc.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {

    @Test
    public void suggestCleanScansCleansAndEndsOnTheFinishPage() throws Exception {
        install("com.example.cachey", "Cachey", false);
        // An app's junk folders come from the path database, which doesn't open (its name and SQL are hidden):
        // the scan finds nothing in them, and the clean leaves them alone.
        File cache = file("cachey/cache/a.tmp", 4096);
        android.app.Activity host = host();
        Navigator.launcher.launchSuggestClean(host);
        NowCleanActivity clean = next(host, NowCleanActivity.class);
        View button = clean.findViewById(R.id.btn_clean_junk);
        // The clean button only becomes visible once the scan is done; the status text is checked
        // after that.
        waitUntil(() -> button.getVisibility() == View.VISIBLE);
        assertEquals(clean.getString(R.string.clean_scan_done),
                ((TextView) clean.findViewById(R.id.tv_scan_state)).getText().toString());

        button.performClick();
        SuperCleanActivity animation = next(clean, SuperCleanActivity.class);
        // The animation finishes by itself and starts the finish page, which the test builds from
        // the next intent.
        waitUntil(animation::isFinishing);
        NewCleanFinishPlusActivity finish = next(animation, NewCleanFinishPlusActivity.class);
        assertEquals(finish.getString(R.string.clean_finish_done), finish.tvResult.getText().toString());
        assertTrue(cache.exists());
    }

    @Test
    public void newsShowsUnderTheCleanOnlyWhenTheSettingsSwitchItOn() throws Exception {
        // startApp and stopApp frame the test; stopApp sits in finally so it runs even when an
        // assertion fails.
        MadStrategyProviderTest.startApp();
        try {
            NowCleanActivity off = Robolectric.buildActivity(NowCleanActivity.class).setup().get();
            // With the default config the news tab is gone.
            assertEquals(View.GONE, off.findViewById(R.id.news_tab_view).getVisibility());
            // A config whose Switch begins with 1; the NowCleanActivity built after it shows the
            // news tab with 11 pages.
            setConfig(new AppConfig(true, new AppConfig.Time(30), new AppConfig.TrackEvent(0, 0, ""),
                    new AppConfig.Switch(1, 0, 0), new AppConfig.HomeInsertAd(0, 0, 0), new AppConfig.BaiduAd(Collections.emptyList())));
            NowCleanActivity on = Robolectric.buildActivity(NowCleanActivity.class).setup().get();
            NewsTabView news = on.findViewById(R.id.news_tab_view);
            assertEquals(View.VISIBLE, news.getVisibility());
            assertEquals(11, news.binding.newsViewpager.getAdapter().getCount());
        } finally {
            MadStrategyProviderTest.stopApp();
        }
    }

    /**
     * Of four candidates, only the checked file under a checked entry is deleted. A checked entry
     * that points at the storage root, and so covers every other file, leaves them all in place.
     */
    @Test
    public void cleanDeletesOnlyWhatIsCheckedAndNeverTheStorageRoot() throws Exception {
        File chosen = file("app/cache/chosen.tmp", 4096);
        File kept = file("app/cache/kept.tmp", 1024);
        File other = file("other/data.bin", 2048);
        // A null catalog leaves the decision to the entry's second-level items, one checked (4096
        // bytes) and one not (1024 bytes).
        FirstJunkInfo app = junk(null, true);
        app.addSecondJunk(second(chosen, true));
        app.addSecondJunk(second(kept, false));
        FirstJunkInfo unchecked = junk(other.getParent(), false);
        FirstJunkInfo root = junk(Environment.getExternalStorageDirectory().getPath(), true);
        // JunkCache is a shared singleton, so its groups are cleared before this test fills them.
        JunkCache.getInstance().junkGroups.clear();
        JunkCache.getInstance().junkGroups.put(ScanningResultType.CACHE_JUNK, group(app, unchecked));
        JunkCache.getInstance().junkGroups.put(ScanningResultType.APK_JUNK, group(root));

        // The result counts only chosen.tmp's 4096 bytes: kept.tmp is unchecked, other's entry is
        // unchecked, and the storage-root entry removes nothing.
        assertEquals(4096, NowCleanFragment.clean(RuntimeEnvironment.getApplication()));
        assertFalse(chosen.exists());
        assertTrue(kept.exists() && other.exists());
    }

    /** Plays the settings server's part (the app keeps its defaults: news off). */
    private static void setConfig(AppConfig config) throws ReflectiveOperationException {
        // appConfig is static, so set is called with a null target; later NowCleanActivity
        // instances read the injected config.
        Field field = ConfigManager.class.getDeclaredField("appConfig");
        field.setAccessible(true);
        field.set(null, config);
    }

    private static FirstJunkInfo junk(String catalog, boolean checked) {
        FirstJunkInfo info = new FirstJunkInfo();
        info.setGarbageCatalog(catalog);
        info.setAllchecked(checked);
        return info;
    }

    private static SecondJunkInfo second(File file, boolean checked) {
        SecondJunkInfo info = new SecondJunkInfo();
        // Path and size come from the real file, so the bytes the clean reports match what is on
        // disk.
        info.setFilecatalog(file.getPath());
        info.setGarbageSize(file.length());
        info.setChecked(checked);
        return info;
    }

    private static JunkGroup group(FirstJunkInfo... items) {
        JunkGroup group = new JunkGroup();
        // The children list is a mutable ArrayList copy, not the fixed-size view from
        // Arrays.asList.
        group.mChildren = new ArrayList<>(Arrays.asList(items));
        return group;
    }
}
