/*
 * Holds the app entries and files gathered for the install-package screen and filters the entries
 * by install state. appInfos starts empty and must be filled before filtering can return anything.
 * filterByInstallState reads that list on each call and builds a new list, leaving appInfos
 * unchanged.
 */
package app.clean.task;

import com.solroto.clean.ui.main.activity.CleanInstallPackageActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;
import app.text.StringDecoder;

public class CleanInstallPresenter extends BasePresenter<CleanInstallPackageActivity, ActivityPresenter> {
    public RxAppCompatActivity activity;
    public List<AppInfoBean> appInfos = new ArrayList<>();
    public List<File> files = new ArrayList<>();

    public CleanInstallPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Type 0 keeps installed entries and type 1 keeps uninstalled ones; any other value returns an
     * empty list. In both cases an entry whose package name equals the decoded constant is left
     * out, and order follows appInfos.
     */
    public List filterByInstallState(int type) {
        List<AppInfoBean> infoBeans = appInfos;
        ArrayList result = new ArrayList<>();
        for (AppInfoBean infoBean : infoBeans) {
            //已安装
            if (type == 0 && infoBean.isInstall && !StringDecoder.decode("").equals(infoBean.packageName)) {
                result.add(infoBean);
            } else if (type == 1 && !infoBean.isInstall
                    && !StringDecoder.decode("").equals(infoBean.packageName)) {
                result.add(infoBean);
            }
        }
        return result;
    }
}
