/*
 * Tests the news tab, a single news channel page and the hot-word page against items fed through
 * NativeCPUManager.setContent, which stands in for what the content SDK hands over. Each test
 * starts the app through MadStrategyProviderTest.startApp and builds MainActivity to host
 * fragments. tearDown clears the fed content and restores the default config so neither reaches
 * later tests. item() builds a fixed news item whose title doubles as its hot word.
 */
package com.solroto.adsdk.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ad.preload.MadStrategyProviderTest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solroto.adsdk.news.fragment.MadNewsBdFragment;
import com.solroto.adsdk.news.fragment.NewsTabFragment;
import com.solroto.app.ui.main.MainActivity;
import com.together.yyfc.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    /** A news item as the content SDK hands it. */
    static IBasicCPUData item(String title) {
        return new IBasicCPUData() {
            @Override public String getType() { return "news"; }
            @Override public String getTitle() { return title; }
            @Override public String getAuthor() { return "author"; }
            @Override public List<String> getImageUrls() { return Collections.singletonList("image"); }
            // No small images: readers get null here, not an empty list.
            @Override public List<String> getSmallImageUrls() { return null; }
            @Override public double getScore() { return 0; }
            @Override public String getHotWord() { return title; }
            @Override public void onImpression(View view) { }
            @Override public void handleClick(View view) { }
            @Override public void clickHotItem(View view) { }
        };
    }

    private MainActivity main;

    @Before
    public void setUp() {
        MadStrategyProviderTest.startApp();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Cleared first because the fed content is static and would otherwise be read by the next
        // test.
        NativeCPUManager.setContent(null);
        MadStrategyProviderTest.stopApp();
    }

    private static void idle() {
        // Three seconds of looper time lets delayed posts from the pages run before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void newsTabShowsItsChannelsAndAnEmptyPageWhenNoContentOrAdComes() {
        NewsTabFragment news = NewsTabFragment.newInstance(true);
        // commitNow attaches the fragment synchronously, so its binding exists on the next lines.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        idle();
        ViewPager pager = news.binding.newsViewpager;
        // Eleven channel pages are expected in the pager.
        assertEquals(11, pager.getAdapter().getCount());
        // No content was fed and no ad arrives, so the empty layout shows and the progress bar is
        // gone.
        assertEquals(View.VISIBLE, pager.findViewById(R.id.lock_empty_layout).getVisibility());
        assertEquals(View.GONE, pager.findViewById(R.id.progress_bar).getVisibility());
        // autoRefresh returns true when it starts a refresh, so this checks the refresh layout can
        // still start one.
        assertTrue(((SmartRefreshLayout) pager.findViewById(R.id.swipe_refresh_layout)).autoRefresh());
        // No ad came, so nothing was added to the ad container.
        assertEquals(0, news.binding.adContainer.getChildCount());
        assertFalse(main.isFinishing());
    }

    /**
     * A channel page keeps the items the content SDK hands it. Its rows can't be drawn here: the adapter's
     * inflater comes from getSystemService with a hidden name (null), so the page is kept off screen.
     */
    @Test
    public void newsPageListsTheItemsItIsHandedAndRefreshReplacesThem() {
        List<IBasicCPUData> items = new ArrayList<>(Arrays.asList(item("one"), item("two")));
        NativeCPUManager.setContent(items);
        MadNewsBdFragment page = MadNewsBdFragment.instance(0, true);
        // commitNow with a tag and no container id creates the page and its view at once; the
        // adapter's count is read without laying out any rows.
        main.getSupportFragmentManager().beginTransaction().add(page, "news").commitNow();
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, page.getView().findViewById(R.id.progress_bar).getVisibility());

        items.add(item("three"));
        // The same list, now three long, is fed again; refresh replaces the adapter's items,
        // giving 3 rather than 2 + 3.
        NativeCPUManager.setContent(items);
        page.refresh();
        assertEquals(3, list.getAdapter().getItemCount());

        // With nothing fed, refresh keeps the three items shown and doesn't switch to the empty
        // layout.
        NativeCPUManager.setContent(null);
        page.refresh();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, page.getView().findViewById(R.id.lock_empty_layout).getVisibility());
    }

    /** The hot-word page lists the words it is handed and opens the news search for a tapped one. */
    @Test
    public void hotWordPageListsTheWordsItIsHandedAndOpensTheSearch() {
        NativeCPUManager.setContent(Arrays.asList(item("one"), item("two")));
        // The hot-word activity reads the two fed items during setup.
        HRActivity hot = Robolectric.buildActivity(HRActivity.class).setup().get();
        ListView words = hot.findViewById(R.id.hr_hot_list);
        assertEquals(2, words.getAdapter().getCount());
        // The search box hint is one of the fed hot words; which one isn't fixed, so either is
        // accepted.
        assertTrue(Arrays.asList("one", "two").contains(hot.editText.getHint().toString()));
        words.getChildAt(1).performClick();
        assertEquals(ESActivity.class.getName(), shadowOf(hot).getNextStartedActivity().getComponent().getClassName());
    }
}
