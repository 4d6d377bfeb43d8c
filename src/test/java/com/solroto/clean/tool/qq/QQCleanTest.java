/*
 * Runs the QQ cleaner over files the test creates on Robolectric's external storage. The home test
 * waits for the background scan and checks the per-kind counts and the selected size. It then adds
 * the received-files kind, deletes, and follows the result screen to the chat-clean finish page.
 * The file-list test dates one video far in the past, opens the video list and deletes only the
 * group chosen by the half-year selector.
 */
package com.solroto.clean.tool.qq;

import static com.solroto.clean.tool.ToolFiles.await;
import static com.solroto.clean.tool.ToolFiles.click;
import static com.solroto.clean.tool.ToolFiles.file;
import static com.solroto.clean.tool.ToolFiles.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solroto.clean.tool.qq.activity.QQCleanFileActivity;
import com.solroto.clean.tool.qq.activity.QQCleanHomeActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.together.yyfc.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QQCleanTest {

    @Test
    public void homeScansQQFoldersAndDeletesTheSelectedKinds() throws Exception {
        // One file of each kind by folder: 1000 bytes of disk cache, 300 bytes received, 50 bytes
        // of voice.
        File cache = file("tencent/MobileQQ/diskcache/a.tmp", 1000);
        File received = file("tencent/QQfile_recv/b.doc", 300);
        File voice = file("tencent/MobileQQ/12345/ptt/c.amr", 50);
        QQCleanHomeActivity home = Robolectric.buildActivity(QQCleanHomeActivity.class).setup().get();
        // scanFinished turns true once the scan's results reach the main looper, which await keeps
        // idling until then.
        await(() -> home.scanFinished);
        assertEquals("1", home.tvSelectAud.getText().toString());
        assertEquals("1", home.tvSelectFile.getText().toString());
        // Only the 1000-byte cache is selected at first and shows as 1.00 kB, so sizes are shown
        // in units of 1000 bytes.
        assertEquals("1.00 kB", home.tvSelectSize.getText().toString()); // the garbage is selected at first

        click(home.findViewById(R.id.iv_chatfile));
        // Adding the received file gives 1000 + 300 = 1300 bytes, shown as 1.30 kB.
        assertEquals("1.30 kB", home.tvSelectSize.getText().toString());
        click(home.tvDelete);
        Intent result = next(home);
        assertEquals(WechatCleanResultActivity.class.getName(), result.getComponent().getClassName());
        // The result intent carries the deleted total of 1300 bytes; the voice kind was never
        // selected, so its file survives.
        assertEquals(1300L, result.getLongExtra(WechatCleanHomeActivity.EXTRA_SIZE, 0));
        assertFalse(cache.exists());
        assertFalse(received.exists());
        assertTrue(voice.exists());

        // the result page ends on the chat-clean finish page (ToolNames 5)
        WechatCleanResultActivity shown = Robolectric.buildActivity(WechatCleanResultActivity.class, result).setup().get();
        // 1500 ms of main-looper time lets the result page's delayed start of the finish page run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        NewCleanDorveLiaPlusActivity finish = Robolectric.buildActivity(NewCleanDorveLiaPlusActivity.class, next(shown)).setup().get();
        assertEquals(5, finish.getFunctionId());
        assertEquals(shown.getString(R.string.tool_chat_clear), ((TextView) finish.findViewById(R.id.left_title)).getText().toString());
        assertTrue(shown.isFinishing());
    }

    @Test
    public void fileListGroupsByDayAndDeletesOnlyTheCheckedGroup() throws Exception {
        // Both videos sit under the capitalised "Tencent" folder, where the video scan must find
        // them.
        File today = file("Tencent/QQ_Videos/today.mp4", 100);
        File old = file("Tencent/QQ_Videos/old.mp4", 200);
        // This timestamp is far older than half a year, so the old file lands in a different day
        // group than today's.
        old.setLastModified(1500000000000L);
        QQCleanHomeActivity home = Robolectric.buildActivity(QQCleanHomeActivity.class).setup().get();
        await(() -> home.scanFinished);
        click(home.findViewById(R.id.cons_wxsp));
        QQCleanFileActivity list = Robolectric.buildActivity(QQCleanFileActivity.class, next(home)).setup().get();
        // Group 0 holds today's file and group 3 the old one; the layoutNotNet view must be gone
        // while files are listed.
        assertEquals(1, list.groups.get(0).size());
        assertEquals(1, list.groups.get(3).size());
        assertEquals(View.GONE, list.layoutNotNet.getVisibility());

        // Choosing half-year must select only that group and clear the today selection.
        click(list.findViewById(R.id.tv_select_halfyear));
        assertTrue(list.tvSelectHalfyear.isSelected());
        assertFalse(list.tvSelectToday.isSelected());
        click(list.findViewById(R.id.tv_delete));
        assertFalse(old.exists());
        assertTrue(today.exists());
        // Deleting removes the old file and empties group 3, while group 0 and today's file stay.
        assertEquals(0, list.groups.get(3).size());
        assertEquals(1, list.groups.get(0).size());
    }
}
