/*
 * Declares no fields or methods; its only member is the empty nested DataBean class.
 */
package com.solroto.clean.ui.main.bean;

/**
 * 底部广告位配置列表
 */
public class BottoomAdList {

    public static class DataBean {
    }
}
