/*
 * Task callback run when big-file cleaning completes. It posts a CleanFinishEvent on the default
 * EventBus, starts the finish activity with an extra carrying the deep-scanning string resource,
 * and then finishes the big-file activity.
 */
package app.clean.main.listener;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;

import app.clean.callback.TaskCallback;
import app.clean.event.CleanFinishEvent;
import app.text.StringDecoder;

import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.together.yyfc.R;

public final class CleanBigFileFinishCallback implements TaskCallback {
    public final CleanBigFileActivity activity;

    public CleanBigFileFinishCallback(CleanBigFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CleanBigFileActivity activity = this.activity;
        EventBus.getDefault().post(new CleanFinishEvent());
        Intent intent = new Intent().putExtra(StringDecoder.decode(""), activity.getString(R.string.deep_scaning));
        // A failure to start the finish screen is only printed. The big-file activity is finished
        // either way, so the user then sees whatever screen lies beneath it.
        try {
            intent.setClass(activity, NewCleanFinishPlusActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.finish();
    }

}
