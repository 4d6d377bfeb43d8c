/*
 * One Robolectric test opens the automatic virus scan screen from the security centre through
 * Navigator, then uses SecurityTestKit.follow to build the started activity. It checks the single
 * default time row, then the add flow. Without overlay permission the bottom button shows a
 * permission dialog. After the permission is granted and kit.pass(1000) has run, that dialog has
 * closed, and the same button opens a bottom sheet time picker whose confirm queues an adapter
 * update.
 */
package com.solroto.clean.ui.autov;

import static com.solroto.clean.ui.securitycenter.SecurityTestKit.follow;
import static com.solroto.clean.ui.securitycenter.SecurityTestKit.openSecurityCentre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.navigation.Navigator;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solroto.clean.ui.securitycenter.SecurityTestKit;
import com.together.yyfc.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class AutomaticVirusActivityTest {
    @Rule
    public final SecurityTestKit kit = new SecurityTestKit();

    @Test
    public void automaticScanListsItsTimeAndAsksForOverlayPermissionBeforeAddingOne() {
        Navigator.launcher.launchAutomaticVirus(openSecurityCentre().getActivity());
        AutomaticVirusActivity auto = follow(AutomaticVirusActivity.class);
        RecyclerView list = auto.findViewById(R.id.recycle_view);
        assertEquals(1, list.getAdapter().getItemCount());
        View item = list.getChildAt(0);
        // the default time, 19:30, on a 12-hour face (its separators are hidden strings)
        assertTrue(((TextView) item.findViewById(R.id.tv_time)).getText().toString().startsWith("7"));
        assertFalse(((Switch) item.findViewById(R.id.sw_switch)).isChecked());

        auto.findViewById(R.id.tv_bottom_button).performClick();
        Dialog permission = ShadowDialog.getLatestDialog();
        // bt_open_now identifies the dialog as the permission prompt rather than the time picker.
        assertNotNull(permission.findViewById(R.id.bt_open_now));
        assertTrue(permission.isShowing());

        // The shadow grants overlay drawing; the test expects the open permission dialog to close
        // by itself within the 1000 ms passed.
        ShadowSettings.setCanDrawOverlays(true);
        kit.pass(1000);
        assertFalse(permission.isShowing());
        auto.findViewById(R.id.tv_bottom_button).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof BottomSheetDialog && picker.isShowing());
        TimePicker time = picker.findViewById(R.id.tp_time_picker);
        time.setHour(8);
        time.setMinute(15);
        picker.findViewById(R.id.tv_confirm).performClick();
        // The new 8:15 row has been posted to the adapter but not yet laid out, so the test checks
        // for a pending update rather than a new item count.
        assertTrue(list.hasPendingAdapterUpdates());
    }
}
