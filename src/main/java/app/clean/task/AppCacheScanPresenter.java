/*
 * Collects the installed apps that are not system apps, measures a size for each, and reports the
 * app count and summed bytes to the view. queryCacheSizes first fills appInfos, then adds sizes to
 * cacheSizes. Below Android O a reflected PackageManager call delivers each size later to a
 * callback that posts to the main thread. From O on, StorageStatsManager gives the size at once,
 * summed over all storage volumes. When the last app's size arrives, sumCacheSizes copies each
 * size onto its bean by index and pushes the totals. reload clears both lists before scanning
 * again, since the scan only appends.
 */
package app.clean.task;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.RemoteException;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;
import app.pm.PackageManagerInterface;
import app.text.StringDecoder;

import com.solroto.clean.ui.main.activity.PhoneThinResultActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 应用缓存扫描
 */
public class AppCacheScanPresenter extends BasePresenter<PhoneThinResultActivity, ActivityPresenter> {

    /**
     * This activity supplies the package manager and the system services, and CacheStatsCallback
     * uses it for runOnUiThread.
     */
    public RxAppCompatActivity context;
    /**
     * appInfos and cacheSizes are parallel lists: sumCacheSizes pairs appInfos.get(i) with
     * cacheSizes.get(i), so cacheSizes must hold at least as many entries when it runs, or get
     * throws IndexOutOfBoundsException.
     */
    public List<AppInfoBean> appInfos = new ArrayList<>();
    public List<Long> cacheSizes = new ArrayList<>();

    /**
     * Reset to zero and recomputed on every sumCacheSizes call, so it never carries bytes over
     * from an earlier scan.
     */
    public long totalSize = 0;

    public AppCacheScanPresenter(RxAppCompatActivity context) {
        this.context = context;
    }

    /**
     * 获取android系统内安装的用户应用的大小
     */
    public void queryCacheSizes() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {

        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo info = packages.get(i);
            // Flag bit value 1 is ApplicationInfo.FLAG_SYSTEM; only packages with that bit clear
            // are kept.
            if (0 == ((1) & info.applicationInfo.flags)) {

                AppInfoBean app = new AppInfoBean();
                app.name = info.applicationInfo.loadLabel(context.getPackageManager()).toString();
                app.icon = info.applicationInfo.loadIcon(context.getPackageManager());
                app.installTime = info.firstInstallTime;
                app.packageName = info.packageName;

                appInfos.add(app);
            }
        }

        for (int i = 0; i < appInfos.size(); i++) {
            AppInfoBean appInfo = appInfos.get(i);

            // isLast marks the final app so the sum runs once, after that app's size is in; with a
            // single app, index 0 is last. With no apps the loop never runs and the view receives
            // no update.
            boolean isLast = false;
            if (i == appInfos.size() - 1) {
                isLast = true;
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                String packageName = appInfo.packageName;
                if (!TextUtils.isEmpty(packageName)) {
                    PackageManager packageManager = context.getPackageManager();
                    try {
                        //通过反射调用PackageManager的隐藏方法，结果经回调返回
                        Method reflectedMethod = packageManager.getClass().getMethod(StringDecoder.decode(""), String.class,
                                PackageManagerInterface.class);
                        // The method name comes from a decoded string. The method takes the
                        // package name and a stats callback, and the size comes back later through
                        // CacheStatsCallback.onGetStatsCompleted, not as a return value. Any
                        // failure is printed and that app is skipped.
                        reflectedMethod.invoke(packageManager, packageName, new CacheStatsCallback(packageName, isLast));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Both services are looked up by decoded names and cast to StorageStatsManager and
                // StorageManager.
                StorageStatsManager storageStatsManager = ((StorageStatsManager) context.getSystemService(StringDecoder.decode("")));
                String packageName = appInfo.packageName;

                StorageManager storageManager = (StorageManager) context.getSystemService(StringDecoder.decode(""));
                long appBytes = 0;
                for (StorageVolume storageVolume : storageManager.getStorageVolumes()) {
                    String uuidStr = storageVolume.getUuid();
                    int uid = -1;
                    Context context = this.context;
                    try {
                        uid = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA).uid;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        // A null volume UUID maps to StorageManager.UUID_DEFAULT, and any other
                        // UUID string is parsed. A malformed string or an IOException skips only
                        // that volume.
                        UUID uuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);
                        StorageStats storageStats = storageStatsManager.queryStatsForUid(uuid, uid);
                        // For example, 40 MB on one volume and 10 MB on another give appBytes of
                        // 50 MB for this app.
                        appBytes += storageStats.getAppBytes();
                    } catch (IOException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                // One size per app, the sum over its volumes, so sizes stay in the apps' order
                cacheSizes.add(appBytes);
                if (isLast) {
                    sumCacheSizes();
                }
            }
        }
    }

    /**
     * For example, sizes 100, 250 and 50 are written onto the three beans, and totalSize becomes
     * 400. The view then gets updateData(3, 400).
     */
    public void sumCacheSizes() {
        totalSize = 0;
        for (int i = 0; i < appInfos.size(); i++) {
            AppInfoBean appInfo = appInfos.get(i);
            appInfo.packageSize = cacheSizes.get(i);
            totalSize += appInfo.packageSize;
        }
        view.updateData(appInfos.size(), totalSize);
    }

    /**
     * Receives one app's stats from the reflected PackageManager call. Of the constructor
     * arguments, only isLast is kept.
     */
    public class CacheStatsCallback extends PackageManagerInterface.PackageStatsStub {
        public boolean isLast = false;
        public CacheStatsCallback(String packageName, boolean isLast) {
            this.isLast = isLast;
        }

        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
            // Called on a binder thread: the sizes and the view are only touched on the main thread
            context.runOnUiThread(() -> {
                // On this path the recorded size is PackageStats.codeSize. Adding it inside
                // runOnUiThread keeps every change to cacheSizes and the view update on the main
                // thread.
                cacheSizes.add(pStats.codeSize);
                if (isLast) {
                    sumCacheSizes();
                }
            });
        }
    }

    /**
     * Any exception thrown during the scan, including the reflection exceptions declared by
     * queryCacheSizes, is printed and swallowed.
     */
    public void reload() {
        try {
            appInfos.clear();
            cacheSizes.clear();
            queryCacheSizes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
