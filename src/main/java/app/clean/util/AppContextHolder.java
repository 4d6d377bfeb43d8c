/*
 * Stores one process-wide Context statically; getContext returns null until setContext has run.
 */
package app.clean.util;

import android.content.Context;

public class AppContextHolder {
    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    public static void setContext(Context context) {
        appContext = context;
    }
}
