/*
 * Public fields only. itemType defaults to 0, the header value, until it is set.
 */
package com.solroto.clean.ui.main.bean;

/**
 * 一个本地视频，或按日期分组的标题项（itemType 0）
 */
public class VideoInfoBean {
    public String date;
    public String path;
    public String name;
    public long packageSize;
    public int itemType;
}
