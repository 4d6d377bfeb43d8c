package app.ui.callback;

import android.widget.TextView;

import app.text.StringDecoder;
import app.clean.util.NumberUtils;

import com.solroto.clean.ui.main.fragment.ToolFragment;
import com.solroto.clean.widget.CircleProgressView;
import com.together.yyfc.R;

import io.reactivex.functions.Consumer;

public final class MemoryStatsConsumer implements Consumer<Object> {

    public final ToolFragment fragment;

    public MemoryStatsConsumer(ToolFragment fragment) {
        // Scan listener whose constructor ignores the fragment and whose two callbacks do nothing,
        // so per-path and size reports from a scan are discarded.
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        ToolFragment pageController = this.fragment;

        // [0] 为剩余空间, [1] 为总空间
        String[] stringArray = (String[]) o;
        TextView pageView = pageController.mTvPhoneSpaceState;
        if (pageView != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder.decode(""));
            Object[] formatArgs = new Object[1];

            formatArgs[0] = Double.valueOf(Double.valueOf(
                    stringArray[1]) - Double.valueOf(
                    stringArray[0]));
            stringBuilder.append(String.format(StringDecoder.decode(""), formatArgs));
            stringBuilder.append(StringDecoder.decode(""));
            formatArgs = new Object[1];
            formatArgs[0] = Double.valueOf(stringArray[1]);
            stringBuilder.append(String.format(StringDecoder.decode(""), formatArgs));
            stringBuilder.append(StringDecoder.decode(""));
            pageView.setText(stringBuilder.toString());
            float usedSpace = NumberUtils.parseRoundedFloat(stringArray[1])
                    - NumberUtils.parseRoundedFloat(stringArray[0]);
            float totalSpace = NumberUtils.parseRoundedFloat(stringArray[1]);
            int usedPercent = (int) (usedSpace * 100.0F / totalSpace);

            CircleProgressView circleProgressView = pageController.mToolCircleProgress;
            circleProgressView.animateProgress(usedPercent, 700);
            double usedRatio = (Double.valueOf(stringArray[1]) - Double.valueOf(
                    stringArray[0])) / Double.valueOf(stringArray[1]);
            if (usedRatio > 0.75D) {
                pageController.mTvPhoneSpace.setText(R.string.tool_phone_memory_full);
            } else {
                pageController.mTvPhoneSpace.setText(R.string.tool_phone_memory_empty);
            }
        }
    }
}
