/*
 * Ends a delete on the view side: once the delete stream emits, the same list of entries given at
 * construction goes to the view so it can drop them.
 */
package app.clean.core.ui.files.presenter;

import app.clean.task.FileScanPresenter2;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 删除完成：刷新列表
 */
public class DelFileConsumer implements Consumer<String> {
    public final FileScanPresenter2 presenter;
    public final List<FileChildEntity> files;

    public DelFileConsumer(FileScanPresenter2 presenter, List<FileChildEntity> files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void accept(String s) {
        // The emitted string is ignored; only the stored files list matters.
        presenter.view.updateDelFileView(files);
    }
}
