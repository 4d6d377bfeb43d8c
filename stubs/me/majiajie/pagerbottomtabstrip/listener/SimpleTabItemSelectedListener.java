// Stand-in for the PagerBottomTabStrip library's tab selection listener.
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
