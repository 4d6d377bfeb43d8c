/*
 * Runs on the result of a delete: it closes the presenter's loading dialog, then asks the view to
 * drop the given files from its list, ignoring the emitted value.
 */
package app.clean.task;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 把删掉的图片从列表里去掉
 */
public class ScanFilesConsumer implements Consumer<Object> {
    public final ImagePresenter presenter;
    public final List files;

    public ScanFilesConsumer(ImagePresenter presenter, List files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void accept(Object o) {
        presenter.view.cancelLoadingDialog();
        presenter.view.deleteImages(files);
    }
}
