/*
 * One previewed file whose size is held as text. The constructor leaves isSelect false until
 * setIsSelect changes it.
 */
package com.solroto.clean.ui.main.bean;

/**
 * 预览用的文件（大小, 路径）
 */
public class FileEntity {
    public String size;
    public String path;
    public boolean isSelect;

    public FileEntity(String size, String path) {
        this.size = size;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean getIsSelect() {
        return isSelect;
    }
}
