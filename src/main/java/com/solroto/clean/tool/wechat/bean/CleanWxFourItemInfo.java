/*
 * A row of scanned files for a multi-type list, with the day it belongs to; its view type starts
 * at 2, the same type CleanWxItemInfo always reports, and setItemType can change it.
 */
package com.solroto.clean.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行（至多四个）文件
 */
public class CleanWxFourItemInfo implements MultiItemEntity {
    private final List<CleanWxItemInfo> fourItem = new ArrayList<>();
    private int itemType = 2;
    private int days;

    public List<CleanWxItemInfo> getFourItem() {
        return fourItem;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
