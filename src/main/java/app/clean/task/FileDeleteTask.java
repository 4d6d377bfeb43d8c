/*
 * Deletes each file in a mixed list of ThirdLevelEntity and File items, then emits the total bytes
 * actually removed as one value and completes.
 */
package app.clean.task;

import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

import java.io.File;
import java.util.List;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * 删除大文件列表里的文件（ThirdLevelEntity 或 File），交出删掉的总大小
 */
public final class FileDeleteTask implements FlowableOnSubscribe<Long> {
    public final List fileList;

    public FileDeleteTask(List fileList) {
        this.fileList = fileList;
    }

    @Override
    public void subscribe(FlowableEmitter<Long> emitter) {
        long cleaned = 0;
        for (Object o : fileList) {
            // Any element that is not a ThirdLevelEntity is cast to File, so other types throw
            // ClassCastException; null files are skipped.
            File file = o instanceof ThirdLevelEntity ? ((ThirdLevelEntity) o).getFile() : (File) o;
            if (file == null) {
                continue;
            }
            // The length is read before deleting because a deleted file reports 0; it counts only
            // when delete returns true.
            long size = file.length();
            if (file.delete()) {
                cleaned += size;
            }
        }
        emitter.onNext(cleaned);
        emitter.onComplete();
    }
}
