/*
 * Keeps the Application in a static field so code without a Context can reach it; getContext
 * returns null until setContext has run.
 */
package app.ad.util;

import android.app.Application;

public class AppContextHolder {
    public static Application context;

    public static Application getContext() {
        return context;
    }

    public static void setContext(Application application) {
        context = application;
    }
}
