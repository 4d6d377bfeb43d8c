/*
 * Presenter for the video management page, bound to CleanVideoManageActivity through
 * BasePresenter. It keeps the activity it was built with and two public lists.
 */
package app.clean.task;

import com.solroto.clean.ui.main.activity.CleanVideoManageActivity;
import com.solroto.clean.ui.main.bean.VideoInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * 视频管理页的Presenter
 * */
public class VideoManagePresenter extends BasePresenter<CleanVideoManageActivity, ActivityPresenter> {
    /**
     * Both lists start empty and are public, so other code fills and reads them directly.
     */
    public List<VideoInfoBean> videos = new ArrayList<>();
    public List<File> files = new ArrayList<>();
    public RxAppCompatActivity activity;

    public VideoManagePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
