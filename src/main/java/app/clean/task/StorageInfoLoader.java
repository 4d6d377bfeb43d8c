/*
 * Reads free and total space as strings from FileUtils and emits them once, free first and total
 * second, the order ProgressTextConsumer expects. onComplete is not called.
 */
package app.clean.task;

import app.clean.util.FileUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/*
 * 读取存储空间信息
 * */
public class StorageInfoLoader implements ObservableOnSubscribe<String[]> {
    public StorageInfoLoader(StoragePresenter storageInfoSetter) {
    }

    @Override
    public void subscribe(ObservableEmitter<String[]> emitter) throws Exception {
        String freeRatioGb = FileUtils.getFreeSpaceGb();
        String totalRatioGb = FileUtils.getTotalSpaceGb();
        emitter.onNext(new String[]{freeRatioGb, totalRatioGb});
    }
}
