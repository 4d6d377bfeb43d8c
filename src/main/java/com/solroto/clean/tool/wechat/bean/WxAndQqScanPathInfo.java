/*
 * An immutable pair of a directory path to scan and the file type number paired with it.
 */
package com.solroto.clean.tool.wechat.bean;

/**
 * 一个要扫描的目录及其文件类型
 */
public class WxAndQqScanPathInfo {
    private final int type;
    private final String filePath;

    public WxAndQqScanPathInfo(int type, String filePath) {
        this.type = type;
        this.filePath = filePath;
    }

    public int getType() {
        return type;
    }

    public String getFilePath() {
        return filePath;
    }
}
