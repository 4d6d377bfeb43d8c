/*
 * Deletes each item's file after logging its path, then emits the sum of the items' recorded sizes
 * as one Long and completes.
 */
package app.clean.wechat.scan;

import android.util.Log;

import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.io.File;
import java.util.List;

import app.support.AdEventDispatcher;
import app.text.StringDecoder;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class WxFileDeleteSizeTask implements ObservableOnSubscribe {

    public final List items;

    public final void subscribe(ObservableEmitter emitter) {
        List items = this.items;

        for (CleanWxItemInfo info : (List<CleanWxItemInfo>) items) {
            // There is no null check, so every item must return a file from getFile(), or the loop
            // throws NullPointerException.
            File file = info.getFile();
            Log.e(StringDecoder.decode(""), AdEventDispatcher.stringBuilder("").append(file.getAbsolutePath()).toString());
            file.delete();
        }

        // Sizes are summed after deletion from the values stored in the items
        long totalSize = 0L;

        for (CleanWxItemInfo info : (List<CleanWxItemInfo>) items) {
            // Example: items recorded at 1200 and 800 bytes give 2000, even if a delete failed.
            totalSize += info.getFileSize();
        }

        Long result = totalSize;
        emitter.onNext(result);
        emitter.onComplete();
    }

    public WxFileDeleteSizeTask(List items) {
        this.items = items;
    }
}
