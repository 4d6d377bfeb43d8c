package app.clean.task;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import app.model.PresenterModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.clean.base.FragmentPresenter;
import app.clean.util.DateUtil;
import app.model.BasePresenter;

/*
 * 图片列表：按日期（今天、昨天、本月、更早）分组目录里的图片并统计每组大小
 * */
public class DatedImagePresenter<T extends PresenterModel> extends BasePresenter<T, FragmentPresenter> {

    /** 分组：0 今天, 1 昨天, 2 本月, 3 更早 */
    public List<FileTitleEntity> images = new ArrayList<>();

    public DatedImagePresenter() {
        for (int i = 0; i < 4; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            entity.type = i;
            images.add(entity);
        }
    }

    /** 扫描目录（含子目录）里的文件，按修改日期分组 */
    public void scanPath(String path) {
        if (path == null) {
            return;
        }
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scanPath(file.getPath());
                continue;
            }
            FileChildEntity bean = new FileChildEntity();
            bean.name = file.getName();
            bean.path = file.getPath();
            bean.size = file.length();
            long now = System.currentTimeMillis();
            if (DateUtil.isSameDay(now, file.lastModified())) {
                bean.parentId = 0;
            } else if (DateUtil.isYesterday(file.lastModified())) {
                bean.parentId = 1;
            } else if (DateUtil.isSameMonth(now, file.lastModified())) {
                bean.parentId = 2;
            } else {
                bean.parentId = 3;
            }
            images.get(bean.parentId).lists.add(bean);
        }
    }

    /** 统计每组的大小 */
    public void scanImages(List<FileTitleEntity> groups) {
        for (FileTitleEntity entity : groups) {
            long size = 0;
            for (FileChildEntity child : entity.lists) {
                size += child.size;
            }
            entity.size = size;
        }
    }
}
