/*
 * Observable source that copies each listed image file into targetDir and emits a running
 * percentage after each written chunk. The percentage is the presenter's imageCountSecond, which
 * accumulates bytes across the whole batch, divided by imageCountFirst, so that total has to be
 * set before subscribing. After a file is fully written its copy goes to the view's updateDIM. Any
 * exception reports onCopyFaile to the view, disposes the presenter's disposable and abandons the
 * remaining files.
 */
package app.clean.task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

public class CopyFilesWithProgress
        implements ObservableOnSubscribe<Integer> {
    public final WxImgSavePresenter presenter;
    public final List files;
    public final String targetDir;

    public CopyFilesWithProgress(WxImgSavePresenter presenter, List files, String targetDir) {
        this.presenter = presenter;
        this.files = files;
        this.targetDir = targetDir;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        for (File file : (List<File>) files) {
            // The target keeps the source file's name, and an existing file of that name is
            // truncated and replaced.
            File target = new File(targetDir, file.getName());
            FileInputStream input = null;
            FileOutputStream output = null;
            try {
                input = new FileInputStream(file);
                output = new FileOutputStream(target);
                // Data moves in 1 KB chunks, so a file produces one progress item per 1024 bytes
                // read, plus one for any remainder.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = input.read(buffer)) > 0) {
                    output.write(buffer, 0, read);
                    //按已复制的字节数计算进度百分比
                    Integer progress = (int) ((presenter.imageCountSecond += read) * 1.0F / presenter.imageCountFirst * 100.0F);
                    emitter.onNext(progress);
                }
                // Runs once per successfully copied file, after its last chunk.
                presenter.view.updateDIM(target);
            } catch (Exception e) {
                presenter.view.onCopyFaile();
                Disposable disposable = presenter.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                // No terminal event is emitted after a failure; the stream just stops once finally
                // has closed the streams.
                return;
            } finally {
                // Each stream is closed only if it was opened, since either constructor call can
                // throw before assignment.
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            }
        }
        // Completion signals that every file in the list was copied.
        emitter.onComplete();
    }
}
