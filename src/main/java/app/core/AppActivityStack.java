/*
 * Process-wide singleton that holds a static activity stack and the list of opened page names, and
 * reports the page before the current one.
 */
package app.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/*
 * activity状态管理
 * */
public class AppActivityStack {
    public static Stack<Activity> activityStack;
    public volatile static AppActivityStack instance;
    public static List<String> pageNames = new ArrayList<>();

    public static AppActivityStack getInstance() {
        if (instance == null) {
            synchronized (AppActivityStack.class) {
                // The first call also replaces pageNames with a new empty list, which drops any
                // names added before it.
                if (instance == null) {
                    instance = new AppActivityStack();
                    activityStack = new Stack<>();
                    pageNames = new ArrayList<>();
                }
            }
        }
        return instance;
    }

    public String getPreviousPage() {
        // With entries A, B, C the index is 1 and B is returned; with fewer than two entries the
        // result is an empty string.
        int last = pageNames.size() - 2;
        if (last < 0) {
            return "";
        }
        return pageNames.get(last);
    }

    /** Names of the pages opened, oldest first. */
    public List<String> getEntries() {
        return pageNames;
    }
}
