/*
 * Deletes each entry's file when the stream is subscribed, then emits one empty string and
 * completes, which signals the end to a consumer such as DelFileConsumer.
 */
package app.clean.core.ui.files.presenter;

import app.clean.task.FileScanPresenter2;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

/**
 * 删除选中的文件
 */
public class DelFileEmitter implements ObservableOnSubscribe<String> {
    public final FileScanPresenter2 presenter;
    public final List<FileChildEntity> files;

    public DelFileEmitter(FileScanPresenter2 presenter, List<FileChildEntity> files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for (FileChildEntity file : files) {
            // The boolean that delete returns is not read; the loop moves on to the next entry
            // either way.
            new File(file.path).delete();
        }
        // The empty string carries no data; it only marks that the loop has finished.
        emitter.onNext("");
        emitter.onComplete();
    }
}
