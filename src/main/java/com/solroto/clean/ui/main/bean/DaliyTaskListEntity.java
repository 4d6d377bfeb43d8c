package com.solroto.clean.ui.main.bean;

/**
 * 一项每日任务
 */
public class DaliyTaskListEntity {
}
