/*
 * Holds a WechatCleanResultActivity as the CleanedCallback for CleanedAnimView and declares no
 * methods of its own.
 */
package app.clean.ui.wechat.listener;

import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.ui.main.widget.CleanedAnimView;

public final class WechatCleanResultListener implements CleanedAnimView.CleanedCallback {
    public final WechatCleanResultActivity activity;

    public WechatCleanResultListener(WechatCleanResultActivity activity) {
        this.activity = activity;
    }
}
