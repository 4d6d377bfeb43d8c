/*
 * Receives the single signal from a folder scan and refreshes the chat image screen. Each item
 * recomputes folder sizes on the presenter and then passes the folder list to the view, so the
 * view gets current totals. Error and completion both close the loading dialog.
 */
package app.clean.task;

import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class ChatImageObserver implements io.reactivex.Observer<String> {
    public final FileScanPresenter model;

    public ChatImageObserver(FileScanPresenter presenter) {
        this.model = presenter;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull String s) {
        model.computeFolderSizes(model.folders);
        ((WXVideoChatFragment) model.view).updateImgChat(model.folders);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        model.view.cancelLoadingDialog();
    }

    @Override
    public void onComplete() {
        model.view.cancelLoadingDialog();
    }
}
