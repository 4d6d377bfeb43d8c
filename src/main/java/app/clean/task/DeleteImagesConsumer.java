/*
 * Rx consumer run after an image deletion emits. It closes the loading dialog, hands the deleted
 * list to the preview activity and shows a toast.
 */
package app.clean.task;

import com.solroto.clean.ui.main.activity.PreviewImageActivity;

import java.util.List;

import app.text.StringDecoder;
import app.clean.util.ToastUtils;
import io.reactivex.functions.Consumer;

public class DeleteImagesConsumer
        implements Consumer {
    public final PreviewPresenter presenter;
    public final List images;

    public DeleteImagesConsumer(PreviewPresenter presenter, List images) {
        this.presenter = presenter;
        this.images = images;
    }

    @Override
    public void accept(Object result) throws Exception {
        presenter.view.cancelLoadingDialog();
        ((PreviewImageActivity) presenter.view).deleteSuccess(images);
        ToastUtils.show(StringDecoder.decode(""), 0);
    }
}
