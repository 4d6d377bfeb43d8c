/*
 * Copies each listed file into targetDir under its own name in 1024-byte chunks and emits the
 * overall percentage after every chunk. Progress lives on the shared FileScanPresenter:
 * copiedBytes grows across all files, and totalBytes must already hold their combined size. After
 * each file, the view's updateDIM receives the new copy. On any error, the view gets onCopyFaile,
 * the presenter's disposable is disposed, and the method returns without completing the emitter.
 */
package app.clean.task;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

/*
 * 文件复制，拆解后的子任务
 * */
public class FileCopyTask implements ObservableOnSubscribe<Integer> {
    public final FileScanPresenter progressHolder;
    /**
     * Raw list whose elements are cast to File. A non-File element throws outside the try block,
     * so the exception leaves subscribe.
     */
    public final List files;
    public final String targetDir;

    public FileCopyTask(FileScanPresenter progressHolder, List files, String targetDir) {
        this.progressHolder = progressHolder;
        this.files = files;
        this.targetDir = targetDir;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        for (Object object : files) {
            File file = (File) object;
            File targeFile = new File(targetDir, file.getName());
            FileInputStream input = null;
            FileOutputStream output = null;
            try {
                input = new FileInputStream(file);
                output = new FileOutputStream(targeFile);
                byte[] buffer = new byte[1024];
                int read;
                while ((read = input.read(buffer)) > 0) {
                    output.write(buffer, 0, read);
                    // 按已复制字节数占总字节数的比例上报进度
                    emitter.onNext((int) ((progressHolder.copiedBytes += read) * 1.0F / progressHolder.totalBytes * 100.0F));
                }
                progressHolder.view.updateDIM(targeFile);
            } catch (Exception e) {
                progressHolder.view.onCopyFaile();
                Disposable disposable = progressHolder.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                return;
            } finally {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            }
        }
        emitter.onComplete();
    }
}
