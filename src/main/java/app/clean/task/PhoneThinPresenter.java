/*
 * Drives the phone slimming screen by listing installed non-system apps, measuring each one's
 * storage and reporting progress to the view. Before Android O, sizes come back through a
 * reflected PackageManager call with a callback; from O on, StorageStatsManager is queried once
 * per storage volume. Each size is appended to appSizes and added to totalSize, and the view gets
 * the app count and running total. scanFolderSize separately walks a directory tree, emitting each
 * entry name and adding matching file sizes to the same totalSize.
 */
package app.clean.task;

import android.content.Context;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.RemoteException;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.solroto.clean.ui.main.activity.PhoneThinActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;
import app.text.StringDecoder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PhoneThinPresenter extends BasePresenter<PhoneThinActivity, ActivityPresenter> {
    public RxAppCompatActivity activity;
    /**
     * Rebuilt on the io thread by scanInstalledApps, which clears it at the start of each scan.
     */
    public List<AppInfoBean> appInfos = new ArrayList<>();
    /**
     * Sizes are appended as each measurement arrives; on Android O and later each app adds one
     * entry per storage volume.
     */
    public List<Long> appSizes = new ArrayList<>();
    /**
     * Running byte total added to by both the app scan and the directory scan; nothing in this
     * class sets it back to zero.
     */
    public long totalSize = 0;

    public PhoneThinPresenter(RxAppCompatActivity context) {
        super();
        activity = context;
    }

    /**
     * 获取所占百分比
     *
     * @param scale 保留小数
     */
    public String formatPercent(double m, double n, int scale) {
        //格式化小数
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
        //可以设置精确几位小数
        df.setMaximumFractionDigits(scale);
        //模式 例如四舍五入
        df.setRoundingMode(RoundingMode.HALF_UP);
        // Gives m as a percentage of n, rounded half-up to at most scale decimals in the default
        // locale's format; m 1, n 3, scale 2 gives 33.33. An n of zero gives an infinite or NaN
        // result.
        double baiy = (m / n) * 100;
        return "" + df.format(baiy);
    }

    /**
     * Animates the decoded property of the image from 0 to 360 every 500 ms, repeating forever
     * with linear timing. The running animator is returned so the caller can stop it.
     */
    public ObjectAnimator startRotateAnimation(ImageView rotate) {
        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(rotate, StringDecoder.decode(""), 0.f, 360.f);
        rotateAnim.setDuration(500);
        rotateAnim.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.start();
        return rotateAnim;
    }

    /**
     * Failures while building the stream are only printed; failures inside the work reach onError
     * instead.
     */
    public void scanInstalledApps() {
        try {
            ObservableOnSubscribe<String> observableSource = new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    // The one-second wait runs on the io thread before the list is rebuilt.
                    Thread.sleep(1000);
                    appInfos.clear();
                    PackageManager pm = activity.getPackageManager();
                    List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
                    for (int i = 0; i < packageInfos.size(); i++) {
                        PackageInfo packageInfo = packageInfos.get(i);
                        // Keeps only apps without FLAG_SYSTEM; updated system apps still carry
                        // that flag and are skipped as well.
                        if ((android.content.pm.ApplicationInfo.FLAG_SYSTEM & packageInfo.applicationInfo.flags) == 0) {
                            AppInfoBean info = new AppInfoBean();
                            info.name = packageInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                            info.icon = packageInfo.applicationInfo.loadIcon(activity.getPackageManager());
                            info.installTime = packageInfo.firstInstallTime;
                            info.packageName = packageInfo.packageName;
                            appInfos.add(info);
                        }
                    }
                    for (int i = 0; i < appInfos.size(); i++) {
                        AppInfoBean info = appInfos.get(i);
                        // Only the final app is flagged, so with 5 apps only index 4 reports as
                        // the last update.
                        boolean isLast = false;
                        if (i == appInfos.size() - 1) {
                            isLast = true;
                        }
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            String pkName = info.packageName;
                            if (!TextUtils.isEmpty(pkName)) {
                                PackageManager pManager = activity.getPackageManager();
                                try {
                                    // The method is found by decoded name with a package name and
                                    // stats observer parameter. Any lookup or invoke failure is
                                    // logged, and that app then gets no size.
                                    Method reflectedMethod = pManager.getClass().getMethod(
                                            StringDecoder.decode(""), String.class,
                                            IPackageStatsObserver.class);
                                    // 反射调用，结果通过回调返回
                                    reflectedMethod.invoke(pManager, pkName,
                                            new PackageStatsObserver(pkName, isLast));
                                } catch (Exception e) {
                                    Log.e(StringDecoder.decode(""),
                                            "" + e.getMessage());
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            String packageName = info.packageName;
                            StorageStatsManager mStorageStatsManager;
                            StorageManager mStorageManager;
                            mStorageStatsManager = (StorageStatsManager) activity.getSystemService(StringDecoder.decode(""));
                            mStorageManager = (StorageManager) activity.getSystemService(StringDecoder.decode(""));
                            // Every volume is queried, so each app adds one size and triggers one
                            // view update per volume.
                            for (StorageVolume storageVolume : mStorageManager.getStorageVolumes()) {
                                String uuidStr = storageVolume.getUuid();
                                int uid = 0;
                                try {
                                    uid = activity.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA).uid;
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                    uid = -1;
                                }
                                try {
                                    // A null volume UUID stands for primary storage and maps to
                                    // UUID_DEFAULT.
                                    UUID uuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);
                                    StorageStats storageStats = mStorageStatsManager.queryStatsForUid(uuid, uid);
                                    appSizes.add(storageStats.getAppBytes());
                                    totalSize += storageStats.getAppBytes();
                                    // isLast is assigned in a branch and so is not effectively
                                    // final; the copy lets the lambda capture it.
                                    boolean last = isLast;
                                    activity.runOnUiThread(() -> {
                                        if (last) {
                                            view.updateData(appInfos.size(), totalSize, true);
                                        } else {
                                            view.updateData(appInfos.size(), totalSize, false);
                                        }
                                    });
                                } catch (IOException | IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
                    // Before Android O this completion only means the size requests were sent, and
                    // callbacks can still arrive afterwards.
                    emitter.onComplete();
                }
            };
            // The work runs on an io thread, and its results come back on the main thread. There
            // both error and completion just tell the view the scan ended.
            Observable.create(observableSource)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull String s) {

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            view.onComplete();
                        }

                        @Override
                        public void onComplete() {
                            view.onComplete();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Takes one package's result from the reflected call and counts only codeSize. The package
     * name passed in is not kept.
     */
    public class PackageStatsObserver extends IPackageStatsObserver.Stub {
        public boolean isLast;

        public PackageStatsObserver(String packageName, boolean isLast) {
            this.isLast = isLast;
        }

        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
            // Called on a binder thread: the sizes and the view are only touched on the main thread
            activity.runOnUiThread(() -> {
                appSizes.add(pStats.codeSize);
                totalSize += pStats.codeSize;
                if (isLast) {
                    view.updateData(appInfos.size(), totalSize, true);
                } else {
                    view.updateData(appInfos.size(), totalSize, false);
                }
            });
        }
    }

    /**
     * Depth-first walk that emits each entry's lower-cased name before descending into
     * directories. The length of each file whose lower-cased name ends with the decoded suffix is
     * added to totalSize. Child paths join the parent path, a decoded string and the child name,
     * and an unreadable directory returns at once.
     */
    public final void scanDirectory(String path, ObservableEmitter<String> emitter) {
        File directory = new File(path);
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files == null)
                return;
            for (File f : files) {
                String name = f.getName().toLowerCase();
                emitter.onNext(name);
                if (f.isDirectory()) {
                    scanDirectory(path + StringDecoder.decode("") + f.getName(), emitter);
                } else {
                    if (name.endsWith(StringDecoder.decode(""))) {
                        totalSize += f.length();
                    }
                }
            }
        }
    }

    /**
     * Runs scanDirectory on an io thread, and the view receives every name on the main thread
     * together with the total at that moment. An error is dropped, so the view then gets no
     * onComplete.
     */
    public void scanFolderSize(final String path) {
        ObservableOnSubscribe<String> observableSource = new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                scanDirectory(path, emitter);
                emitter.onComplete();
            }
        };
        Observable.create(observableSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        view.updateText(s, totalSize);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        view.onComplete();
                    }
                });
    }
}
