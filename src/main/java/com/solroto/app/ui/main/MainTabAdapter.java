/*
 * Supplies one fragment per tab item to the main ViewPager2 and creates each page by reflection
 * from the item's fragment class. The list it holds is the same object MainActivity searches by
 * tab id.
 */
package com.solroto.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.tabs.model.TabItem;
import app.text.StringDecoder;

import java.util.List;

public final class MainTabAdapter extends FragmentStateAdapter {
    private final FragmentActivity fragmentActivity;
    private final List<TabItem> list;

    public MainTabAdapter(FragmentActivity fragmentActivity, List<TabItem> list) {
        super(fragmentActivity);
        this.fragmentActivity = fragmentActivity;
        this.list = list;
    }

    public final List<TabItem> getList() {
        return this.list;
    }

    /**
     * Looks up an already attached page by a tag built from a prefix and the item id. When none is
     * found, it returns a fresh instance that no fragment manager holds.
     */
    public final Fragment getFragment(int position) {
        FragmentManager fragmentManager = this.fragmentActivity.getSupportFragmentManager();
        String tag = StringDecoder.decode("") + this.getItemId(position);
        Fragment result = fragmentManager.findFragmentByTag(tag);
        return result == null ? this.createFragment(position) : result;
    }

    @Override
    public Fragment createFragment(int position) {
        try {
            // The fragment class needs an accessible no-argument constructor, and any failure is
            // rethrown as is.
            Object instance = this.list.get(position).fragmentClass.newInstance();
            return (Fragment) instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    // Rethrows the instantiation failure unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
