/*
 * Holds a WechatCleanFileActivity as the FileListener for WechatCleanFileAdapter and declares no
 * methods of its own.
 */
package app.clean.ui.wechat.listener;

import com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity;
import com.solroto.clean.tool.wechat.adapter.WechatCleanFileAdapter;

public final class FileAdapterListener implements WechatCleanFileAdapter.FileListener {

    public final WechatCleanFileActivity activity;

    public FileAdapterListener(WechatCleanFileActivity activity) {
        this.activity = activity;
    }
}
