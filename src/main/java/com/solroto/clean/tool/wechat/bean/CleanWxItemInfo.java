/*
 * One scanned WeChat file as a list row: the file, its size and type, the day it falls under, and
 * whether the user checked it; it always reports view type 2.
 */
package com.solroto.clean.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;

/**
 * 微信清理扫描到的单个文件
 */
public class CleanWxItemInfo implements MultiItemEntity {
    private File file;
    /**
     * Stored separately from file, so it keeps whatever value was set and is not re-read from disk
     * by this class.
     */
    private long fileSize;
    private int fileType;
    private int days;
    private String stringDay;
    private boolean checked;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getStringDay() {
        return stringDay;
    }

    public void setStringDay(String stringDay) {
        this.stringDay = stringDay;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
