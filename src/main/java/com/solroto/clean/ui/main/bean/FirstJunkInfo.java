/*
 * Describes one junk entry with its app, process, version, sizes and check flags, and owns a list
 * of SecondJunkInfo folders beneath it. Every field is set and read through plain accessors. None
 * of them derives one value from another, so callers must keep sizes and flags consistent.
 * Children are added through addSecondJunk and read back through the live list that getSubGarbages
 * returns.
 */
package com.solroto.clean.ui.main.bean;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 一项垃圾：一个应用的缓存/残留、一个安装包或一个运行中的进程
 */
public class FirstJunkInfo {
    private String appName;
    private String appGarbageName;
    private String appPackageName;
    private String appProcessName;
    private String garbageType;
    private String garbageCatalog;
    private String descp;
    private String versionName;
    /**
     * versionCode and pid start at 0 until their setters are called.
     */
    private int versionCode;
    private int pid;
    /**
     * Set independently of careFulSize and uncarefulSize; nothing here makes it their sum.
     */
    private long totalSize;
    private long careFulSize;
    private long uncarefulSize;
    private Drawable garbageIcon;
    /**
     * All the booleans start false, so a fresh entry is unchecked, not three-level and not
     * installed until set.
     */
    private boolean allchecked;
    private boolean isthreeLevel;
    private boolean carefulIsChecked;
    private boolean uncarefulIsChecked;
    private boolean apkInstalled;
    /**
     * Starts empty for each instance, so addSecondJunk works without any earlier setter call.
     */
    private List<SecondJunkInfo> subGarbages = new ArrayList<>();

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppGarbageName() {
        return appGarbageName;
    }

    public void setAppGarbageName(String appGarbageName) {
        this.appGarbageName = appGarbageName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppProcessName() {
        return appProcessName;
    }

    public void setAppProcessName(String appProcessName) {
        this.appProcessName = appProcessName;
    }

    public String getGarbageType() {
        return garbageType;
    }

    public void setGarbageType(String garbageType) {
        this.garbageType = garbageType;
    }

    public String getGarbageCatalog() {
        return garbageCatalog;
    }

    public void setGarbageCatalog(String garbageCatalog) {
        this.garbageCatalog = garbageCatalog;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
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

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public long getTotalSize() {
        return totalSize;
    }

    /**
     * Any long is accepted here, with no range check.
     */
    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getCareFulSize() {
        return careFulSize;
    }

    public void setCareFulSize(long careFulSize) {
        this.careFulSize = careFulSize;
    }

    public long getUncarefulSize() {
        return uncarefulSize;
    }

    public void setUncarefulSize(long uncarefulSize) {
        this.uncarefulSize = uncarefulSize;
    }

    public Drawable getGarbageIcon() {
        return garbageIcon;
    }

    public void setGarbageIcon(Drawable garbageIcon) {
        this.garbageIcon = garbageIcon;
    }

    /**
     * allchecked is stored apart from carefulIsChecked and uncarefulIsChecked; setting one does
     * not update the others.
     */
    public boolean isAllchecked() {
        return allchecked;
    }

    public void setAllchecked(boolean allchecked) {
        this.allchecked = allchecked;
    }

    public boolean isIsthreeLevel() {
        return isthreeLevel;
    }

    public void setIsthreeLevel(boolean isthreeLevel) {
        this.isthreeLevel = isthreeLevel;
    }

    public boolean isCarefulIsChecked() {
        return carefulIsChecked;
    }

    public void setCarefulIsChecked(boolean carefulIsChecked) {
        this.carefulIsChecked = carefulIsChecked;
    }

    public boolean isUncarefulIsChecked() {
        return uncarefulIsChecked;
    }

    public void setUncarefulIsChecked(boolean uncarefulIsChecked) {
        this.uncarefulIsChecked = uncarefulIsChecked;
    }

    public boolean isApkInstalled() {
        return apkInstalled;
    }

    public void setApkInstalled(boolean apkInstalled) {
        this.apkInstalled = apkInstalled;
    }

    /**
     * Returns the list itself, not a copy, so changes the caller makes show up in this entry.
     */
    public List<SecondJunkInfo> getSubGarbages() {
        return subGarbages;
    }

    /**
     * Appends without a null or duplicate check; the same folder added twice appears twice.
     */
    public void addSecondJunk(SecondJunkInfo secondJunkInfo) {
        subGarbages.add(secondJunkInfo);
    }
}
