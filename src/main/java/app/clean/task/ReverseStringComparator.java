/*
 * Orders strings in reverse natural order by swapping the compareTo arguments, so "b" comes before
 * "a".
 */
package app.clean.task;

import java.util.Comparator;

/* 字符逆向排序 */
public final class ReverseStringComparator implements Comparator {
    public static final ReverseStringComparator INSTANCE = new ReverseStringComparator();

    @Override
    public final int compare(Object first, Object second) {
        return ((String) second).compareTo((String) first);
    }
}
