/*
 * One junk category and its entries. New groups start checked, not partly checked, and collapsed.
 */
package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;

/**
 * 一类垃圾（缓存、广告、安装包……）及其下的各项
 */
public class JunkGroup {
    public String mName;
    public long mSize;
    public boolean isChecked = true;
    public boolean isCheckPart;
    public boolean isExpand;
    public ArrayList<FirstJunkInfo> mChildren = new ArrayList<>();
}
