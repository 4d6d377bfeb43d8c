/*
 * Holds a size already split into a display number and a unit, with the raw count kept in number.
 */
package com.solroto.clean.ui.main.bean;

/**
 * 格式化后的大小：数值、单位，及以字节计的原数
 */
public class CountEntity {
    private String totalSize;
    private String unit;
    private long number;

    public CountEntity() {
    }

    public CountEntity(String totalSize, String unit, long number) {
        this.totalSize = totalSize;
        this.unit = unit;
        this.number = number;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    /**
     * Returns null when totalSize is null. Otherwise it joins the two strings: "12.5" and "MB"
     * give "12.5MB", and a null unit gives "12.5null".
     */
    public String getResultSize() {
        return totalSize == null ? null : totalSize + unit;
    }
}
