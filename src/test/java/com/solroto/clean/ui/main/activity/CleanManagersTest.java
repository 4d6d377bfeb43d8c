/*
 * Tests the tool pages built on CleanToolActivity: the speed white list, the video manager, the
 * install package manager, phone thin and the file home. They run against files made on test
 * storage and against MediaStoreOfTest, registered under the media authority. Most pages are read
 * through the shared lineAdapter lines, btnAction and tvResult fields, and waitUntil holds each
 * check until the page's background work has shown its result. check clicks a row's check box by
 * its name.
 */
package com.solroto.clean.ui.main.activity;

import static com.solroto.clean.CleanTestKit.*;
import static org.junit.Assert.*;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import app.clean.util.ApkScanner;

import com.solroto.clean.ui.main.adapter.ToolLineAdapter;
import com.together.yyfc.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CleanManagersTest {

    /** The device's media store, answering the videos the test made, and no music. */
    public static class MediaStoreOfTest extends android.content.ContentProvider {
        /**
         * Static, so each test sets the video paths before it registers the provider; it starts
         * empty.
         */
        static String[] paths = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only the external video URI gets rows, one per path with just the file path in it;
            // any other URI, such as music, gets an empty cursor.
            for (int i = 0; uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) && i < paths.length; i++) {
                cursor.addRow(new Object[]{paths[i]});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Clicks the check box of the row of that name. */
    private static void check(CleanToolActivity page, String name) {
        // Looks up the row by its display name; findViewHolderForAdapterPosition only returns rows
        // that are laid out, which these short lists are.
        for (int i = 0; i < page.lineAdapter.getItemCount(); i++) {
            if (name.equals(page.lineAdapter.lines.get(i).name)) {
                ((ToolLineAdapter.LineHolder) page.recyclerView.findViewHolderForAdapterPosition(i)).check.performClick();
                return;
            }
        }
        // Fails the test when no row has that name, rather than passing without a click.
        fail("no row " + name);
    }

    /**
     * Opens the speed white list from the settings page, adds Notes through the add page, and
     * checks that a later add page offers neither the listed app nor the system app.
     */
    @Test
    public void whiteListSettingAddsAnAppToTheSpeedWhiteList() throws Exception {
        install("com.example.notes", "Notes", false);
        install("com.example.clock", "Clock", true);
        WhiteListSettingActivity setting = Robolectric.buildActivity(WhiteListSettingActivity.class).setup().get();
        ViewGroup entries = (ViewGroup) ((ViewGroup) setting.findViewById(R.id.fl_tool_extra)).getChildAt(0);
        // The third entry in the first child of fl_tool_extra opens the speed white list manager.
        entries.getChildAt(2).performClick();
        ActivityController<WhiteListSpeedManageActivity> manage = nextController(setting, WhiteListSpeedManageActivity.class);
        waitUntil(() -> "0".contentEquals(manage.get().tvResult.getText()));

        manage.get().btnAction.performClick();
        // The manager is paused while the add page runs, and its later resume is what reloads the
        // list with Notes.
        manage.pause();
        WhiteListSpeedAddActivity add = next(manage.get(), WhiteListSpeedAddActivity.class);
        check(add, "Notes");
        add.btnAction.performClick();
        assertTrue(add.isFinishing());
        manage.resume();
        waitUntil(() -> manage.get().lineAdapter.getItemCount() == 1);
        // A row's detail holds the package name, so the new entry is matched by package.
        assertEquals("com.example.notes", manage.get().lineAdapter.lines.get(0).detail);
        WhiteListSpeedAddActivity again = Robolectric.buildActivity(WhiteListSpeedAddActivity.class).setup().get();
        for (ToolLineAdapter.Line line : again.lineAdapter.lines) {
            assertNotEquals("com.example.notes", line.detail);
            assertNotEquals("com.example.clock", line.detail);
        }
    }

    @Test
    public void videoManagerListsTheVideosByDayAndDeletesTheCheckedOnes() throws Exception {
        File clip = file("DCIM/clip.mp4", 3000);
        File kept = file("DCIM/kept.mp4", 1000);
        MediaStoreOfTest.paths = new String[]{clip.getPath(), kept.getPath()};
        Robolectric.setupContentProvider(MediaStoreOfTest.class, "media");
        CleanVideoManageActivity videos = Robolectric.buildActivity(CleanVideoManageActivity.class).setup().get();
        // Three rows: two videos under one day head, since both files were just written. 3000 +
        // 1000 bytes is shown as 4.00 kB, using 1000-byte units.
        waitUntil(() -> videos.lineAdapter.getItemCount() == 3);
        assertEquals(videos.getString(R.string.clean_tool_files_size, 2, "4.00 kB"), videos.tvResult.getText().toString());

        check(videos, "clip.mp4");
        videos.btnAction.performClick();
        // After clip.mp4 is deleted, two rows remain: the day head and kept.mp4.
        waitUntil(() -> videos.lineAdapter.getItemCount() == 2);
        assertFalse(clip.exists());
        assertTrue(kept.exists());
    }

    @Test
    public void installPackageManagerListsReadablePackagesAndDeletesTheInstalledOnes() throws Exception {
        Properties config = new Properties();
        // test_config.properties gives the path of the app's resource apk, a real package file
        // that is copied into Download as yyfc.apk.
        config.load(getClass().getResourceAsStream("/com/android/tools/test_config.properties"));
        File apk = file("Download/yyfc.apk", 0);
        Files.copy(new File(config.getProperty("android_resource_apk")).toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // A 100-byte file with an apk name that is not a readable package; it must not be listed.
        file("Download/broken.apk", 100);
        CleanInstallPackageActivity packages = Robolectric.buildActivity(CleanInstallPackageActivity.class).setup().get();
        waitUntil(() -> packages.lineAdapter.getItemCount() == 1);
        ToolLineAdapter.Line line = packages.lineAdapter.lines.get(0);
        assertEquals("yyfc.apk", line.name);
        // The copied package is installed in the test app, so its detail begins with the installed
        // label and the row starts checked.
        assertTrue(line.detail.startsWith(packages.getString(R.string.clean_tool_installed)));
        assertTrue(line.checked);
        // a folder scan passes over the broken package
        new ApkScanner(packages).scanApkFiles(apk.getParentFile());
        // apkFiles is static and holds only yyfc.apk after scanning Download, so broken.apk was
        // passed over.
        assertEquals(1, ApkScanner.apkFiles.size());

        packages.btnAction.performClick();
        waitUntil(() -> packages.lineAdapter.getItemCount() == 0);
        assertFalse(apk.exists());
    }

    @Test
    public void phoneThinSumsTheStorageAndListsTheUserApps() throws Exception {
        install("com.example.notes", "Notes", false);
        file("big.bin", 5000);
        PhoneThinActivity thin = Robolectric.buildActivity(PhoneThinActivity.class).setup().get();
        waitUntil(() -> thin.btnAction.getVisibility() == View.VISIBLE);
        // Notes and the app itself, counted once the app scan has ended too
        assertEquals(thin.getString(R.string.clean_tool_apps_size, 2, "5.00 kB"), thin.tvResult.getText().toString());

        // The action button opens the result page, which lists the user apps, including Notes.
        thin.btnAction.performClick();
        PhoneThinResultActivity result = next(thin, PhoneThinResultActivity.class);
        assertTrue(result.lineAdapter.lines.stream().anyMatch(line -> "Notes".equals(line.name)));
    }

    /**
     * Two videos are in the media store, but the empty one is not counted, so the count is 1. No
     * music rows exist. Both apk files count, including the one in a subfolder, so the count is 2.
     */
    @Test
    public void fileHomeCountsTheVideosMusicAndInstallPackagesItFinds() throws Exception {
        File clip = file("DCIM/clip.mp4", 3000);
        File empty = file("DCIM/empty.mp4", 0);
        file("Download/a.apk", 100);
        file("Download/old/b.apk", 100);
        MediaStoreOfTest.paths = new String[]{clip.getPath(), empty.getPath()};
        Robolectric.setupContentProvider(MediaStoreOfTest.class, "media");
        FileHomeActivity home = Robolectric.buildActivity(FileHomeActivity.class).setup().get();
        // The wait holds until all three counts have text, since they are filled in separately.
        waitUntil(() -> home.tvVideoSize.length() > 0 && home.tvMusicSize.length() > 0 && home.tvApkSize.length() > 0);
        assertEquals("1", home.tvVideoSize.getText().toString());
        assertEquals("0", home.tvMusicSize.getText().toString());
        assertEquals("2", home.tvApkSize.getText().toString());
    }
}
