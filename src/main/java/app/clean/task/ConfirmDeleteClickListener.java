/*
 * Handles the confirm button of a delete dialog. It closes the dialog and deletes each previewed
 * file from disk along with its matching row in the external images media store. It then shows a
 * loading dialog and runs a PlaceholderOnSubscribe on the io scheduler, whose result goes to
 * DeleteImagesConsumer on the main thread. The callback must be a PreviewImageCallback whose
 * activity presenter is a PreviewPresenter, since both are cast without checks.
 */
package app.clean.task;

import android.app.AlertDialog;
import android.provider.MediaStore;
import android.view.View;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.io.File;
import java.util.List;

import app.clean.main.listener.PreviewImageCallback;
import app.text.StringDecoder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class ConfirmDeleteClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final PreviewPresenter.PreviewListener callback;

    public ConfirmDeleteClickListener(PreviewPresenter previewPresenter, AlertDialog dialog, PreviewPresenter.PreviewListener callback) {


        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        PreviewImageCallback previewCallback = (PreviewImageCallback) callback;
        //删除本地文件及媒体库记录
        for (int i = 0; i < previewCallback.files.size(); i++) {
            // Entries of the callback's file list must be FileEntity, or this cast throws.
            File file = new File(((FileEntity) previewCallback.files.get(i)).getPath());
            if (file.exists()) {
                file.delete();
            }
            // The media store row is deleted even when the file was already gone. The selection is
            // built by placing the path between two decoded strings.
            CleanModule.getContext().getContentResolver()
                    .delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            StringDecoder.decode("") + ((FileEntity) previewCallback.files.get(i)).getPath() + StringDecoder.decode(""), null);
        }
        PreviewPresenter presenter = (PreviewPresenter) previewCallback.activity.mPresenter;
        List files = previewCallback.files;
        String[] paths = new String[files.size()];
        for (int i = 0; i < files.size(); i++) {
            paths[i] = ((FileEntity) files.get(i)).getPath();
        }
        presenter.view.showLoadingDialog();
        PlaceholderOnSubscribe deleteEmitter = new PlaceholderOnSubscribe(presenter);
        // ON_ERROR_MISSING sends any error to RxJava's global error handler instead of a local
        // handler.
        Observable.create(deleteEmitter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteImagesConsumer(presenter, files), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
