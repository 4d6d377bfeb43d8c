package app.clean.task;

import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;

/*
 * 微信图片：按日期分组目录里的图片并统计每组大小
 * */
public class WXImgPresenter extends DatedImagePresenter<WXImgCameraFragment> {
}
