package com.solroto.adsdk.news.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.text.StringDecoder;

import com.solroto.adsdk.news.fragment.MadNewsBdFragment;

import java.util.List;

import m.g_2;
import m.p.f_2;

public final class NewsPagerAdapter extends FragmentPagerAdapter {
    public static final Companion Companion = new Companion();
    private static final List<g_2<Integer, String>> channelList = f_2.o(new g_2(1081, StringDecoder.decode("")), new g_2(1022, StringDecoder.decode("")), new g_2(1057, StringDecoder.decode("")), new g_2(1043, StringDecoder.decode("")), new g_2(1035, StringDecoder.decode("")), new g_2(1021, StringDecoder.decode("")), new g_2(1068, StringDecoder.decode("")), new g_2(1025, StringDecoder.decode("")), new g_2(1034, StringDecoder.decode("")), new g_2(1080, StringDecoder.decode("")), new g_2(1008, StringDecoder.decode("")));
    private boolean autoRefresh;
    private MadNewsBdFragment currentFragment;

    public NewsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
    }

    public NewsPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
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
        MadNewsBdFragment instance = MadNewsBdFragment.instance(channelList.get(i).q.intValue(), autoRefresh);
        return instance;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return channelList.get(i).r;
    }

    public final void setCurrentFragment(MadNewsBdFragment madNewsBdFragment) {
        this.currentFragment = madNewsBdFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        super.setPrimaryItem(viewGroup, i, obj);
        currentFragment = obj instanceof MadNewsBdFragment ? (MadNewsBdFragment) obj : null;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
