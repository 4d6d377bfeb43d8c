package app.clean.wechat.scan;

import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * On subscription, deletes each item's file and skips null ones, then emits one empty string and
 * completes.
 */
public class DeleteWxItemsTask implements ObservableOnSubscribe<String> {
    public final List items;

    public DeleteWxItemsTask(WechatAudPresenter presenter, List items) {
        this.items = items;
    }

    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // Every element must be a CleanWxItemInfo; delete() results are not checked, so the signal
        // goes out whether or not files were removed.
        for (CleanWxItemInfo info : (List<CleanWxItemInfo>) this.items) {
            File file = info.getFile();
            if (file != null) {
                file.delete();
            }
        }

        emitter.onNext("");
        emitter.onComplete();
    }
}
