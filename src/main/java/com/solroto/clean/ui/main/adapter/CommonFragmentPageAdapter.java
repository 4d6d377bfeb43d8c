/*
 * Pager adapter over a list of fragments that modifyList replaces as a whole. Because of
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible fragment reaches RESUMED; the others
 * stay at STARTED.
 */
package com.solroto.clean.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonFragmentPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();

    public CommonFragmentPageAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void modifyList(List<Fragment> fragments) {
        mFragments.clear();
        // The list is copied, so later changes to the caller's list do not reach the pager until
        // modifyList is called again.
        mFragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The same instance is returned on every call for a position; FragmentPagerAdapter asks
        // for it only when no fragment is attached for that position yet.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
