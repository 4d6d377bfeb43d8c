/*
 * A day-group header row whose children are added with addSubItem and read back from the live
 * childNode list.
 */
package com.solroto.clean.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 按天分组的头部
 */
public class CleanWxHeadInfo implements MultiItemEntity {
    private final List<MultiItemEntity> childNode = new ArrayList<>();
    private int days;
    /**
     * Set by the caller; nothing here keeps it in step with the size of childNode.
     */
    private int totalNum;
    private boolean checked;
    private boolean expanded;
    /**
     * A display form of the day, set separately from days; neither is derived from the other here.
     */
    private String stringDay;

    public List<MultiItemEntity> getChildNode() {
        return childNode;
    }

    public void addSubItem(MultiItemEntity item) {
        childNode.add(item);
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getStringDay() {
        return stringDay;
    }

    public void setStringDay(String stringDay) {
        this.stringDay = stringDay;
    }

    @Override
    public int getItemType() {
        // Fixed at 1, so a multi-type adapter can tell header rows from the file rows, which
        // report 2.
        return 1;
    }
}
