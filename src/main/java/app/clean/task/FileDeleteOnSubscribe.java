/*
 * Removes from disk the file named by every entry's path once subscribed, then signals a single
 * empty string followed by completion. Individual deletion results are not reported, so the one
 * emission says only that the loop finished.
 */
package app.clean.task;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class FileDeleteOnSubscribe implements ObservableOnSubscribe<String> {

    public final List<FileChildEntity> files;

    public FileDeleteOnSubscribe(WxVideoSavePresenter presenter, List<FileChildEntity> files) {
        this.files = files;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {

        for (FileChildEntity file : files) {
            File target = new File(file.path);
            target.delete();
        }

        emitter.onNext("");
        emitter.onComplete();
    }
}
