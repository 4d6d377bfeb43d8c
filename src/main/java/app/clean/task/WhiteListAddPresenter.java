/*
 * Builds the list of user apps not yet in a whitelist, for the add page. The whitelist set is read
 * from shared preferences, and the preference file and key are chosen by comparing packageName
 * with a decoded value. Each installed package with FLAG_SYSTEM clear, other than one package
 * excluded by a decoded name, becomes an AppInfoBean in apps, unless the set already holds it.
 */
package app.clean.task;

import android.content.pm.PackageInfo;

import app.ad.AdEventDispatcher;
import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;
import app.text.StringDecoder;
import app.prefs.PreferenceUtils;

import com.solroto.clean.ui.main.activity.WhiteListSpeedAddActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 白名单添加
 */
public class WhiteListAddPresenter extends BasePresenter<WhiteListSpeedAddActivity, ActivityPresenter> {
    public RxAppCompatActivity activity;
    /**
     * loadAvailableApps appends without clearing, so a second call on the same presenter adds
     * every matching app again.
     */
    public List<AppInfoBean> apps = new ArrayList<>();

    public WhiteListAddPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载尚未加入白名单的用户应用
     */
    public void loadAvailableApps(String packageName) {
        List<PackageInfo> packageInfos = activity.getPackageManager().getInstalledPackages(0);

        Set<String> whitelists;
        // Only this one comparison picks the source. Each branch passes its own decoded preference
        // file and key names.
        if (StringDecoder.decode("").equals(packageName)) {
            whitelists = AdEventDispatcher.getStringSet(PreferenceUtils.getSharedPreferences(activity, StringDecoder.decode("")), StringDecoder.decode(""));
        } else {
            whitelists = AdEventDispatcher.getStringSet(PreferenceUtils.getSharedPreferences(activity, StringDecoder.decode("")), StringDecoder.decode(""));
        }

        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo info = packageInfos.get(i);
            //过滤系统软件
            if (0 == ((1) & info.applicationInfo.flags) && !StringDecoder.decode("").equals(info.packageName)) {
                //是否已经添加过了
                boolean isAdd = false;
                // The loop has no early exit, and its result equals
                // whitelists.contains(info.packageName).
                for (String whitelist : whitelists) {
                    if (whitelist.equals(info.packageName)) {
                        isAdd = true;
                    }
                }
                if (!isAdd) {
                    AppInfoBean app = new AppInfoBean();
                    // Label and icon are loaded through the package manager for each kept app, on
                    // the caller's thread. This is the costly part of the loop.
                    app.name = info.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                    app.icon = info.applicationInfo.loadIcon(activity.getPackageManager());
                    app.installTime = info.firstInstallTime;
                    app.packageName = info.packageName;
                    apps.add(app);
                }
            }
        }
    }
}
