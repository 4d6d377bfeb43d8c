/*
 * Click handler for the select-all box: it toggles cb_checkall, mirrors the new state onto
 * tv_delete and the adapter, swaps both backgrounds, then recomputes the delete size.
 */
package app.clean.ui.wechat.listener;

import android.view.View;
import android.widget.TextView;

import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.together.yyfc.R;

public final class SelectAllClickListener implements View.OnClickListener {
    public final WechatCleanAudActivity activity;

    public SelectAllClickListener(WechatCleanAudActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clicks do nothing when the list is empty or while recycle_view is computing layout, so
        // adapter state is never changed mid-layout.
        if(activity.listData.size() == 0) {
            return;
        }

        if(activity.recycle_view.isComputingLayout()) {
            return;
        }

        // cb_checkall is flipped first and every later line reads its new state;
        // compulateDeleteSize runs last so it sees the adapter's updated selection.
        activity.cb_checkall.setSelected(!activity.cb_checkall.isSelected());
        activity.tv_delete.setSelected(activity.cb_checkall.isSelected());
        activity.audAdapter.setIsCheckAll(activity.cb_checkall.isSelected());
        activity.cb_checkall.setBackgroundResource(activity.cb_checkall.isSelected() ? R.drawable.icon_select : R.drawable.icon_unselect);
        activity.tv_delete.setBackgroundResource(activity.cb_checkall.isSelected() ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
        activity.compulateDeleteSize();
    }
}
