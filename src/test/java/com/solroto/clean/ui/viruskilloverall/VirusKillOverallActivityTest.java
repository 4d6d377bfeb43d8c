/*
 * Tests the overall virus kill screen in two states. With storage permission granted and a
 * Download folder on external storage, the scan runs part way, names the folder it is scanning,
 * reaches 100 and hands over to the shared finish page with a score. Without the permission, a
 * dialog shows, progress stays at 0 and the dialog's cancel button closes the screen.
 */
package com.solroto.clean.ui.viruskilloverall;

import static com.solroto.clean.ui.securitycenter.SecurityTestKit.follow;
import static com.solroto.clean.ui.securitycenter.SecurityTestKit.openSecurityCentre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.widget.TextView;

import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.ui.securitycenter.SecurityTestKit;
import com.together.yyfc.R;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VirusKillOverallActivityTest {
    @Rule
    public final SecurityTestKit kit = new SecurityTestKit();

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void overallVirusKillScansThenShowsItsScoreOnTheFinishPage() {
        // the storage permissions it asks for are hidden strings (""): the user grants them
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions("");
        // Creates external storage with a Download folder so the scan has a directory to report as
        // the one in progress.
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        new File(root, "Download").mkdir();
        openSecurityCentre().getView().findViewById(R.id.tv_allKillVirus).performClick();
        VirusKillOverallActivity kill = follow(VirusKillOverallActivity.class);
        assertEquals(kill.getString(R.string.tool_kill_virus_overall), text(kill, R.id.tv_page_title));
        kit.pass(5000);
        int progress = Integer.parseInt(text(kill, R.id.tv_progress));
        // Part way, the progress text must be a number strictly between 0 and 100; parseInt fails
        // the test if it holds anything else.
        assertTrue(progress > 0 && progress < 100);
        assertFalse(kill.isFinishing());
        assertEquals(kill.getString(R.string.scanning_file, new File(root, "Download").getAbsolutePath()),
                text(kill, R.id.tv_scanning_progress_file));
        kit.pass(12000);
        assertEquals("100", text(kill, R.id.tv_progress));
        assertTrue(kill.isFinishing());

        NewCleanDorveLiaPlusActivity finish = follow(NewCleanDorveLiaPlusActivity.class);
        // The finish page titles itself with the same string as the scan screen.
        assertEquals(kill.getString(R.string.tool_kill_virus_overall), text(finish, R.id.left_title));
        int score = Integer.parseInt(text(finish, R.id.function_sub_title));
        // The score is read from the finish page's subtitle and must lie between 10000 and 50000
        // inclusive.
        assertTrue(score >= 10000 && score <= 50000);
    }

    @Test
    public void deniedStorageAsksForPermissionAndExitCloses() {
        VirusKillOverallActivity kill = org.robolectric.Robolectric.buildActivity(VirusKillOverallActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Even after 20000, progress still reads 0 while the permission dialog is open.
        kit.pass(20000);
        assertEquals("0", text(kill, R.id.tv_progress));
        dialog.findViewById(R.id.btnCancle).performClick();
        assertTrue(kill.isFinishing());
    }
}
