/*
 * Deletes the file at each MusciInfoBean path when subscribed, then emits one empty string and
 * completes. The string only marks that the loop is done, and a file that fails to delete is
 * skipped without notice.
 */
package app.clean.task;

import com.solroto.clean.ui.main.bean.MusciInfoBean;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class MusicDeleteOnSubscribe implements ObservableOnSubscribe<String> {

    public final List<MusciInfoBean> files;

    public MusicDeleteOnSubscribe(MusicManagePresenter presenter, List<MusciInfoBean> files) {
        this.files = files;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {

        for (MusciInfoBean bean : files) {
            new File(bean.path).delete();
        }

        emitter.onNext("");
        emitter.onComplete();
    }
}
