package com.solroto.clean.ui.main.activity;

import static com.solroto.clean.CleanTestKit.*;
import static org.junit.Assert.*;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileHomeCountsTest {

    /** The device's media store: the videos the test made, and no music. */
    public static class MediaStoreOfTest extends android.content.ContentProvider {
        static String[] videos = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                for (String path : videos) {
                    cursor.addRow(new Object[]{path});
                }
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void fileHomeCountsTheVideosMusicAndInstallPackagesItFinds() throws Exception {
        File clip = file("DCIM/clip.mp4", 3000);
        File empty = file("DCIM/empty.mp4", 0);
        file("Download/a.apk", 100);
        file("Download/old/b.apk", 100);
        MediaStoreOfTest.videos = new String[]{clip.getPath(), empty.getPath()};
        Robolectric.setupContentProvider(MediaStoreOfTest.class, "media");
        FileHomeActivity home = Robolectric.buildActivity(FileHomeActivity.class).setup().get();
        waitUntil(() -> home.tvVideoSize.length() > 0 && home.tvMusicSize.length() > 0 && home.tvApkSize.length() > 0);
        assertEquals("1", home.tvVideoSize.getText().toString());
        assertEquals("0", home.tvMusicSize.getText().toString());
        assertEquals("2", home.tvApkSize.getText().toString());
    }
}
