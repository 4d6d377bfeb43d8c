/*
 * Deletes the file at each AppInfoBean's path when subscribed, then emits one empty string and
 * completes, so the observer is told only once, after the whole list has been walked.
 */
package app.clean.task;

import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class AppFileDeleteEmitter implements ObservableOnSubscribe<String> {

    public final List files;

    public AppFileDeleteEmitter(CleanInstallPresenter presenter, List files) {

        this.files = files;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        //遍历
        for (Object object : files) {
            //删除文件
            AppInfoBean app = (AppInfoBean) object;
            File delFile = new File(app.path);
            delFile.delete();
        }
        // Sent after the loop, so this signal means every entry was attempted, not that each
        // delete succeeded.
        emitter.onNext("");
        emitter.onComplete();
    }
}
