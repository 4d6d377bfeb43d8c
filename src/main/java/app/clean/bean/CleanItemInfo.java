/*
 * The checked state and size of one row in the clean list.
 */
package app.clean.bean;

/**
 * 清理列表中的一项
 */
public class CleanItemInfo {
    public boolean isChecked;
    public long size;
}
