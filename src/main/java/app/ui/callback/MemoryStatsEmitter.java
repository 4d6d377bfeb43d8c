package app.ui.callback;

import app.clean.util.FileUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 内存状态发射器
 */
public final class MemoryStatsEmitter implements ObservableOnSubscribe<Object> {

    public final static MemoryStatsEmitter INSTANCE = new MemoryStatsEmitter();

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        String freeSpaceGB = FileUtils.getFreeSpaceGb();
        String totalSpaceGB = FileUtils.getTotalSpaceGb();
        emitter.onNext(new String[]{freeSpaceGB, totalSpaceGB});
    }
}
