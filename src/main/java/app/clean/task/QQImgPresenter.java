package app.clean.task;

import com.solroto.clean.ui.main.fragment.QQImgFragment;

/*
 * QQ图片：按日期分组目录里的图片并统计每组大小
 * */
public class QQImgPresenter extends DatedImagePresenter<QQImgFragment> {
}
