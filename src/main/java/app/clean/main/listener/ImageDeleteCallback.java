/*
 * Carries out an image deletion once the user confirms it; cancelling does nothing.
 * onDeleteConfirmed shows the presenter's loading dialog and runs DeleteFilesOnSubscribe on the io
 * scheduler, with DeleteFilesObserver observing on the main thread. It then shows the dialog again
 * and starts a ScanFilesOnSubscribe task, whose result goes to ScanFilesConsumer along with the
 * same file list.
 */
package app.clean.main.listener;

import app.clean.task.DeleteFilesObserver;
import app.clean.task.DeleteFilesOnSubscribe;
import app.clean.task.ImagePresenter;
import app.clean.task.ScanFilesConsumer;
import app.clean.task.ScanFilesOnSubscribe;

import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.adapter.ImageShowAdapter;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * 通知图片列表界面进行进行删除
 */
public class ImageDeleteCallback implements ImagePresenter.DeleteCallback {

    public final ImageActivity activity;
    /**
     * The FileEntity objects that ImageDeleteClickListener collected as selected; this one list is
     * used for both the deletion and the rescan.
     */
    public final List files;

    public ImageDeleteCallback(ImageActivity activity, List files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void onDeleteCancelled() {
    }

    @Override
    public void onDeleteConfirmed() {
        ImagePresenter presenter = activity.mPresenter;
        List files = this.files;
        presenter.view.showLoadingDialog();
        DeleteFilesOnSubscribe deleteTask = new DeleteFilesOnSubscribe(presenter, files);
        // Subscribing returns right away, so the scan below starts without waiting for the
        // deletion; the two streams are not ordered against each other.
        Observable.create(deleteTask).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DeleteFilesObserver(presenter));
        ImagePresenter scanPresenter = activity.mPresenter;
        List scanFiles = this.files;
        ImageShowAdapter imageAdapter = activity.imageAdapter;
        // paths gets each entity's path in list order, so two entities give a two-element array;
        // any element that is not a FileEntity throws ClassCastException.
        String[] paths = new String[scanFiles.size()];
        for (int i = 0; i < scanFiles.size(); i++) {
            paths[i] = ((FileEntity) scanFiles.get(i)).getPath();
        }
        scanPresenter.view.showLoadingDialog();
        ScanFilesOnSubscribe scanTask = new ScanFilesOnSubscribe(scanPresenter);
        // Scan errors go to ON_ERROR_MISSING, which RxJava passes to its global error handler
        // rather than to the consumer.
        Observable.create(scanTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScanFilesConsumer(scanPresenter, scanFiles), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
