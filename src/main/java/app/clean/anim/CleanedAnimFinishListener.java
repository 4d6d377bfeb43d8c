/*
 * On click, finishes the activity held by CleanedAnimView's callback. The callback is cast to its
 * concrete result-listener type, so it must be that type; a null callback makes the click do
 * nothing.
 */
package app.clean.anim;

import android.view.View;

import app.clean.ui.wechat.listener.WechatCleanResultListener;
import com.solroto.clean.ui.main.widget.CleanedAnimView;

public final class CleanedAnimFinishListener implements View.OnClickListener {
    public final CleanedAnimView view;

    public CleanedAnimFinishListener(CleanedAnimView cleanedAnimView) {
        view = cleanedAnimView;
    }

    @Override
    public final void onClick(View view) {
        CleanedAnimView.CleanedCallback cleanedCallback = this.view.callback;
        if (cleanedCallback != null) {
            ((WechatCleanResultListener) cleanedCallback).activity.finish();
        }
    }
}
