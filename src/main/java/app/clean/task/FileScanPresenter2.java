/*
 * Walks a directory tree recursively. Each file whose name has a decoded prefix and suffix becomes
 * a FileChildEntity and goes into one of four groups chosen by its modification time.
 * computeGroupSizes then sums child sizes into each group. The class also holds state for a copy
 * run: the current Disposable and the totalSize and copiedSize counters, which FileCopyEmitter
 * reads and advances.
 */
package app.clean.task;

import android.os.Environment;
import android.util.Log;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.WXVideoCameraFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.clean.base.FragmentPresenter;
import app.clean.util.DateUtil;
import app.model.BasePresenter;
import app.text.StringDecoder;
import io.reactivex.disposables.Disposable;

//扫描文件，并按修改时间分组
public class FileScanPresenter2 extends BasePresenter<WXVideoCameraFragment, FragmentPresenter> {

    public static final String TAG = StringDecoder.decode("");

    public Disposable disposable;

    public String rootPath;

    /**
     * The constructor leaves this empty. It must hold at least four groups, in the order indexed
     * below, before scanDirectory finds a match, or get(index) throws.
     */
    public List<FileTitleEntity> groups;//分组分类，将文件按照时间进行分类

    /**
     * Measured in the same units as the byte counts FileCopyEmitter adds to copiedSize, so both
     * are limited to int range.
     */
    public int totalSize; //待复制文件的总大小

    public int copiedSize; //已复制的文件大小


    public FileScanPresenter2() {
        super();
        // The root is the external storage path followed by a decoded string.
        this.rootPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
        this.groups = new ArrayList<FileTitleEntity>();
        this.totalSize = 0;
        this.copiedSize = 0;
    }

    public final void scanDirectory(String path) {
        //声明一个Java文件实例
        File file = new File(path);
        //首先判断是否为文件夹，true为是文件夹
        if (file.isDirectory()) {
            //获取目录里面的所有文件
            File[] files = file.listFiles();
            //判断是否有文件
            if (files != null) {
                // listFiles returns null when the directory cannot be read, and such a directory
                // is skipped.
                for (File file1 : files) {
                    //如果是文件夹
                    if (file1.isDirectory()) {
                        //再次进行递归
                        scanDirectory(path + StringDecoder.decode("") + file1.getName());
                    } else {
                        //如果不是文件夹，就得到文件路径
                        if (file1.getName().startsWith(StringDecoder.decode("")) && file1.getName().endsWith(StringDecoder.decode(""))) {
                            FileChildEntity entity = new FileChildEntity();
                            entity.name = file1.getName(); //对象添加文件名称
                            entity.path = file1.getPath(); //对象添加文件路径
                            entity.size = file1.length(); //文件的大小
                            entity.fileType = 1;
                            Log.i(TAG, StringDecoder.decode("") + entity.path);
                            //添加到对应的分组中
                            if (DateUtil.isSameDay(System.currentTimeMillis(), file1.lastModified())) {//文件上次修改时间
                                groups.get(0).lists.add(entity); //今天缓存分组
                            } else if (DateUtil.isYesterday(file1.lastModified())) {
                                groups.get(1).lists.add(entity); //昨天缓存分组
                            } else if (DateUtil.isSameMonth(System.currentTimeMillis(), file1.lastModified())) {
                                //本月缓存分组
                                groups.get(2).lists.add(entity);
                            } else {
                                groups.get(3).lists.add(entity);
                            } //更早之前缓存分组
                        }

                    }
                }
            }
        }
    }

    /**
     * Does nothing for a null or empty list. Each group's size is replaced by the sum of its
     * children, so an empty group gets 0 and children of 100 and 250 give 350. The sum is a long.
     */
    public void computeGroupSizes(List<FileTitleEntity> groups) {
        if (groups == null || groups.size() == 0) {
            return;
        }

        for (FileTitleEntity fileTitleEntity : groups) {
            long size = 0;
            for (FileChildEntity child : fileTitleEntity.lists) {
                size = size + child.size;
            }
            fileTitleEntity.size = size;
        }
    }

}
