/*
 * A CleanItemInfo entry that also carries the File it refers to.
 */
package com.solroto.clean.tool.wechat.bean;

import java.io.File;

import app.clean.bean.CleanItemInfo;

/**
 * 一个可清理的微信文件
 */
public class CleanWxChildInfo extends CleanItemInfo {
    public File file;
}
