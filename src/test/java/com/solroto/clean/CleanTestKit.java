package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** What the clean tests share: a device with apps, running processes and files the test makes. */
public final class CleanTestKit {

    private CleanTestKit() {
    }

    /** Runs the main looper until the condition holds (work runs on Rx io threads meanwhile). */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        boolean met = done.getAsBoolean();
        for (int i = 0; i < 300 && !met; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            met = done.getAsBoolean();
        }
        assertTrue(met);
    }

    public static void install(String pkg, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Makes the packages' processes the ones Android reports as running. */
    public static void running(String... packages) {
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (int i = 0; i < packages.length; i++) {
            processes.add(new ActivityManager.RunningAppProcessInfo(packages[i], 1000 + i, new String[]{packages[i]}));
        }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(processes);
    }

    /**
     * A file of that many bytes on the external storage, with the storage permissions granted ("" too: the app's
     * permission check names its permissions by hidden strings).
     */
    public static File file(String path, int bytes) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("",
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The next activity the given one starts (waited for), checked to be of that type, created and shown. The splash
     * the app shows again when it comes back to the foreground (WifiApplication.onForeground) is passed over.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        return nextController(from, type).get();
    }

    public static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type)
            throws InterruptedException {
        Intent[] intent = new Intent[1];
        waitUntil(() -> {
            intent[0] = shadowOf(from).getNextStartedActivity();
            return intent[0] != null && !intent[0].getComponent().getClassName().endsWith(".FlashActivity");
        });
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup();
    }
}
