/*
 * Observable source that deletes the file at each entry's path, then emits an empty string and
 * completes. Both constructors discard the presenter, so the task serves the image-save and image
 * screens and depends only on the list.
 */
package app.clean.task;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DeleteFilesOnSubscribe
        implements ObservableOnSubscribe<String> {
    public final List entities;

    public DeleteFilesOnSubscribe(WxImgSavePresenter presenter, List entities) {
        this.entities = entities;
    }

    public DeleteFilesOnSubscribe(ImagePresenter presenter, List entities) {
        this.entities = entities;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for (Object file : entities) {
            // Any entry that is not a FileEntity is cast to FileChildEntity. A list holding
            // another type therefore throws ClassCastException at that entry, after earlier files
            // are already gone.
            new File(file instanceof FileEntity ? ((FileEntity) file).path : ((FileChildEntity) file).path).delete();
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
