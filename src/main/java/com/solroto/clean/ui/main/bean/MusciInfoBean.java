/*
 * One local music file, held in public fields with no behaviour.
 */
package com.solroto.clean.ui.main.bean;

/**
 * 一首本地音乐
 */
public class MusciInfoBean {
    public int id;
    public String name;
    public long packageSize;
    public String path;
    public String time;
}
