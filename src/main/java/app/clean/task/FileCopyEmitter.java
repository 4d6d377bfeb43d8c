/*
 * Copies each File in the list into the target directory in 1024-byte chunks. After every chunk it
 * emits the overall percentage, using the presenter's copiedSize and totalSize counters, which are
 * shared across all files in the run. After each finished file the view gets the new copy. On the
 * first exception it reports failure, disposes the presenter's stored Disposable and returns
 * without completing.
 */
package app.clean.task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

public class FileCopyEmitter implements ObservableOnSubscribe<Integer> {

    public final FileScanPresenter2 presenter;

    public final List files;

    public final String targetDir;

    public FileCopyEmitter(FileScanPresenter2 presenter, List files, String targetDir) {

        this.presenter = presenter;
        this.files = files;
        this.targetDir = targetDir;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        //复制文件到指定的目录
        for (File file : (List<File>) files) {
            // The copy keeps the source name, and FileOutputStream overwrites any file of that
            // name already in targetDir.
            File newfile = new File(targetDir, file.getName());
            //复制文件
            FileInputStream in = null;
            FileOutputStream out = null;
            try {
                in = new FileInputStream(file);
                out = new FileOutputStream(newfile);
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                    //按已复制大小占总大小的百分比发射进度
                    Integer progress = (int) ((presenter.copiedSize += read) * 1.0F / presenter.totalSize * 100.0F);
                    emitter.onNext(progress);
                }
                presenter.view.updateDIM(newfile);
            } catch (Exception e) {
                e.printStackTrace();
                presenter.view.onCopyFaile();
                Disposable disposable = presenter.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                return;
            } finally {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            }
        }
        //发射完成事件
        emitter.onComplete();
    }
}
