/*
 * Runs once a scan signals completion: the presenter's groups are totalled, then shown.
 */
package app.clean.core.ui.files.presenter;

import app.clean.task.FileScanPresenter2;

import io.reactivex.functions.Consumer;

/**
 * 扫描完成：统计各组大小并刷新列表
 */
public class FileScanConsumer implements Consumer<String> {
    public final FileScanPresenter2 presenter;

    public FileScanConsumer(FileScanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String s) {
        // The groups pass through computeGroupSizes before the view gets them, so the view sees
        // the result of that step.
        presenter.computeGroupSizes(presenter.groups);
        presenter.view.updateImgCamera(presenter.groups);
    }
}
