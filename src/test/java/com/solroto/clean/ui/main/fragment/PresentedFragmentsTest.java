/*
 * Robolectric tests of the QQ picture list and the WeChat camera and file lists. Each test writes
 * files to the emulated storage with ToolFiles.file, opens the list screen from its home screen,
 * finds the fragment with WXFileListsTest.fragment and waits with await until the background scan
 * fills the list. It then drives the fragment's startDelete or startCopy, or its delete button and
 * confirm dialog, and checks the files on disk.
 */
package com.solroto.clean.ui.main.fragment;

import static com.solroto.clean.tool.ToolFiles.await;
import static com.solroto.clean.tool.ToolFiles.click;
import static com.solroto.clean.tool.ToolFiles.file;
import static com.solroto.clean.tool.ToolFiles.next;
import static com.solroto.clean.ui.main.fragment.WXFileListsTest.files;
import static com.solroto.clean.ui.main.fragment.WXFileListsTest.fragment;
import static com.solroto.clean.ui.main.fragment.WXFileListsTest.openFromWechatHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.TextView;

import com.solroto.clean.tool.qq.activity.QQCleanFileActivity;
import com.solroto.clean.tool.qq.activity.QQCleanHomeActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity;
import com.solroto.clean.tool.wechat.fragment.WXFileFragment;
import com.solroto.clean.ui.main.activity.WXCleanImgActivity;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.together.yyfc.R;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The fragments that the presenters name as their views, each on the screen that lists those files. */
@RunWith(RobolectricTestRunner.class)
public class PresentedFragmentsTest {

    @Test
    public void qqPictureListShowsQQPicturesByDayAndDeletesThem() throws Exception {
        // The second argument to file is the file's length in bytes, as the later copy checks read
        // back.
        File picture = file("Tencent/QQ_Images/a.jpg", 100);
        File old = file("tencent/MobileQQ/chatpic/b/c.jpg", 200);
        // The modification time is set far in the past, so this picture lands in the oldest group
        // instead of today's.
        old.setLastModified(1500000000000L);
        // A picture outside the QQ folders, which the list must neither show nor delete.
        File other = file("wx/d.jpg", 300);
        QQCleanHomeActivity home = Robolectric.buildActivity(QQCleanHomeActivity.class).setup().get();
        // The home screen's scan has to finish before its picture entry is clicked.
        await(() -> home.scanFinished);
        click(home.findViewById(R.id.cons_pic));
        // The list screen is built from the intent that the home screen started.
        QQCleanFileActivity list = Robolectric.buildActivity(QQCleanFileActivity.class, next(home)).setup().get();
        QQImgFragment pictures = fragment(list, QQImgFragment.class);
        // Only the two QQ pictures are counted, summed over all the day groups.
        await(() -> files(pictures.mListView) == 2);
        // Group 0 holds today's picture and group 3 holds the old one, so groups 1 and 2 stay
        // empty here.
        assertEquals(1, pictures.mAdapter.getChildrenCount(0)); // today
        assertEquals(1, pictures.mAdapter.getChildrenCount(3)); // earlier

        // Deleting the old picture's entry should shrink the list from two files to one.
        pictures.startDelete(Collections.singletonList(pictures.mAdapter.getChild(3, 0)));
        await(() -> files(pictures.mListView) == 1);
        assertFalse(old.exists());
        // The delete touches only the chosen entry's file.
        assertTrue(picture.exists() && other.exists());
    }

    @Test
    public void wechatCameraListShowsThePicturesUnderItsFolderAndSavesThem() throws Exception {
        // Its folder is a hidden name (""): the storage itself, sub-folders included
        File picture = file("DCIM/Camera/a.jpg", 100);
        WXCleanImgActivity images = openFromWechatHome(R.id.cons_pic, WXCleanImgActivity.class);
        WXImgCameraFragment camera = fragment(images, WXImgCameraFragment.class);
        await(() -> files(camera.mListView) == 1);
        // The list entry's path is the path of the file that was written.
        assertEquals(picture.getPath(), ((FileChildEntity) camera.mListView.getExpandableListAdapter().getChild(0, 0)).path);

        File saved = new File(Environment.getExternalStorageDirectory(), "saved");
        saved.mkdirs();
        // startCopy takes the files, their total size in bytes and the target folder's path.
        camera.startCopy(Collections.singletonList(picture), picture.length(), saved.getPath());
        // Polls until the copy in the target folder has all 100 bytes.
        await(() -> new File(saved, "a.jpg").length() == 100);
    }

    @Test
    public void wechatFileListShowsAndDeletesTheFilesThroughItsPresenter() throws Exception {
        // Its folder is a hidden name (""), and sub-folders are joined by one: the storage's top files
        File received = file("a.doc", 100);
        // A file one folder down, which must stay unlisted and survive the delete.
        File nested = file("b/c.doc", 200);
        WechatCleanFileActivity screen = openFromWechatHome(R.id.cons_file, WechatCleanFileActivity.class);
        WXFileFragment list = fragment(screen, WXFileFragment.class);
        assertEquals(screen.getString(R.string.tools_wx_files), ((TextView) list.requireView().findViewById(R.id.tv_title)).getText().toString());
        await(() -> list.files.size() == 1);
        assertEquals(received.getPath(), list.files.get(0).path);

        // Clicking the row selects it. The delete button then asks for confirmation, so the file
        // still exists until the dialog's confirm button is clicked.
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(list.tvDelete);
        assertTrue(received.exists());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        await(list.files::isEmpty);
        assertFalse(received.exists());
        assertTrue(nested.exists());
    }
}
