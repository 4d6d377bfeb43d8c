/*
 * Holds a comparator that orders UsageStats by last-used time, latest first, by swapping the
 * arguments of Long.compare, which avoids subtraction overflow.
 */
package app.clean.util;

import android.app.usage.UsageStats;

import java.util.Comparator;

/**
 * 按最近使用时间排序（最近使用的在前）
 */
public final class CleanAction {

    public static final Comparator<UsageStats> COMPARATOR = new Comparator<UsageStats>() {
        @Override
        public int compare(UsageStats first, UsageStats second) {
            return Long.compare(second.getLastTimeUsed(), first.getLastTimeUsed());
        }
    };
}
