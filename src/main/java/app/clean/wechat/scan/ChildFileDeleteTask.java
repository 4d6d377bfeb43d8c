package app.clean.wechat.scan;

import com.solroto.clean.tool.wechat.bean.CleanWxChildInfo;

import java.io.File;
import java.util.List;

import app.clean.bean.CleanItemInfo;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * On subscription, deletes the files behind a list of items, then sends one empty-string signal
 * and completes.
 */
public class ChildFileDeleteTask implements ObservableOnSubscribe<String> {
    public final List items;

    public ChildFileDeleteTask(WechatFilePresenter presenter, List items) {
        this.items = items;
    }

    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // Each element is cast to CleanItemInfo; only CleanWxChildInfo items with a non-null file
        // are deleted, and the rest are skipped.
        for (CleanItemInfo item : (List<CleanItemInfo>) this.items) {
            if (item instanceof CleanWxChildInfo) {
                File file = ((CleanWxChildInfo) item).file;
                if (file != null) {
                    file.delete();
                }
            }
        }

        // The signal goes out even when nothing was deleted.
        emitter.onNext("");
        emitter.onComplete();
    }
}
