/*
 * Plain holder for one installed app or package file: label, icon, install time, package name,
 * size, path and an installed flag, all public and mutable.
 */
package com.solroto.clean.ui.main.bean;

import android.graphics.drawable.Drawable;

/**
 * 一个已安装应用或安装包：名称、图标、包名、大小、路径
 */
public class AppInfoBean {
    public String name;
    public Drawable icon;
    public long installTime;
    public String packageName;
    public long packageSize;
    public String path;
    public boolean isInstall;
}
