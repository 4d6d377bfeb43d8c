package app.clean.wechat.scan;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * On subscription, deletes the file at each entity's path, then emits one empty string and
 * completes.
 */
public class FileChildDeleteTask implements ObservableOnSubscribe<String> {
    public final List entities;

    public FileChildDeleteTask(WxFilePresenter presenter, List entities) {
        this.entities = entities;
    }

    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for (FileChildEntity entity : (List<FileChildEntity>) this.entities) {
            // A File is built from the path even if nothing exists there; delete() then returns
            // false and the loop goes on.
            new File(entity.path).delete();
        }

        emitter.onNext("");
        emitter.onComplete();
    }
}
