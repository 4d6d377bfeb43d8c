/*
 * Takes a string array of free space then total space, as StorageInfoLoader emits it. It writes a
 * label of decoded texts around the used space (total minus free) and the total, and animates the
 * circle to the used percentage with a duration argument of 700.
 */
package app.clean.task;

import android.widget.TextView;

import app.text.StringDecoder;

import com.solroto.clean.widget.CircleProgressView;

import io.reactivex.functions.Consumer;

import app.clean.util.NumberUtils;

/*
 * 更新存储空间标签，同时设置进度动画
 * */
public class ProgressTextConsumer implements Consumer<String[]> {
    public final TextView label;
    public final CircleProgressView progressView;

    public ProgressTextConsumer(StoragePresenter storageInfoSetter, TextView label, CircleProgressView progressView) {
        this.label = label;
        this.progressView = progressView;
    }

    @Override
    public void accept(String[] strings) throws Exception {
        label.setText(StringDecoder.decode("") + String.format(StringDecoder.decode(""), Double.valueOf(strings[1]) - Double.valueOf(strings[0])) + StringDecoder.decode("") + String.format(StringDecoder.decode(""), Double.valueOf(strings[1])) + StringDecoder.decode(""));
        // For example, a free value of 16 and a total of 64 give (64 − 16) × 100 / 64 = 75. The
        // int cast drops any fraction.
        int progress = (int) ((NumberUtils.parseRoundedFloat(strings[1]) - NumberUtils.parseRoundedFloat(strings[0])) * 100 / (NumberUtils.parseRoundedFloat(strings[1])));
        progressView.animateProgress(progress, 700);
    }
}
