/*
 * Starts a StorageInfoLoader on the io scheduler and passes its result, on the main thread, to a
 * ProgressTextConsumer bound to the given label and progress view; errors are only printed as
 * stack traces.
 */
package app.clean.task;

import android.widget.TextView;

import com.solroto.clean.widget.CircleProgressView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 * 存储空间：在后台读取已用/总空间，显示到标签与进度圈
 * */
public class StoragePresenter {

    public void loadStorageInfo(TextView label, CircleProgressView progressView) {
        Observable.create(new StorageInfoLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressTextConsumer(this, label, progressView), Throwable::printStackTrace);
    }
}
