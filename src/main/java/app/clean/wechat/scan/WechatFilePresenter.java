package app.clean.wechat.scan;

import com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;

public class WechatFilePresenter extends BasePresenter<WechatCleanFileActivity, ActivityPresenter> {
    public WechatFilePresenter(RxAppCompatActivity activity) {
    }
}
