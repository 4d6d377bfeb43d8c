package app.clean.wechat.scan;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Copies a list of files into one directory under their own names and emits overall percent
 * progress after every chunk written, using the presenter's totalBytes and copiedBytes, which
 * copyFiles sets before subscribing.
 */
public class FileCopyTask implements ObservableOnSubscribe<Integer> {
    public final WxFilePresenter presenter;
    public final List files;
    public final String targetDir;

    public FileCopyTask(WxFilePresenter presenter, List files, String targetDir) {
        this.presenter = presenter;
        this.files = files;
        this.targetDir = targetDir;
    }

    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        for (File source : (List<File>) this.files) {
            // A file with the same name already in the directory is overwritten, because
            // FileOutputStream truncates it.
            File target = new File(this.targetDir, source.getName());
            WxFilePresenter presenter = this.presenter;

            try (InputStream input = new FileInputStream(source);
                 OutputStream output = new FileOutputStream(target)) {
                byte[] buffer = new byte[1024];

                while (true) {
                    int read = input.read(buffer);
                    if (read <= 0) {
                        break;
                    }

                    output.write(buffer, 0, read);
                    // Progress in percent over all files being copied
                    Integer progress = (int) ((presenter.copiedBytes += read) * 1.0F / presenter.totalBytes * 100.0F);
                    emitter.onNext(progress);
                }
            } catch (IOException e) {
                // A failed file is logged and skipped; bytes already counted stay in copiedBytes
                // and the loop moves to the next file.
                e.printStackTrace();
            }
        }

        emitter.onComplete();
    }
}
