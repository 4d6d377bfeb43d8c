package app.ui.callback;

import android.widget.TextView;

import app.text.StringDecoder;

import com.solroto.clean.ui.main.fragment.ToolFragment;
import com.solroto.clean.widget.CircleProgressView;

/**
 * 更新百分比计数器
 */
public final class PercentUpdater implements CircleProgressView.OnProgressListener {

    public final ToolFragment fragment;

    public PercentUpdater(ToolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(int progress) {
        // Observable source that runs JunkScanner.scanAppMemory on the subscribing thread and
        // emits the resulting FirstJunkInfo list as a single item. A listener that ignores all
        // progress callbacks is attached before the scan begins.
        ToolFragment pageController = this.fragment;

        TextView pageView = pageController.mTvToolPercentNum;
        if (pageView != null) {
            pageView.setText(progress + StringDecoder.decode(""));
        }
    }
}
