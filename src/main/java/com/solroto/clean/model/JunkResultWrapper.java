/*
 * One row of a flattened result list, carrying a category and exactly one payload that is chosen
 * by which constructor was used. Callers read itemTye first to know whether junkGroup or
 * firstJunkInfo holds the data, because the other field stays null.
 */
package com.solroto.clean.model;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

/**
 * 扫描结果列表的一行：分组标题（ITEM_TYPE_TITLE）或分组下的一项（ITEM_TYPE_CHILD）
 */
public class JunkResultWrapper {
    public static final int ITEM_TYPE_TITLE = 1;
    public static final int ITEM_TYPE_CHILD = 2;

    /**
     * Either ITEM_TYPE_TITLE or ITEM_TYPE_CHILD by convention. The constructors do not check that
     * it matches the payload they receive.
     */
    public int itemTye;
    public ScanningResultType type;
    public FirstJunkInfo firstJunkInfo;
    public JunkGroup junkGroup;

    /**
     * Child-row form. junkGroup is left null.
     */
    public JunkResultWrapper(int itemTye, ScanningResultType type, FirstJunkInfo firstJunkInfo) {
        this.itemTye = itemTye;
        this.type = type;
        this.firstJunkInfo = firstJunkInfo;
    }

    /**
     * Header-row form. firstJunkInfo is left null.
     */
    public JunkResultWrapper(int itemTye, ScanningResultType type, JunkGroup junkGroup) {
        this.itemTye = itemTye;
        this.type = type;
        this.junkGroup = junkGroup;
    }
}
