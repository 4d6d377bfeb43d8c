/*
 * When a scan emits, recomputes the sizes of the six title groups held by the scanner. For each
 * group it then reads a stored long from shared preferences and passes the group, that value, an
 * editor and a key to AdEventDispatcher.saveSize. The emitted Long itself is not used. Every group
 * follows the same order: refresh the title sizes, open the preferences, read the value with the
 * group's current total as default, then hand off. On completion a ScanResultRunnable wrapping
 * this observer is posted to the view's UI thread.
 */
package app.clean.wechat.scan;

import android.content.SharedPreferences;
import android.util.Log;

import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.List;

import app.prefs.PreferenceUtils;
import app.support.AdEventDispatcher;
import app.text.StringDecoder;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 文件清理扫描结果观察者
 */
public class FileSizeObserver implements Observer<Long> {
    /**
     * Source of the context, the view and the six title groups this observer reads and refreshes.
     */
    public final WechatScanner presenter;

    public FileSizeObserver(WechatScanner presenter) {
        this.presenter = presenter;
    }

    /**
     * runOnUiThread moves the follow-up onto the main thread whatever thread completion arrives
     * on.
     */
    public void onComplete() {
        this.presenter.view.runOnUiThread(new ScanResultRunnable(this));
    }

    public void onError(Throwable e) {
    }

    // 处理扫描结果并计算各类文件大小
    public void onNext(Long size) {
        // 计算总扫描大小
        this.presenter.updateTitleSizes(this.presenter.titles);

        // 获取共享首选项
        List<FileTitleEntity> titles = this.presenter.titles;
        // getLong returns the stored value when the key exists and the group's current total
        // otherwise; this method itself never applies or commits any editor.
        SharedPreferences preferences = PreferenceUtils.getPreferences(this.presenter.context, StringDecoder.decode(""));
        AdEventDispatcher.saveSize(this.presenter, titles,
                preferences.getLong(StringDecoder.decode(""), this.presenter.totalSize(titles)), preferences.edit(),
                StringDecoder.decode(""));

        // 计算图片缓存大小
        this.presenter.updateTitleSizes(this.presenter.imageTitles);
        SharedPreferences imagePreferences = PreferenceUtils.getPreferences(this.presenter.context, StringDecoder.decode(""));
        // Example: with nothing stored yet and image groups totalling 2048 bytes, imageSize is
        // 2048; if 5000 was stored earlier, it is 5000.
        long imageSize = imagePreferences.getLong(StringDecoder.decode(""), this.presenter.totalSize(this.presenter.imageTitles));
        SharedPreferences.Editor imageEditor = imagePreferences.edit();
        String imageKey = StringDecoder.decode("");
        AdEventDispatcher.saveSize(this.presenter, this.presenter.imageTitles, imageSize, imageEditor, imageKey);

        // 计算视频缓存大小
        this.presenter.updateTitleSizes(this.presenter.videoTitles);
        SharedPreferences videoPreferences = PreferenceUtils.getPreferences(this.presenter.context, StringDecoder.decode(""));
        long videoSize = videoPreferences.getLong(StringDecoder.decode(""), this.presenter.totalSize(this.presenter.videoTitles));
        SharedPreferences.Editor videoEditor = videoPreferences.edit();
        String videoKey = StringDecoder.decode("");
        AdEventDispatcher.saveSize(this.presenter, this.presenter.videoTitles, videoSize, videoEditor, videoKey);

        // 计算文档缓存大小
        this.presenter.updateTitleSizes(this.presenter.docTitles);
        SharedPreferences docPreferences = PreferenceUtils.getPreferences(this.presenter.context, StringDecoder.decode(""));
        long docSize = docPreferences.getLong(StringDecoder.decode(""), this.presenter.totalSize(this.presenter.docTitles));
        SharedPreferences.Editor docEditor = docPreferences.edit();
        // The logged figure adds the current total to the stored-or-default value, so with nothing
        // stored and a 500-byte total it logs 1000.
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + (this.presenter.totalSize(this.presenter.docTitles) + docSize));
        String docKey = StringDecoder.decode("");
        AdEventDispatcher.saveSize(this.presenter, this.presenter.docTitles, docSize, docEditor, docKey);

        // 计算音频缓存大小
        this.presenter.updateTitleSizes(this.presenter.audioTitles);
        SharedPreferences audioPreferences = PreferenceUtils.getPreferences(this.presenter.context, StringDecoder.decode(""));
        long audioSize = audioPreferences.getLong(StringDecoder.decode(""), this.presenter.totalSize(this.presenter.audioTitles));
        SharedPreferences.Editor audioEditor = audioPreferences.edit();
        // The audio group, and the other group after it, log the same kind of sum as the document
        // group before their hand-off.
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + (this.presenter.totalSize(this.presenter.audioTitles) + audioSize));
        String audioKey = StringDecoder.decode("");
        AdEventDispatcher.saveSize(this.presenter, this.presenter.audioTitles, audioSize, audioEditor, audioKey);

        // 计算其他缓存大小
        this.presenter.updateTitleSizes(this.presenter.otherTitles);
        SharedPreferences otherPreferences = PreferenceUtils.getPreferences(this.presenter.context, StringDecoder.decode(""));
        long otherSize = otherPreferences.getLong(StringDecoder.decode(""), this.presenter.totalSize(this.presenter.otherTitles));
        SharedPreferences.Editor otherEditor = otherPreferences.edit();
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + (this.presenter.totalSize(this.presenter.otherTitles) + otherSize));
        String otherKey = StringDecoder.decode("");
        AdEventDispatcher.saveSize(this.presenter, this.presenter.otherTitles, otherSize, otherEditor, otherKey);
    }

    public void onSubscribe(Disposable disposable) {
    }
}
