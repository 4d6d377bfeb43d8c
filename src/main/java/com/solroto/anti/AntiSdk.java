package com.solroto.anti;

import android.content.Context;
import android.text.TextUtils;

import app.anti.probe.FileChecker;

/**
 * The app's anti-cheat checks: started with the application, run again when the app comes to the
 * foreground or goes to the background. A check looks for the files that mark a rooted or emulated
 * device (app.anti.probe.FileChecker) and reports what it found to the event callback.
 */
public final class AntiSdk {

    /** 0 while nothing was found (or no check ran), 1 once a check found a marker. */
    public static volatile int status;

    private static EventCallback eventCallback;

    private AntiSdk() {
    }

    public static void init(Context context, EventCallback callback) {
        eventCallback = callback;
        status = 0;
    }

    public static void check(Context context) {
        if (eventCallback == null) {
            return;
        }
        int found = 0;
        for (String name : FileChecker.filePaths) {
            if (!TextUtils.isEmpty(name) && FileChecker.existsIn(name)) {
                found++;
            }
        }
        if (found > 0) {
            status = 1;
            eventCallback.onCustom("", found);
        }
    }
}
