/*
 * Builds and caches a map from package name to InstalledApp for each installed package that has
 * application info. getInstalledApps collects PackageInfo with signatures, switching to
 * FileDeleteTask's query when the first list looks truncated. It then fills each entry with label,
 * version, flags, APK size, location and signature strings. Non-system apps are also compared with
 * the platform signatures that getSystemSignatures reads and keeps in cachedSignatures. Both
 * caches live in static fields shared by all callers, and each is rebuilt only while it is empty.
 */
package app.clean.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import app.clean.common.pkg.sign.SignatureHelper;
import app.text.StringDecoder;

import com.solroto.clean.ui.main.bean.InstalledApp;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 已安装应用列表构建器
 */
public class InstalledAppScanner {

    /**
     * Replaced as a whole once a scan completes, so readers never see a partly filled map.
     */
    public static ConcurrentHashMap<String, InstalledApp> installedApps = new ConcurrentHashMap<>();
    /**
     * Platform signature strings; recomputed on each call while null or empty.
     */
    public static volatile HashSet<String> cachedSignatures;

    static {
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }

    public static ConcurrentHashMap<String, InstalledApp> getInstalledApps() {
        // A scan runs only while the cache is empty; a scan that finds no packages leaves it
        // empty, so the next call scans again.
        if (installedApps.isEmpty()) {
            ConcurrentHashMap<String, InstalledApp> appsTmp = new ConcurrentHashMap<>();
            ConcurrentHashMap<String, InstalledApp> nonSystemAppsTmp = new ConcurrentHashMap<>();
            ConcurrentHashMap<String, InstalledApp> systemAppsTmp = new ConcurrentHashMap<>();

            final PackageManager pm = AppContextHolder.getContext().getPackageManager();
            if (pm == null) {
                // Without a PackageManager the current cache, still empty here, is returned.
                return installedApps;
            }

            Context context = AppContextHolder.getContext();
            List<PackageInfo> packageInfos;
            synchronized (FileDeleteTask.class) {
                packageInfos = null;
                if (context != null) {
                    PackageManager contextPm = context.getPackageManager();
                    if (contextPm != null) {
                        // Starts as an empty list, so if getInstalledPackages throws, the loop
                        // runs over nothing unless the fallback finds more.
                        packageInfos = new LinkedList<>();
                        int size;
                        try {
                            packageInfos = contextPm.getInstalledPackages(PackageManager.GET_SIGNATURES);
                            size = packageInfos.size();
                        } catch (Throwable e) {
                            e.printStackTrace();
                            size = 0;
                        }
                        // 系统接口返回的应用过少时，改用备用方式获取
                        if (size <= 10) {
                            // For example, if the system call returned 3 packages and the fallback
                            // finds 40, the fallback list is used; with 3 against 2, the original
                            // list stays.
                            List<PackageInfo> fallback = FileDeleteTask.queryInstalledPackages(contextPm);
                            if (((LinkedList<PackageInfo>) fallback).size() > size) {
                                packageInfos = fallback;
                            }
                        }
                    }
                }
            }
            if (packageInfos == null) {
                return installedApps;
            }

            for (PackageInfo packInfo : packageInfos) {
                if (packInfo == null || packInfo.applicationInfo == null) {
                    continue;
                }

                InstalledApp app = new InstalledApp();
                app.uid = packInfo.applicationInfo.uid;
                app.appName = packInfo.applicationInfo.loadLabel(pm).toString();

                String version = packInfo.versionName;
                if (version == null) {
                    // A missing versionName becomes an empty string, so versionName is never null.
                    version = "";
                }
                app.versionName = version;
                app.versionCode = packInfo.versionCode;
                app.packageName = packInfo.packageName;
                app.flags = packInfo.applicationInfo.flags;
                app.lastUpdateTime = packInfo.lastUpdateTime;

                app.signatures = new HashSet<>();
                if (packInfo.signatures != null) {
                    for (int i = 0; i < packInfo.signatures.length; i++) {
                        // Each certificate becomes one string, so an app signed with several
                        // certificates gets several entries, and duplicates collapse in the set.
                        String signature = SignatureHelper.toSignatureString(packInfo.signatures[i].toByteArray());
                        app.signatures.add(signature);
                    }
                }

                //获得应用大小
                if (packInfo.applicationInfo.sourceDir != null) {
                    File f = new File(packInfo.applicationInfo.sourceDir);
                    // totalFileSize and the formatted size are set only when the APK exists;
                    // storeLocation is recorded even if it does not.
                    if (f.exists()) {
                        app.totalFileSize = f.length();
                        app.size = Formatter.formatFileSize(AppContextHolder.getContext(), app.totalFileSize);
                    }
                    app.storeLocation = packInfo.applicationInfo.sourceDir;

                    String path = packInfo.applicationInfo.sourceDir;
                    // store is 0 when the APK path contains either decoded substring and 1
                    // otherwise.
                    app.store = !(path.contains(StringDecoder.decode(""))
                            || path.contains(StringDecoder.decode("")))
                            ? 1 : 0;
                }

                // 非系统应用
                if ((packInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    // flag mirrors FLAG_SYSTEM: 1 for non-system packages, 0 for system ones.
                    app.flag = 1;
                    try {
                        app.isSignedWithSysSignature = false;
                        // A match with any platform signature marks the app; any failure in the
                        // lookup leaves the flag false.
                        Set<String> systemSignatures = getSystemSignatures();
                        if (systemSignatures != null) {
                            Iterator<String> iterator = app.signatures.iterator();
                            while (iterator.hasNext()) {
                                String signature = iterator.next();
                                if (systemSignatures.contains(signature)) {
                                    app.isSignedWithSysSignature = true;
                                    break;
                                }
                            }
                        }
                    } catch (Throwable e) {
                    }
                    nonSystemAppsTmp.put(app.packageName, app);
                } else {
                    app.flag = 0;
                    systemAppsTmp.put(app.packageName, app);
                }
                appsTmp.put(app.packageName, app);
            }

            installedApps = appsTmp;
        }
        return installedApps;
    }

    public static Set<String> getSystemSignatures() {
        try {
            // An empty set counts as missing, so a lookup that found nothing is retried on the
            // next call.
            if (cachedSignatures == null || cachedSignatures.isEmpty()) {
                if (cachedSignatures == null || cachedSignatures.isEmpty()) {
                    Context context = AppContextHolder.getContext();
                    // Signatures come from the package named by this decoded constant; an empty
                    // name leaves the set empty.
                    String packageName = StringDecoder.decode("");
                    HashSet<String> signatures = new HashSet<>();
                    if (context != null && !TextUtils.isEmpty(packageName)) {
                        try {
                            PackageInfo packageInfo = context.getPackageManager()
                                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                            if (packageInfo != null) {
                                for (int index = 0; index < packageInfo.signatures.length; index++) {
                                    String signaturesString = SignatureHelper.toSignatureString(
                                            packageInfo.signatures[index].toByteArray());
                                    // Empty signature strings are skipped, so the set holds only
                                    // non-empty values.
                                    if (!TextUtils.isEmpty(signaturesString)) {
                                        signatures.add(signaturesString);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // The set is stored even when the lookup failed, so that case returns an empty
                    // set rather than null.
                    cachedSignatures = signatures;
                }
            }
        } catch (Throwable throwable) {
        }
        // May be null if a Throwable escapes before anything was ever cached; getInstalledApps
        // checks for that.
        return cachedSignatures;
    }
}
