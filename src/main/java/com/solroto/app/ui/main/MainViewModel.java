/*
 * Holds the fixed default tab list for the main screen, plus the tab id constants that
 * MainActivity's switches compare against titleRes.
 */
package com.solroto.app.ui.main;

import androidx.lifecycle.ViewModel;

import app.tabs.model.TabItem;
import app.text.StringDecoder;

import cn.solroto.wifi.v2.ui.home.WiFiHomeV2Fragment;
import cn.solroto.wifi.v2.ui.mine.WifiMineFragment;
import com.solroto.clean.ui.securitycenter.SecurityHomeFragment;

import com.together.yyfc.R;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainViewModel extends ViewModel {
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
    private final List<TabItem> defaultBottomTabs;
    /**
     * The default list passes ids 1, 6 and 7 as the first constructor argument, so the news and
     * clean filters in MainActivity have nothing to remove from it.
     */
    public static final int TAB_HOME = 1;
    public static final int TAB_15DAY = 2;
    public static final int TAB_AIR = 3;
    public static final int TAB_NEWS = 4;
    public static final int TAB_CLEAN = 5;
    public static final int TAB_TOOL = 6;
    public static final int TAB_MINE = 7;
    public static final Companion Companion = new Companion(null);

    public final List<TabItem> getDefaultBottomTabs() {
        return this.defaultBottomTabs;
    }

    public MainViewModel() {
        // Arrays.asList gives a fixed-size list backed by the array, so adding or removing tabs
        // throws. MainActivity copies the visible items into its own list before using them.
        this.defaultBottomTabs = Arrays.asList(new TabItem[]{new TabItem(1, R.drawable.icon_tab_wifi_normal, "", StringDecoder.decode(""), WiFiHomeV2Fragment.class, R.drawable.icon_tab_wifi_normal), new TabItem(6, R.drawable.icon_tab_tool_normal, "", StringDecoder.decode(""), SecurityHomeFragment.class, R.drawable.icon_tab_tool_normal), new TabItem(7, R.drawable.icon_tab_mine_normal, "", StringDecoder.decode(""), WifiMineFragment.class, R.drawable.icon_tab_mine_normal)});
    }

}
