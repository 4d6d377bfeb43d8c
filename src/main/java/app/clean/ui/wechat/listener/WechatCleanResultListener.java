package app.clean.ui.wechat.listener;

import com.solroto.clean.tool.wechat.activity.WechatClean2ResultActivity;
import com.solroto.clean.ui.main.widget.CleanedAnimView;

public final class WechatCleanResultListener implements CleanedAnimView.AnimListener {
    public final WechatClean2ResultActivity activity;

    public WechatCleanResultListener(WechatClean2ResultActivity activity) {
        this.activity = activity;
    }
}
