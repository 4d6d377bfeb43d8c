/*
 * Groups videos in one list that starts empty, with no behaviour.
 */
package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 同一日期的视频
 */
public class VideoFileCollenctionBean {
    public List<VideoInfoBean> lists = new ArrayList<>();
}
