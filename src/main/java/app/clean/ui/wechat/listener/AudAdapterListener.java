/*
 * Adapter callback that makes the activity recompute its delete size through compulateDeleteSize
 * whenever WechatCleanAudAdapter reports a selection change.
 */
package app.clean.ui.wechat.listener;

import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.solroto.clean.tool.wechat.adapter.WechatCleanAudAdapter;

public final class AudAdapterListener implements WechatCleanAudAdapter.AudListener {

    public final WechatCleanAudActivity activity;

    public AudAdapterListener(WechatCleanAudActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectChanged() {
        activity.compulateDeleteSize();
    }
}
