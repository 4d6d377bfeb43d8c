/*
 * One file row inside a group, with public fields and no behaviour.
 */
package com.solroto.clean.ui.main.bean;

/**
 * 分组下的文件
 */
public class FileChildEntity {
    public String name;
    public String path;
    public long size;
    public int fileType;
    public int parentId;
    public boolean isSelect;
}
