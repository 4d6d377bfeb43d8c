/*
 * Holds a large-file scan result as a raw child list and a total. Callers set the total; it is not
 * computed from childNode.
 */
package com.solroto.clean.ui.main.bean;

import java.util.List;

/**
 * 大文件扫描结果：各类别与总大小
 */
public class FirstLevelEntity {
    private List childNode;
    private long total;

    public List getChildNode() {
        return childNode;
    }

    public void setChildNode(List childNode) {
        this.childNode = childNode;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
