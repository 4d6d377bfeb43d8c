/*
 * Walks a file or directory tree depth-first. Each file whose lower-cased name ends with the
 * decoded suffix is parsed as a package archive, compared with the installed packages and recorded
 * as an ApkFileInfo. Results go into the static apkFiles list, which every instance shares.
 * scannedPaths keeps each recorded absolute path, so one scanner never adds the same file twice.
 * Creating a new scanner empties apkFiles, so results gathered by an earlier scanner are lost.
 */
package app.clean.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.solroto.clean.model.ApkFileInfo;

import app.text.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ApkScanner {
    /**
     * Maps the absolute path of each file this instance has recorded to its package name. It is
     * checked before a result is added to apkFiles.
     */
    public LinkedHashMap<String, String> scannedPaths;
    public Context context;
    /**
     * Static, so every scanner appends to this one list and every constructor call clears it.
     */
    public static List<ApkFileInfo> apkFiles = new ArrayList<>();

    public ApkScanner(Context context) {
        scannedPaths = new LinkedHashMap<>();
        scannedPaths.clear();
        apkFiles.clear();
        this.context = context;
    }

    /**
     * 扫描软件apk
     */
    public void scanApkFiles(File file) {

        if (file.isFile()) {
            String name = file.getName();
            // Install state stored on the result. It stays 0 when the same version is installed,
            // becomes 2 when this archive has a higher version code than an installed match, and
            // becomes 1 when nothing matched.
            int isInstall = 0;
            // Created for every file, but only used and stored when the name check below passes.
            ApkFileInfo apkFileInfo = new ApkFileInfo();
            if (name.toLowerCase().endsWith(app.text.StringDecoder.decode(""))) {
                String apkPath = file.getAbsolutePath(); // 安装包路径
                PackageManager pm = context.getPackageManager();
                PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
                // A null parse result leaves the file out entirely: nothing is added to
                // scannedPaths or apkFiles.
                if (info == null) { // 损坏或未下载完的安装包
                    return;
                }
                ApplicationInfo applicationInfo = info.applicationInfo;
                // Pointing both source paths at the archive lets loadIcon resolve the icon from
                // the uninstalled file.
                applicationInfo.sourceDir = apkPath;
                applicationInfo.publicSourceDir = apkPath;
                apkFileInfo.setApk_icon(applicationInfo.loadIcon(pm));

                String packageName = info.packageName;
                apkFileInfo.setPackageName(packageName);
                apkFileInfo.setFilePath(file.getAbsolutePath());
                apkFileInfo.setVersionName(info.versionName);
                int localVersionCode = info.versionCode;
                apkFileInfo.setVersionCode(localVersionCode);
                // GET_UNINSTALLED_PACKAGES makes the list also include packages that were removed
                // but kept their data.
                List<PackageInfo> pis = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
                boolean matched = false;
                outer:
                for (PackageInfo packageInfo : pis) {
                    String installedPkgName = packageInfo.packageName;
                    int installedVersionCode = packageInfo.versionCode;
                    //需要判断一下包名的问题,如果已安装的包名与当前安装的包名相同
                    if (packageName.endsWith(installedPkgName)) {
                        if (localVersionCode == installedVersionCode) {
                            matched = true;
                            Log.i(app.text.StringDecoder.decode(""), app.text.StringDecoder.decode(""));
                            break outer;
                        } else if (localVersionCode > installedVersionCode) {
                            matched = true;
                            isInstall = 2;
                            Log.i(app.text.StringDecoder.decode(""), app.text.StringDecoder.decode(""));
                            break outer;
                        } else {
                            continue outer;
                        }

                    }
                }
                if (!matched) {
                    Log.i(app.text.StringDecoder.decode(""), app.text.StringDecoder.decode(""));
                    isInstall = 1;
                }
                apkFileInfo.setInstalled(isInstall);
                apkFileInfo.setPackageInfo(info);
                apkFileInfo.setApkSize(file.length());
                // Deduplicates by absolute path, so rescanning a tree with the same scanner adds
                // nothing new.
                if (!scannedPaths.containsKey(apkFileInfo.getFilePath())) {
                    scannedPaths.put(apkFileInfo.getFilePath(), apkFileInfo.getPackageName());
                    apkFiles.add(apkFileInfo);
                }

            }
        } else {
            // listFiles returns null for paths that are not directories or cannot be read, so
            // those are skipped. Each subdirectory adds one level of recursion.
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File subFile : files) {
                    scanApkFiles(subFile);
                }
            }
        }
    }

}
