/*
 * Holds one category of WeChat cleaning results: its tag, a checked flag, a finished flag, running
 * totals of all files and of selected files, and three lists of rows. reDataInfo puts every field
 * back to its constructor state and empties the lists. After that, callers fill the lists and
 * counters through the getters and setters.
 */
package com.solroto.clean.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信清理的一类文件（图片、文档、视频、语音、缓存……）：数量、大小、选中与扫描状态
 */
public class CleanWxEasyInfo {
    private final int tag;
    /**
     * Kept apart from checked so that reDataInfo can put the user's toggle back to the value given
     * at construction.
     */
    private final boolean defaultChecked;
    private boolean checked;
    private boolean finished;
    private boolean mergTemp;
    private long totalSize;
    private int totalNum;
    private long selectSize;
    private int selectNum;
    /**
     * The three lists are final and handed out directly by their getters, so callers add to them
     * in place and reDataInfo clears the same objects those callers hold.
     */
    private final List<MultiItemEntity> list = new ArrayList<>();
    private final List<MultiItemEntity> tempList = new ArrayList<>();
    private final List<CleanWxItemInfo> mineList = new ArrayList<>();

    public CleanWxEasyInfo(int tag, boolean checked) {
        this.tag = tag;
        this.defaultChecked = checked;
        this.checked = checked;
        this.mergTemp = true;
    }

    /** Resets the counts and lists before a new scan. */
    public synchronized void reDataInfo() {
        // Restores checked from defaultChecked rather than to false, so a category that starts
        // checked is checked again after each reset.
        checked = defaultChecked;
        finished = false;
        mergTemp = true;
        totalSize = 0;
        totalNum = 0;
        selectSize = 0;
        selectNum = 0;
        list.clear();
        tempList.clear();
        mineList.clear();
    }

    public int getTag() {
        return tag;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isMergTemp() {
        return mergTemp;
    }

    public void setMergTemp(boolean mergTemp) {
        this.mergTemp = mergTemp;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public long getSelectSize() {
        return selectSize;
    }

    public void setSelectSize(long selectSize) {
        this.selectSize = selectSize;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public List<MultiItemEntity> getList() {
        return list;
    }

    public List<MultiItemEntity> getTempList() {
        return tempList;
    }

    public List<CleanWxItemInfo> getMineList() {
        return mineList;
    }
}
