/*
 * Loads QQ picture groups in the background. loadImages keeps the caller's group list in the
 * inherited images field. It then builds a PathBatchTask over two directories taken from
 * QQFileScanner's picture entry and resolved against external storage. The task runs on the io
 * scheduler, and QQImgRefreshObserver receives its result on the main thread.
 */
package app.clean.task;

import android.os.Environment;

import com.solroto.clean.tool.qq.scan.QQFileScanner;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.QQImgFragment;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 * QQ图片：按日期分组目录里的图片并统计每组大小
 * */
public class QQImgPresenter extends DatedImagePresenter<QQImgFragment> {

    /** 后台扫描 QQ 的图片目录，完成后 view.updateImgCamera(images) */
    public void loadImages(List<FileTitleEntity> groups) {
        // The caller's list object is kept by reference, not copied, and is set before the
        // background task starts.
        images = groups;
        File root = Environment.getExternalStorageDirectory();
        // Only the first two entries of the picture kind's directory array are used; an array with
        // fewer than two entries throws ArrayIndexOutOfBoundsException here.
        String[] dirs = QQFileScanner.KIND_DIRS[QQFileScanner.KIND_PICTURES];
        Observable.create(new PathBatchTask(this, new File(root, dirs[0]).getPath(), new File(root, dirs[1]).getPath(), null))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QQImgRefreshObserver(this));
    }
}
