/*
 * Mirrors the circle progress view: each progress callback writes the integer as text into the
 * activity's percent label, so 75 shows as "75". Nothing is written while the label is null.
 */
package app.clean.main.listener;

import android.widget.TextView;

import com.solroto.clean.ui.main.activity.FileHomeActivity;
import com.solroto.clean.widget.CircleProgressView;

public final class FileHomePercentListener implements CircleProgressView.OnProgressListener {
    public final FileHomeActivity activity;

    public FileHomePercentListener(FileHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int it) {
        TextView tv_percent_num = activity.tv_percent_num;
        if (tv_percent_num != null) {
            tv_percent_num.setText("" + it);
        }
    }

}
