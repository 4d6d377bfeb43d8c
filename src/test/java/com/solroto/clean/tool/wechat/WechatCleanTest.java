/*
 * Robolectric tests for the chat clean tool. The first two tests start from the finish page's
 * recommendation 5: it opens the chat clean home screen when the package the page checks for is
 * installed, and only shows a toast when it is not. From the home screen the flow goes through its
 * scan to the video list and then to a new finish page. The other tests drive WxCleanScanner,
 * ScanResultCallback and WxFileDeleteSizeTask directly on files made with ToolFiles.file. The
 * videoInfo, audioInfo and pictureInfo they read are static fields of WxCleanScanner, so the two
 * scanner tests clear them with reDataInfo before they scan.
 */
package com.solroto.clean.tool.wechat;

import static com.solroto.clean.tool.ToolFiles.await;
import static com.solroto.clean.tool.ToolFiles.click;
import static com.solroto.clean.tool.ToolFiles.file;
import static com.solroto.clean.tool.ToolFiles.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;

import app.clean.wechat.scan.WechatScanner;
import app.clean.wechat.scan.WxFileDeleteSizeTask;
import clean.wx.scan.ScanResultCallback;
import clean.wx.scan.TypeBatchTask;
import clean.wx.scan.WxCleanScanner;

import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxHeadInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.ui.main.activity.WXCleanVideoActivity;
import com.together.yyfc.R;

import io.reactivex.Observable;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WechatCleanTest {

    /**
     * Builds the finish page, throws away whatever it started by itself during setup, and then
     * clicks recommendation 5, so the next started activity a caller reads comes from that click.
     */
    static NewCleanDorveLiaPlusActivity finishPageClickingWechat() {
        NewCleanDorveLiaPlusActivity finish = Robolectric.buildActivity(NewCleanDorveLiaPlusActivity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so this empty loop drains the
        // queue; without it the first test would read an intent from setup instead of the one the
        // click caused.
        while (shadowOf(finish).getNextStartedActivity() != null) {
            // what the page opened by itself
        }
        finish.onRecommendViewClick(5);
        return finish;
    }

    /**
     * Takes the whole path from the finish page to the chat clean home screen, its scan, the video
     * list, and a delete that leads back to a finish page.
     */
    @Test
    public void finishPageOpensWechatCleanWhichScansAndGoesOnToItsLists() throws Exception {
        // The chat app's package name is hidden (""): that is the package the finish page looks for
        PackageInfo chat = new PackageInfo();
        chat.packageName = "";
        // Registering the package makes the installed check on the finish page pass; the no-app
        // test below skips this step and gets the toast instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(chat);
        // This file lies outside the chat app's folders and must still exist at the end, which
        // shows the home screen's delete does not reach it.
        File video = file("DCIM/a.mp4", 2048);

        Intent intent = shadowOf(finishPageClickingWechat()).getNextStartedActivity();
        assertEquals(WechatCleanHomeActivity.class.getName(), intent.getComponent().getClassName());
        WechatCleanHomeActivity home = Robolectric.buildActivity(WechatCleanHomeActivity.class, intent).setup().get();
        // The wait covers both the home screen's flag and the scanner's allFinished, so the sizes
        // read below are only taken after every scan task has reported.
        await(() -> home.scanFinished && home.mPresenter.cleanScanner.allFinished);
        // WeChat's own folders are hidden names: its kinds stay empty and nothing of the storage is taken
        assertEquals(0L, home.selectedSize());
        // The delete button stays enabled even when 0 bytes are selected; the click below still
        // goes on to the finish page.
        assertTrue(home.tvDelete.isEnabled());

        // The cons_wxsp entry opens the video list, WXCleanVideoActivity.
        click(home.findViewById(R.id.cons_wxsp));
        assertEquals(WXCleanVideoActivity.class.getName(), next(home).getComponent().getClassName());
        click(home.tvDelete);
        Intent finish = next(home);
        assertEquals(NewCleanDorveLiaPlusActivity.class.getName(), finish.getComponent().getClassName());
        // The new finish page carries function id 5, the same recommendation id that was clicked
        // at the start.
        assertEquals(5, Robolectric.buildActivity(NewCleanDorveLiaPlusActivity.class, finish).setup().get().getFunctionId());
        assertTrue(home.isFinishing());
        assertTrue(video.exists());
    }

    @Test
    public void withoutTheChatAppTheFinishPageOnlySaysSo() {
        NewCleanDorveLiaPlusActivity finish = finishPageClickingWechat();
        assertNull(shadowOf(finish).getNextStartedActivity());
        assertEquals(finish.getString(R.string.tool_no_install_chat), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Five videos of 100 to 500 bytes add up to 1500; one of them sits in a subfolder, so the scan
     * has to go into subfolders to find all five.
     */
    @Test
    public void scanCountsAndSelectsFilesByDayAndDeleteFreesTheirSize() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "wx/video");
        File[] videos = {file("wx/video/1.mp4", 100), file("wx/video/2.mp4", 200), file("wx/video/3.mp4", 300),
                file("wx/video/4.mp4", 400), file("wx/video/sub/5.mp4", 500)};
        // This 4-byte file is left out of every count and survives the delete, so 1500 is made up
        // of the five videos only.
        File tiny = file("wx/video/tiny", 4);
        // The empty folder is removed by the scan itself, as the assertion after the merge shows.
        File empty = new File(dir, "empty");
        empty.mkdirs();
        CleanWxEasyInfo info = WxCleanScanner.videoInfo;
        // videoInfo is static, so reDataInfo clears anything left by an earlier test;
        // setChecked(true) makes each merged file start selected, which is why the select size is
        // also 1500.
        info.reDataInfo();
        info.setChecked(true);
        WxCleanScanner scanner = new WxCleanScanner();

        scanner.scanDirectory(dir, Collections.singletonList(new WxAndQqScanPathInfo(3, "")));
        // The merge moves the scan's results into info, grouped by day; all five files were just
        // written, so they fall under one head.
        scanner.mergeTempByDay(info);

        assertEquals(1500L, info.getTotalSize());
        assertEquals(5, info.getTotalNum());
        assertEquals(1500L, info.getSelectSize());
        assertFalse(empty.exists());
        CleanWxHeadInfo head = (CleanWxHeadInfo) info.getList().get(0);
        assertEquals(5, head.getTotalNum());
        // Five items in rows of at most four make two rows: one with 4 items and one with 1.
        assertEquals(2, head.getChildNode().size()); // rows of at most four
        List<CleanWxItemInfo> items = WechatScanner.collectItems(info);
        assertEquals(5, items.size());
        assertTrue(items.get(0).isChecked());

        // The delete task emits the number of bytes it freed; blockingFirst waits for it, and 1500
        // is 100+200+300+400+500.
        long freed = (Long) Observable.create(new WxFileDeleteSizeTask(items)).blockingFirst();
        assertEquals(1500L, freed);
        for (File video : videos) {
            assertFalse(video.exists());
        }
        assertTrue(tiny.exists());
    }

    /**
     * Runs a voice batch through the scanner callback, opens the voice list, selects all, confirms
     * the dialog and checks that the files, the list and the total are all cleared.
     */
    @Test
    public void voiceListDeletesTheCheckedVoicesAfterAsking() throws Exception {
        File[] voices = {file("wx/voice2/a.amr", 600), file("wx/voice2/b/c.amr", 400)};
        WechatCleanHomeActivity home = Robolectric.buildActivity(WechatCleanHomeActivity.class).setup().get();
        await(() -> home.scanFinished);
        // Voices are listed, never dropped by their (hidden) name patterns
        new ScanResultCallback(home.mPresenter.cleanScanner).onNext(Observable.create(new TypeBatchTask(
                home.mPresenter.cleanScanner, Collections.singletonList(new WxAndQqScanPathInfo(4, "wx/voice2")))).blockingFirst());
        // The batch for type 4 under wx/voice2 was built by TypeBatchTask and fed through
        // ScanResultCallback, the same way the scanner's own results are; 1000 is 600 + 400,
        // including the nested b/c.amr.
        assertEquals(1000L, WxCleanScanner.audioInfo.getTotalSize());
        click(home.findViewById(R.id.cons_aud));
        WechatCleanAudActivity list = Robolectric.buildActivity(WechatCleanAudActivity.class, next(home)).setup().get();
        assertEquals(2, list.listData.size());

        click(list.cb_checkall);
        assertTrue(list.tv_delete.isSelected());
        // Delete only asks for confirmation at first; the files go once the dialog's sure button
        // is clicked.
        click(list.tv_delete);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.tv_dialog_sure));
        // Deletion ends asynchronously, so the test waits for the list to empty before it checks
        // the files.
        await(list.listData::isEmpty);
        assertFalse(voices[0].exists() || voices[1].exists());
        // An empty list brings up layout_not_net, and the shared audioInfo total drops back to 0.
        assertEquals(View.VISIBLE, list.layout_not_net.getVisibility());
        assertEquals(0L, WxCleanScanner.audioInfo.getTotalSize());
    }

    /**
     * One picture keeps its current time and the other is set to a fixed time far in the past, so
     * the merge has to create two day heads.
     */
    @Test
    public void picturesAreGroupedByTheDayTheyWereMade() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "wx/image");
        file("wx/image/a.jpg", 100);
        file("wx/image/b.jpg", 100).setLastModified(1500000000000L);
        CleanWxEasyInfo info = WxCleanScanner.pictureInfo;
        info.reDataInfo();
        WxCleanScanner scanner = new WxCleanScanner();
        scanner.scanDirectory(dir, Collections.singletonList(new WxAndQqScanPathInfo(1, "")));
        scanner.mergeTempByDay(info);
        assertEquals(2, info.getList().stream().filter(item -> item instanceof CleanWxHeadInfo).count());
    }
}
