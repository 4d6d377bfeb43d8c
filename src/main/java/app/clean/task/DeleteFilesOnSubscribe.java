package app.clean.task;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import java.io.File;
import java.util.List;

import k.a.ObservableEmitter;
import k.a.ObservableOnSubscribe;

public class DeleteFilesOnSubscribe
        implements ObservableOnSubscribe<String> {
    public final List entities;

    public DeleteFilesOnSubscribe(WxImgSavePresenter presenter, List entities) {
        this.entities = entities;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for (FileChildEntity file : (List<FileChildEntity>) entities) {
            new File(file.path).delete();
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
