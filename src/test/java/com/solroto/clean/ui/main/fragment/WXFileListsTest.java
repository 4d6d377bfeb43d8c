/*
 * Robolectric tests of the WeChat video and image lists. The tests share three static helpers with
 * PresentedFragmentsTest: openFromWechatHome opens a list screen through its entry on the WeChat
 * home screen, fragment finds the list fragment inside that screen, and files counts the rows of
 * an ExpandableListView. Each test writes files, waits for the scan, then checks the selection,
 * the delete button's state and text, page switching, preview, copy and delete against the files
 * on disk.
 */
package com.solroto.clean.ui.main.fragment;

import static com.solroto.clean.tool.ToolFiles.await;
import static com.solroto.clean.tool.ToolFiles.click;
import static com.solroto.clean.tool.ToolFiles.file;
import static com.solroto.clean.tool.ToolFiles.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Environment;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.callback.dialog.FileSuccessDialog;

import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.activity.WXCleanImgActivity;
import com.solroto.clean.ui.main.activity.WXCleanVideoActivity;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.together.yyfc.R;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXFileListsTest {

    /**
     * The WeChat home screen is fully set up and the given entry is clicked. The activity of the
     * given type is then built from the intent that home started, so the entry id must be one that
     * opens that type.
     */
    static <T extends FragmentActivity> T openFromWechatHome(int entry, Class<T> type) throws Exception {
        WechatCleanHomeActivity home = Robolectric.buildActivity(WechatCleanHomeActivity.class).setup().get();
        click(home.findViewById(entry));
        return Robolectric.buildActivity(type, next(home)).setup().get();
    }

    /**
     * Only top-level fragments of the support manager are searched, and the class must match
     * exactly, so a subclass does not count. The first match in manager order wins, and a missing
     * fragment fails the test with the type's name.
     */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getName());
    }

    /**
     * Sums the children of every group. For example, groups holding 1, 0, 0 and 1 children give 2,
     * and an adapter with no groups gives 0.
     */
    static int files(ExpandableListView list) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        int count = 0;
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            count += adapter.getChildrenCount(g);
        }
        return count;
    }

    @Test
    public void videoListsShowTheStorageFilesAndSelectAll() throws Exception {
        // Sub-folders are joined by a hidden separator (""), so the lists see the storage's top files only
        file("v1.mp4", 1000);
        // Moving the second video's time into the past puts the two videos in different day
        // groups.
        file("v2.mp4", 2000).setLastModified(1500000000000L);
        WXCleanVideoActivity videos = openFromWechatHome(R.id.cons_wxsp, WXCleanVideoActivity.class);
        WXVideoCameraFragment camera = fragment(videos, WXVideoCameraFragment.class);
        await(() -> files(camera.mListView) == 2);
        // Delete stays disabled while nothing is checked, and checking all enables it.
        assertFalse(camera.mBtnDel.isEnabled());
        click(camera.mLLCheckAll);
        assertTrue(camera.mBtnDel.isEnabled());
        // The two videos total 3000 bytes, which is about 2.93 in units of 1024, so the button's
        // size text contains 2.9.
        assertTrue(camera.mBtnDel.getText().toString().contains("2.9"));

        // The saved videos are those whose name does not start with a hidden prefix (""): none
        WXVideoSaveListFragment saved = fragment(videos, WXVideoSaveListFragment.class);
        await(() -> saved.mEmptyView.getVisibility() == View.VISIBLE);
        // The save-list tab switches the pager to page index 2.
        click(videos.findViewById(R.id.ll_img_save_list));
        assertEquals(2, videos.mViewPager.getCurrentItem());
    }

    @Test
    public void imageSaveListPreviewsSavesAndDeletesTheCheckedFiles() throws Exception {
        File today = file("a.jpg", 100);
        File old = file("b.jpg", 300);
        old.setLastModified(1500000000000L);
        WXCleanImgActivity images = openFromWechatHome(R.id.cons_pic, WXCleanImgActivity.class);
        WXImgSaveListFragment saved = fragment(images, WXImgSaveListFragment.class);
        // Both images are listed in the save list.
        await(() -> files(saved.mListView) == 2);
        // In this list today's file is in group 1 and the old file is in group 4.
        assertEquals(1, saved.mAdapter.getChildrenCount(1)); // today
        assertEquals(1, saved.mAdapter.getChildrenCount(4)); // earlier

        // The adapter's listener is called directly, as a tap on the old image would call it. The
        // preview is then built from the intent the screen started for a result.
        saved.mAdapter.listener.onImageClick(4, 0);
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class,
                shadowOf(images).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("1", preview.tvResult.getText().toString());

        // getChildView inflates a fresh row for the old image. Clicking its check box sets the
        // checked state that enables the delete button.
        saved.mAdapter.getChildView(4, 0, true, null, saved.mListView).findViewById(R.id.img_check).performClick();
        assertTrue(saved.mBtnDel.isEnabled());
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        // Copies the old image into DCIM, and the next step waits until all 300 bytes are there.
        saved.startCopy(Collections.singletonList(old), old.length(), dcim.getPath());
        await(() -> new File(dcim, "b.jpg").length() == 300);

        FileChildEntity checked = saved.mAdapter.getChild(4, 0);
        // Deleting the checked entry empties group 4, removes only that file, and leaves nothing
        // checked, so delete is disabled again.
        saved.startDelete(Collections.singletonList(checked));
        await(() -> saved.mAdapter.getChildrenCount(4) == 0);
        assertFalse(old.exists());
        assertTrue(today.exists());
        assertFalse(saved.mBtnDel.isEnabled());
        // The success dialog is looked up in the platform fragment manager, not the support one,
        // because it is cast to android.app.DialogFragment.
        DialogFragment success = (DialogFragment) images.getFragmentManager().findFragmentByTag("");
        assertTrue(success instanceof FileSuccessDialog);
    }
}
