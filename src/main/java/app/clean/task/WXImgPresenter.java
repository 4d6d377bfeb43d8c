/*
 * Builds WeChat picture groups. loadImages stores the caller's group list in the inherited images
 * field, then runs scanPath over rootPath on the io scheduler. WXImgRefreshObserver is notified on
 * the main thread.
 */
package app.clean.task;

import android.os.Environment;

import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;

import java.util.List;

import app.text.StringDecoder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 * 微信图片：按日期分组目录里的图片并统计每组大小
 * */
public class WXImgPresenter extends DatedImagePresenter<WXImgCameraFragment> {

    /**
     * Computed once at construction from the external storage root plus a decoded suffix;
     * reassigning it affects only loads started afterward.
     */
    public String rootPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");

    /** 后台扫描微信拍摄的图片目录，完成后 view.updateImgCamera(images) */
    public void loadImages(List<FileTitleEntity> groups) {
        images = groups;
        Observable.<String>create(emitter -> {
            scanPath(rootPath);
            // The value carries no data; emitting it after scanPath returns is what makes the
            // observer run only once the scan is done.
            emitter.onNext("");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WXImgRefreshObserver(this));
    }
}
