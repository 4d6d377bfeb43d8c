/*
 * Describes one junk folder: its path, name, type, owning package, size, file count and check
 * state. All of these are set and read through plain accessors.
 */
package com.solroto.clean.ui.main.bean;

/**
 * 一个垃圾文件夹（属于某个 FirstJunkInfo）
 */
public class SecondJunkInfo {
    private String filecatalog;
    private String garbageName;
    /**
     * garbagetype is free text; no values are checked here.
     */
    private String garbagetype;
    private String packageName;
    /**
     * garbageSize and filesCount are set independently; nothing here ties one to the other or to
     * the files on disk.
     */
    private long garbageSize;
    private int filesCount;
    /**
     * Starts false, so a new folder stays unchecked until setChecked(true) is called.
     */
    private boolean checked;

    public String getFilecatalog() {
        return filecatalog;
    }

    public void setFilecatalog(String filecatalog) {
        this.filecatalog = filecatalog;
    }

    public String getGarbageName() {
        return garbageName;
    }

    public void setGarbageName(String garbageName) {
        this.garbageName = garbageName;
    }

    public String getGarbagetype() {
        return garbagetype;
    }

    public void setGarbagetype(String garbagetype) {
        this.garbagetype = garbagetype;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getGarbageSize() {
        return garbageSize;
    }

    public void setGarbageSize(long garbageSize) {
        this.garbageSize = garbageSize;
    }

    public int getFilesCount() {
        return filesCount;
    }

    public void setFilesCount(int filesCount) {
        this.filesCount = filesCount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
