/*
 * Mutable holder for one package archive: its path, package name, version name and code, icon,
 * size, parsed PackageInfo and an installed flag. Every field is written only by its setter and
 * returned as is by its getter, with no checks or derived values.
 */
package com.solroto.clean.model;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

/**
 * 存储中找到的一个安装包
 */
public class ApkFileInfo {
    private String packageName;
    private String filePath;
    private String versionName;
    /**
     * Stored separately from packageInfo. No setter updates both, so a caller that fills one must
     * also fill the other to keep them in agreement.
     */
    private int versionCode;
    private Drawable apk_icon;
    /** 1: 已安装, 0: 未安装 */
    private int installed;
    private PackageInfo packageInfo;
    /**
     * The class never measures the file itself, so this stays 0 until setApkSize is called.
     */
    private long apkSize;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public Drawable getApk_icon() {
        return apk_icon;
    }

    public void setApk_icon(Drawable apk_icon) {
        this.apk_icon = apk_icon;
    }

    public int getInstalled() {
        return installed;
    }

    /**
     * The value is stored as given. Values other than the 1 and 0 described on the field are not
     * rejected here.
     */
    public void setInstalled(int installed) {
        this.installed = installed;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    /**
     * Kept in addition to the plain fields above. The setters do not copy the name or version out
     * of it.
     */
    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public long getApkSize() {
        return apkSize;
    }

    public void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }
}
