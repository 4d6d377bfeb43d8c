/*
 * Tests the pop-up push screen. show builds PopPushActivity with title, content and an optional
 * link as intent extras, reports window focus, and checks that the pop-up window is showing. The
 * tests then read its texts, watch it close by itself after DEFAULT_SHOW_MILLIS, and click its
 * open button with and without a link.
 */
package com.solroto.clean.ui.localpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.together.yyfc.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PopPushActivityTest {

    private PopPushActivity show(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopPushActivity.class)
                .putExtra(PopPushActivity.EXTRA_TITLE, "Clean now").putExtra(PopPushActivity.EXTRA_CONTENT, "2 GB of junk")
                .putExtra(PopPushActivity.EXTRA_URL_SCHEMA, link);
        PopPushActivity activity = Robolectric.buildActivity(PopPushActivity.class, intent).setup().get();
        // Reporting window focus is what brings the pop-up up before the isShowing check.
        activity.onWindowFocusChanged(true);
        assertTrue(activity.mPopupWindow.isShowing());
        return activity;
    }

    @Test
    public void popShowsItsPushAndClosesByItselfAfterItsTime() {
        PopPushActivity activity = show(null);
        TextView title = activity.mPopupWindow.getContentView().findViewById(R.id.tv_pop_title);
        TextView content = activity.mPopupWindow.getContentView().findViewById(R.id.tv_pop_content);
        assertEquals("Clean now", title.getText().toString());
        assertEquals("2 GB of junk", content.getText().toString());
        // starting the activity takes a few frames of the clock; the pop-up's time runs from its creation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PopPushActivity.DEFAULT_SHOW_MILLIS - 100));
        assertTrue(activity.mPopupWindow.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(activity.mPopupWindow.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openButtonActsOnlyWhenThePushCarriesALink() {
        PopPushActivity plain = show(null);
        plain.mPopupWindow.getContentView().findViewById(R.id.btn_pop_open).performClick();
        // Without a link the open button does nothing: the pop-up stays and the activity keeps
        // running.
        assertTrue(plain.mPopupWindow.isShowing());
        assertFalse(plain.isFinishing());

        // With any link, the same click closes the pop-up and finishes the activity.
        PopPushActivity linked = show("app://clean");
        linked.mPopupWindow.getContentView().findViewById(R.id.btn_pop_open).performClick();
        assertFalse(linked.mPopupWindow.isShowing());
        assertTrue(linked.isFinishing());
    }
}
