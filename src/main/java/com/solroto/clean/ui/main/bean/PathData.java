/*
 * Holds only a package name, set and read through plain accessors.
 */
package com.solroto.clean.ui.main.bean;

/**
 * 服务端下发的应用垃圾路径配置（按包名）
 */
public class PathData {
    private String packName;

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }
}
