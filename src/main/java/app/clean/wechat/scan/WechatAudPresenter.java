package app.clean.wechat.scan;

import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;

public class WechatAudPresenter extends BasePresenter<WechatCleanAudActivity, ActivityPresenter> {
    public WechatAudPresenter(RxAppCompatActivity activity) {
    }
}
