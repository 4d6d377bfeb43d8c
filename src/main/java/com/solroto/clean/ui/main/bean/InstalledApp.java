/*
 * Public-field record of one installed app. totalFileSize holds a number while size holds text,
 * and signatures is a set that may hold several entries.
 */
package com.solroto.clean.ui.main.bean;

import java.util.Set;

/**
 * 一个已安装应用：标识、版本、签名、安装位置与大小
 */
public class InstalledApp {
    public int uid;
    public String appName;
    public String versionName;
    public int versionCode;
    public String packageName;
    public int flags;
    public long lastUpdateTime;
    public Set<String> signatures;
    public long totalFileSize;
    public String size;
    public String storeLocation;
    /** 1: 外部存储, 0: 内部 */
    public int store;
    /** 1: 用户应用, 0: 系统应用 */
    public int flag;
    public boolean isSignedWithSysSignature;
}
