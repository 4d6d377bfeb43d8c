/*
 * Rx consumer that tells the presenter's big-file activity that cleaning finished when the
 * observed work emits. It passes the size captured at construction and ignores the emitted value.
 */
package app.clean.task;

import com.solroto.clean.ui.main.activity.CleanBigFileActivity;

import io.reactivex.functions.Consumer;

public final class CleanFinishConsumer
        implements Consumer {
    public final JunkScanPresenter presenter;
    public final long cleanedSize;

    public CleanFinishConsumer(JunkScanPresenter presenter, long cleanedSize) {
        this.presenter = presenter;
        this.cleanedSize = cleanedSize;
    }

    /**
     * The cast assumes the presenter's view is the big-file activity; any other view type throws
     * ClassCastException here.
     */
    @Override
    public final void accept(Object result) {
        ((CleanBigFileActivity) presenter.view).cleanFinish(cleanedSize);
    }
}
