package com.solroto.clean.ui.main.bean;

/**
 * 服务端下发的功能开关列表
 */
public class SwitchInfoList {
}
