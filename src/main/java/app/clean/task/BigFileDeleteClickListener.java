/*
 * Handles the tap that confirms deleting big files. It closes the dialog, starts the view's
 * cleaning animation and switches the bar color, then wraps a FileDeleteTask over the captured
 * list in a Flowable. The Flowable is bound to the view's lifecycle by
 * FlowableLifecycleTransformer, and its items go to a CleanAction built from the same presenter
 * and timestamp.
 */
package app.clean.task;

import android.app.Dialog;
import android.view.View;

import com.solroto.clean.ui.main.bean.CountEntity;
import com.together.yyfc.R;

import java.util.List;

import app.clean.util.FlowableLifecycleTransformer;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public final class BigFileDeleteClickListener implements View.OnClickListener {

    public final JunkScanPresenter model;

    public final Dialog dialog;
    public final CountEntity countEntity;
    /**
     * Raw list handed unchanged to FileDeleteTask; nothing here reads its elements.
     */
    public final List fileList;
    /**
     * Not used in this class; passed through to CleanAction.
     */
    public final long timestamp;

    public BigFileDeleteClickListener(JunkScanPresenter model, Dialog dialog, CountEntity countEntity, List fileList, long timestamp) {
        this.model = model;
        this.dialog = dialog;
        this.countEntity = countEntity;
        this.fileList = fileList;
        this.timestamp = timestamp;
    }

    @Override
    public final void onClick(View it) {
        JunkScanPresenter model = this.model;
        Dialog dialog = this.dialog;
        CountEntity countEntity = this.countEntity;
        List fileList = this.fileList;
        long timestamp = this.timestamp;
        dialog.dismiss();
        model.view.startCleanAnim(countEntity);
        model.view.showBarColor(model.view.getResources().getColor(R.color.color_FD6F46));
        // BUFFER holds every item the task emits until CleanAction takes it, so nothing is dropped
        // when the subscriber is slower than the deletion loop.
        Flowable.create(new FileDeleteTask(fileList), BackpressureStrategy.BUFFER)
                .compose(new FlowableLifecycleTransformer(model.view))
                .subscribe(new CleanAction(model, timestamp));
    }
}
