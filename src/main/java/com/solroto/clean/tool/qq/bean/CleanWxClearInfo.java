/*
 * Plain record of one cleaning: a size and a time, with no behaviour.
 */
package com.solroto.clean.tool.qq.bean;

/**
 * 一次清理的记录
 */
public class CleanWxClearInfo {
    public long size;
    public long time;
}
