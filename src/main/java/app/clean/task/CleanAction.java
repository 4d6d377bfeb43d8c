/*
 * Receives the cleaned size from a delete stream and delays the finish notice, so the animation
 * has run for at least MIN_ANIM_TIME since timestamp before CleanFinishConsumer is called on the
 * main thread.
 */
package app.clean.task;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 删除完成后，等清理动画至少播放 3 秒再通知页面清理结束
 */
public final class CleanAction implements Consumer<Object> {
    public static final long MIN_ANIM_TIME = 3000;

    public final JunkScanPresenter presenter;
    public final long timestamp;

    public CleanAction(JunkScanPresenter presenter, long timestamp) {
        this.presenter = presenter;
        this.timestamp = timestamp;
    }

    @Override
    public void accept(Object cleanedSize) {
        // A value that is not a Long, null included, is treated as zero bytes.
        long size = cleanedSize instanceof Long ? (Long) cleanedSize : 0;
        // Example: started 1200 ms ago gives wait 3000 - 1200 = 1800; started 5000 ms ago gives
        // max(0, -2000) = 0, so the timer fires at once.
        long wait = Math.max(0, MIN_ANIM_TIME - (System.currentTimeMillis() - timestamp));
        Flowable.timer(wait, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CleanFinishConsumer(presenter, size));
    }
}
