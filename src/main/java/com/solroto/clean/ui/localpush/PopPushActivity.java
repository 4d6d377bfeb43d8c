/*
 * Shows a local push as a pop-up over this activity. start packs the title, content and link into
 * extras. onCreate builds the pop-up and schedules a delayed runnable, and the pop-up is shown
 * only once the window has focus. Dismissing the pop-up finishes the activity, and onDestroy
 * removes the runnable and the dismiss hook so teardown does not call back into a finishing
 * activity.
 */
package com.solroto.clean.ui.localpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.clean.localpush.PopButtonClickListener;
import app.clean.localpush.PopDismissRunnable;

import com.together.yyfc.R;

/**
 * A local push shown as a pop-up window over a see-through activity: its button opens the push's link,
 * and the pop-up closes by itself after a while.
 */
public class PopPushActivity extends Activity {

    public static final String EXTRA_TITLE = "pop_title";
    public static final String EXTRA_CONTENT = "pop_content";
    public static final String EXTRA_URL_SCHEMA = "pop_url_schema";
    public static final String EXTRA_SHOW_MILLIS = "pop_show_millis";
    /**
     * Used when the intent carries no EXTRA_SHOW_MILLIS; start never sets that extra.
     */
    public static final long DEFAULT_SHOW_MILLIS = 5000L;

    /**
     * Kept on the activity, which is the object the button listener is given.
     */
    public String urlSchema;
    public PopupWindow mPopupWindow;
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PopDismissRunnable dismissRunnable;

    public static void start(Context context, String title, String content, String urlSchema) {
        Intent intent = new Intent(context, PopPushActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_CONTENT, content)
                .putExtra(EXTRA_URL_SCHEMA, urlSchema);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        urlSchema = intent.getStringExtra(EXTRA_URL_SCHEMA);
        // Inflated with no parent because the pop-up window, not this activity's layout, hosts it.
        View content = LayoutInflater.from(this).inflate(R.layout.layout_pop_push, null, false);
        ((TextView) content.findViewById(R.id.tv_pop_title)).setText(intent.getStringExtra(EXTRA_TITLE));
        ((TextView) content.findViewById(R.id.tv_pop_content)).setText(intent.getStringExtra(EXTRA_CONTENT));
        content.findViewById(R.id.btn_pop_open).setOnClickListener(new PopButtonClickListener(this));
        mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Any dismissal of the pop-up also ends this activity.
        mPopupWindow.setOnDismissListener(this::finish);
        dismissRunnable = new PopDismissRunnable(this);
        // The delay starts counting at creation, not when the pop-up appears.
        handler.postDelayed(dismissRunnable, intent.getLongExtra(EXTRA_SHOW_MILLIS, DEFAULT_SHOW_MILLIS));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // A pop-up cannot be shown until the activity window has a token, so showing waits for
        // focus. The isShowing check keeps later focus gains from showing it twice, and
        // isFinishing skips it during teardown.
        if (hasFocus && mPopupWindow != null && !mPopupWindow.isShowing() && !isFinishing()) {
            mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending runnable so it cannot run after the activity is gone.
        handler.removeCallbacks(dismissRunnable);
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            // The dismiss listener is cleared first so this dismissal does not call finish again
            // during destruction.
            mPopupWindow.setOnDismissListener(null);
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }
}
