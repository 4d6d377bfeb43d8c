/*
 * Drives the account security check screen, launched from the security centre through the
 * navigator, and steps time forward with the kit to watch the scan row icons go from waiting to
 * scanning to safe. It then checks that the list swaps to a new adapter for the second pass and
 * that the screen closes into finish page 101.
 */
package com.solroto.clean.ui.telbetor;

import static com.solroto.clean.ui.securitycenter.SecurityTestKit.assertFinishPage;
import static com.solroto.clean.ui.securitycenter.SecurityTestKit.follow;
import static com.solroto.clean.ui.securitycenter.SecurityTestKit.iconOf;
import static com.solroto.clean.ui.securitycenter.SecurityTestKit.openSecurityCentre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.navigation.Navigator;

import com.solroto.clean.ui.securitycenter.SecurityTestKit;
import com.together.yyfc.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelbeTorActivityTest {
    @Rule
    public final SecurityTestKit kit = new SecurityTestKit();

    /**
     * Reads the state icon of the laid-out row at the given child position, so row must be below
     * the list's getChildCount().
     */
    private static int icon(RecyclerView rows, int row) {
        return iconOf((ImageView) rows.getChildAt(row).findViewById(R.id.icon));
    }

    @Test
    public void accountCheckScansTwoListsThenOpensItsFinishPage() {
        Navigator.launcher.launchSecurityCheck(openSecurityCentre().getActivity());
        TelbeTorActivity check = follow(TelbeTorActivity.class);
        RecyclerView rows = check.findViewById(R.id.recycle_view);
        assertEquals(4, rows.getAdapter().getItemCount());
        kit.pass(100);
        assertEquals(R.mipmap.scan_scan, icon(rows, 0));
        assertEquals(R.mipmap.scan_waiting, icon(rows, 1));
        kit.pass(3000);
        for (int row = 0; row < 4; row++) {
            assertEquals(R.mipmap.scan_safe, icon(rows, row));
        }
        // Keeps the first list's adapter so the next check can show that the second scan installs
        // a different one instead of reusing it.
        RecyclerView.Adapter first = rows.getAdapter();
        kit.pass(600);
        assertNotSame(first, rows.getAdapter());
        assertEquals(R.mipmap.scan_scan, icon(rows, 0));
        assertFalse(check.isFinishing());
        kit.pass(4000);
        assertTrue(check.isFinishing());
        assertFinishPage(101);
    }
}
