/*
 * Holds the copy root under external storage, the folder entities and the copy progress shared
 * with FileCopyTask. FileCopyTask reads totalBytes, advances copiedBytes and disposes disposable
 * when a copy fails. computeFolderSizes sets each folder entity's size to the sum of its
 * children's sizes.
 */
package app.clean.task;

import android.os.Environment;

import app.clean.base.FragmentPresenter;
import app.model.BasePresenter;
import app.text.StringDecoder;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/*
 * 提供根目录、文件夹大小统计和复制进度
 * */
public class FileScanPresenter extends BasePresenter<WXVideoChatFragment, FragmentPresenter> {
    public static final String TAG = StringDecoder.decode("");
    public String rootPath;
    public List<FileTitleEntity> folders;
    /**
     * Both progress counters are ints, so byte totals beyond Integer.MAX_VALUE, about 2 GB,
     * overflow.
     */
    public int totalBytes;
    public int copiedBytes;
    public Disposable disposable;

    public FileScanPresenter() {
        this.rootPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
        this.folders = new ArrayList<>();
        new ArrayList<>();
        this.totalBytes = 0;
        this.copiedBytes = 0;
    }

    public void computeFolderSizes(List<FileTitleEntity> fileTitleList) {
        // A null or empty list changes nothing. Otherwise, children of 10 and 30 bytes give the
        // folder entity a size of 40.
        if (fileTitleList != null && fileTitleList.size() != 0) {
            for (FileTitleEntity entity : fileTitleList) {
                long size = 0;
                for (FileChildEntity fileInfo : entity.lists) {
                    size += fileInfo.size;
                }
                entity.size=size;
            }
        }
    }
}
