package com.solroto.clean.tool.wechat.adapter;

/**
 * 接收的文件列表的选择监听；列表由 WXFileFragment 显示
 */
public class WechatCleanFileAdapter {

    /** Told when the selection changes. */
    public interface FileListener {
        default void onSelectChanged() {
        }
    }
}
