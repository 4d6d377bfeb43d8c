/*
 * Presenter of the image page; it keeps the activity it was built with and defines DeleteCallback,
 * the answer that the delete dialog's confirm and cancel listeners pass back.
 */
package app.clean.task;

import com.solroto.clean.ui.main.activity.ImageActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;

/**
 * 图片管理页的Presenter
 */
public class ImagePresenter extends BasePresenter<ImageActivity, ActivityPresenter> {

    /** 删除确认弹窗的回调 */
    public interface DeleteCallback {
        void onDeleteCancelled();

        void onDeleteConfirmed();
    }

    public final RxAppCompatActivity activity;

    public ImagePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
