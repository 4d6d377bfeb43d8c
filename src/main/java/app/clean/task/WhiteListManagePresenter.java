/*
 * Finds the installed user apps that are already in a whitelist, for the manage page.
 * refreshWhiteList runs loadWhiteListApps on an RxJava io thread, then calls view.refData on the
 * Android main thread once the work completes. loadWhiteListApps clears apps and refills it. The
 * set comes from shared preferences, chosen by the same packageName comparison as
 * WhiteListAddPresenter. Unlike that class, no package is excluded by name, and a set match keeps
 * the app instead of dropping it.
 */
package app.clean.task;

import android.content.pm.PackageInfo;

import app.ad.AdEventDispatcher;
import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;
import app.text.StringDecoder;
import app.prefs.PreferenceUtils;

import com.solroto.clean.ui.main.activity.WhiteListSpeedManageActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 白名单管理
 */
public class WhiteListManagePresenter extends BasePresenter<WhiteListSpeedManageActivity, ActivityPresenter> {

    public RxAppCompatActivity activity;
    /**
     * Cleared and refilled in place on the io thread. The view is told to read it through refData
     * only after onComplete.
     */
    public List<AppInfoBean> apps = new ArrayList<>();

    public WhiteListManagePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /***
     * 刷新白名单
     */
    public void refreshWhiteList(final String packageName) {
        ObservableOnSubscribe<Integer> cleanObservable = new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> subscriber) throws Exception {
                // Any exception from loading is printed and swallowed, and onComplete still
                // follows. The view therefore refreshes even after a failed load and shows
                // whatever apps holds.
                try {
                    loadWhiteListApps(packageName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                subscriber.onComplete();
            }

        };
        // subscribeOn(Schedulers.io()) moves the package scan off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) brings onComplete back, so view.refData runs
        // on the UI thread.
        io.reactivex.Observable.create(cleanObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        view.refData();
                    }
                });
    }

    /**
     * 检测目前已在白名单中APP
     */
    public void loadWhiteListApps(String packageName) {
        List<PackageInfo> packageInfos = activity.getPackageManager().getInstalledPackages(0);

        Set<String> whitelists;
        if (StringDecoder.decode("").equals(packageName)) {
            whitelists = AdEventDispatcher.getStringSet(PreferenceUtils.getSharedPreferences(activity, StringDecoder.decode("")), StringDecoder.decode(""));
        } else {
            whitelists = AdEventDispatcher.getStringSet(PreferenceUtils.getSharedPreferences(activity, StringDecoder.decode("")), StringDecoder.decode(""));
        }

        // Clearing first keeps repeated refreshes from piling up duplicate entries.
        apps.clear();
        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo info = packageInfos.get(i);
            //过滤系统软件
            if (0 == ((1) & info.applicationInfo.flags)) {
                //是否已经添加过了
                boolean isAdd = false;
                // The loop matches the result of whitelists.contains(info.packageName), and a Set
                // holds each name once.
                for (String whitelist : whitelists) {
                    if (whitelist.equals(info.packageName)) {
                        isAdd = true;
                    }
                }
                // A match keeps the app, the reverse of the add page's test.
                if (isAdd) {
                    AppInfoBean app = new AppInfoBean();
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
