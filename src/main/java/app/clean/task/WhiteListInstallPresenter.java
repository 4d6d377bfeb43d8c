/*
 * Presenter for the white-list install package screen built on the shared base presenter. It keeps
 * the hosting activity and an initially empty, mutable list of app entries.
 */
package app.clean.task;

import com.solroto.clean.ui.main.activity.WhiteListInstallPackgeManageActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class WhiteListInstallPresenter extends BasePresenter<WhiteListInstallPackgeManageActivity, ActivityPresenter> {
    public RxAppCompatActivity activity;
    public List<AppInfoBean> appInfos = new ArrayList<>();

    public WhiteListInstallPresenter(RxAppCompatActivity context) {
        super();
        activity = context;
    }
}
