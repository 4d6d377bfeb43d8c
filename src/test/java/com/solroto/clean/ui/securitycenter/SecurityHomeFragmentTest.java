/*
 * Robolectric tests of the security centre tab, opened through SecurityTestKit. They check the
 * title colour, the recommendation bar, the six-tool grid and the tool bars, and that clicking
 * these opens their activities. Another test writes a recent check time and expects a green title
 * with no recommendation. The last replaces the presenter's RecommendQueue and marks its entries
 * checked one by one to see the bar move to the next unchecked tool and then hide.
 */
package com.solroto.clean.ui.securitycenter;

import static com.solroto.clean.ui.securitycenter.SecurityTestKit.follow;
import static com.solroto.clean.ui.securitycenter.SecurityTestKit.iconOf;
import static com.solroto.clean.ui.securitycenter.SecurityTestKit.openSecurityCentre;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.prefs.PreferenceUtils;
import app.security.home.model.RecommendQueue;
import app.security.home.presenter.SecurityHomePresenter;

import com.solroto.clean.ui.battery.BatteryCheckActivity;
import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.together.yyfc.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurityHomeFragmentTest {
    /**
     * The kit's Rx scheduler hooks are set before each test and reset after it.
     */
    @Rule
    public final SecurityTestKit kit = new SecurityTestKit();

    /**
     * Reads the colour of the title's background. The cast fails if the background is not a plain
     * ColorDrawable.
     */
    private static int titleColour(View centre) {
        return ((ColorDrawable) centre.findViewById(R.id.tv_security_title).getBackground()).getColor();
    }

    @Test
    public void securityCentreShowsStatusRecommendationAndToolsAndOpensThem() {
        View centre = openSecurityCentre().getView();
        assertEquals("Security centre", ((TextView) centre.findViewById(R.id.tv_security_title)).getText().toString());
        // never scanned: the head asks for a scan
        assertEquals(centre.getResources().getColor(R.color.color_FFFF7526), titleColour(centre));
        View recommend = centre.findViewById(R.id.recommend_bar);
        assertEquals(View.VISIBLE, recommend.getVisibility());
        assertEquals(R.drawable.icon_security_rcmd_account_detection, iconOf(recommend.findViewById(R.id.image_icon)));
        GridView grid = centre.findViewById(R.id.gridView);
        // Six tools are in the grid. Passing a null convertView makes the adapter inflate a fresh
        // cell for position 2.
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals(R.drawable.icon_auto_kill_virus,
                iconOf((ImageView) grid.getAdapter().getView(2, null, grid).findViewById(R.id.icon_image)));
        assertEquals(R.drawable.icon_security_camera, iconOf(centre.findViewById(R.id.bar_camera).findViewById(R.id.image_icon)));

        centre.findViewById(R.id.tv_allKillVirus).performClick();
        // follow checks the started class and also builds that activity, while the battery click
        // below only checks the intent's class.
        follow(VirusKillOverallActivity.class);
        centre.findViewById(R.id.bar_camera).performClick();
        follow(CameraScanActivity.class);
        centre.findViewById(R.id.bar_battery).performClick();
        assertEquals(BatteryCheckActivity.class.getName(), SecurityTestKit.nextStarted().getComponent().getClassName());
    }

    @Test
    public void recentChecksTurnTheHeadGreenAndLeaveNothingToRecommend() {
        // the app keeps the time of each check under its hidden key (""), in its hidden file ("")
        PreferenceUtils.getPreferences(RuntimeEnvironment.getApplication(), "").edit()
                .putLong("", System.currentTimeMillis()).commit();
        View centre = openSecurityCentre().getView();
        // After the check time is written, the title turns green and the recommendation bar is
        // hidden.
        assertEquals(centre.getResources().getColor(R.color.color_28D0AA), titleColour(centre));
        assertEquals(View.GONE, centre.findViewById(R.id.recommend_bar).getVisibility());
    }

    @Test
    public void recommendBarShowsTheFirstToolNotYetChecked() {
        SecurityHomeFragment centre = openSecurityCentre();
        SecurityHomePresenter presenter = centre.mPresenter;
        // A fresh queue is put in the presenter so the test sets the checked flags itself.
        presenter.queue = new RecommendQueue(null);
        View bar = centre.getView().findViewById(R.id.recommend_bar);
        int[] next = {R.drawable.icon_security_rcmd_pay_detection, R.drawable.icon_security_rcmd_wifi_detection};
        // Checking entry 0 should show the pay icon, and checking entries 0 and 1 should show the
        // wifi icon.
        for (int i = 0; i < next.length; i++) {
            presenter.queue.checked[i] = true;
            presenter.refreshRecommendBar();
            assertEquals(next[i], iconOf(bar.findViewById(R.id.image_icon)));
        }
        // Once the first three entries are checked the bar hides.
        presenter.queue.checked[2] = true;
        presenter.refreshRecommendBar();
        assertEquals(View.GONE, bar.getVisibility());
    }
}
