/*
 * Sorts music entries in descending order of their time field by comparing with the arguments
 * swapped. The shared INSTANCE holds no state.
 */
package app.clean.task;

import com.solroto.clean.ui.main.bean.MusciInfoBean;

import java.util.Comparator;

/* 按时间排序 */
public final class MusicTimeComparator implements Comparator {
    public static final MusicTimeComparator INSTANCE = new MusicTimeComparator();

    @Override
    public final int compare(Object first, Object second) {
        return ((MusciInfoBean) second).time.compareTo(((MusciInfoBean) first).time);
    }
}
