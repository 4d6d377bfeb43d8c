/*
 * Groups the large files of one category. addSubItem appends a file and addSize adds to a running
 * total; the caller must keep the two in step.
 */
package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 大文件的一个类别（视频、音频、文档……）：它的文件和总大小
 */
public class SecondLevelEntity {
    private String title;
    private long size;
    private List<ThirdLevelEntity> childNode = new ArrayList<>();

    public SecondLevelEntity() {
    }

    public SecondLevelEntity(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public long getSize() {
        return size;
    }

    /**
     * Accumulates from 0: addSize(100) followed by addSize(250) gives 350.
     */
    public void addSize(long size) {
        this.size += size;
    }

    public void addSubItem(ThirdLevelEntity entity) {
        childNode.add(entity);
    }

    public List<ThirdLevelEntity> getChildNode() {
        return childNode;
    }
}
