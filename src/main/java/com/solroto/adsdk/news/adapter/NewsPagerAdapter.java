/*
 * Gives the tabbed news pager one MadNewsBdFragment per entry of a fixed channel table, built from
 * the entry's channel id and titled with its decoded name. It also tracks which page fragment is
 * currently primary so callers can reach it through getCurrentFragment.
 */
package com.solroto.adsdk.news.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.text.StringDecoder;

import com.solroto.adsdk.news.fragment.MadNewsBdFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class NewsPagerAdapter extends FragmentPagerAdapter {
    public static final Companion Companion = new Companion();
    /**
     * Eleven fixed pairs of channel id and tab title; list order is the tab order, and the list
     * size is the page count.
     */
    private static final List<Pair<Integer, String>> channelList = CollectionsKt.listOf(new Pair(1081, StringDecoder.decode("")), new Pair(1022, StringDecoder.decode("")), new Pair(1057, StringDecoder.decode("")), new Pair(1043, StringDecoder.decode("")), new Pair(1035, StringDecoder.decode("")), new Pair(1021, StringDecoder.decode("")), new Pair(1068, StringDecoder.decode("")), new Pair(1025, StringDecoder.decode("")), new Pair(1034, StringDecoder.decode("")), new Pair(1080, StringDecoder.decode("")), new Pair(1008, StringDecoder.decode("")));
    private boolean autoRefresh;
    private MadNewsBdFragment currentFragment;

    public NewsPagerAdapter(FragmentManager fragmentManager) {
        // Behavior flag 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page
        // reaches the resumed state.
        super(fragmentManager, 1);
    }

    public NewsPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
        // Only this constructor turns autoRefresh on; the FragmentManager one leaves it false, and
        // the flag becomes each page's enableRefresh.
        autoRefresh = true;
    }

    @Override
    public int getCount() {
        return channelList.size();
    }

    public final MadNewsBdFragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public Fragment getItem(int i) {
        MadNewsBdFragment instance = MadNewsBdFragment.instance(channelList.get(i).getFirst().intValue(), autoRefresh);
        return instance;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return channelList.get(i).getSecond();
    }

    public final void setCurrentFragment(MadNewsBdFragment madNewsBdFragment) {
        this.currentFragment = madNewsBdFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        super.setPrimaryItem(viewGroup, i, obj);
        // Updated whenever the pager changes its primary page, so currentFragment follows the
        // visible tab and is null for any other fragment type.
        currentFragment = obj instanceof MadNewsBdFragment ? (MadNewsBdFragment) obj : null;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
