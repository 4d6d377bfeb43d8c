/*
 * Lists installed packages with their signatures by asking the PackageManager for each installed
 * application's package info, one by one.
 */
package app.clean.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.LinkedList;
import java.util.List;

/**
 * 备用的已安装应用查询：逐个应用读取包信息
 */
public final class FileDeleteTask {

    public static List<PackageInfo> queryInstalledPackages(PackageManager pm) {
        LinkedList<PackageInfo> result = new LinkedList<>();
        List<ApplicationInfo> apps;
        try {
            apps = pm.getInstalledApplications(0);
        } catch (Throwable e) {
            // If the application list itself cannot be read, an empty list is returned instead of
            // propagating the exception.
            return result;
        }
        for (ApplicationInfo app : apps) {
            try {
                // An application whose package info fails is skipped, so the result can be shorter
                // than the application list.
                result.add(pm.getPackageInfo(app.packageName, PackageManager.GET_SIGNATURES));
            } catch (Throwable ignored) {
            }
        }
        return result;
    }
}
