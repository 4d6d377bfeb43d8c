/*
 * Toggles select-all on the image screen. Each click flips the check-all view and makes the delete
 * button's selected state match it. It then passes the new state to the adapter, swaps both
 * backgrounds to match, and has the activity recompute the size to delete.
 */
package app.clean.main.listener;

import android.view.View;
import android.widget.TextView;

import app.core.AppActivityStack;
import app.text.StringDecoder;

import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.adapter.ImageShowAdapter;
import com.together.yyfc.R;

/**
 * 选中所有图片监听
 */
public final class ImageSelectAllListener implements View.OnClickListener {
    public final ImageActivity activity;

    public ImageSelectAllListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageActivity activity = this.activity;
        // Clicks that arrive while the RecyclerView is computing layout are dropped, so the
        // adapter is never changed in the middle of a layout pass.
        if (!activity.recycle_view.isComputingLayout()) {
            TextView cb_checkall = activity.cb_checkall;
            cb_checkall.setSelected(!cb_checkall.isSelected());
            activity.tv_delete.setSelected(activity.cb_checkall.isSelected());
            ImageShowAdapter imageAdapter = activity.imageAdapter;
            if (imageAdapter != null) {
                imageAdapter.setIsCheckAll(activity.cb_checkall.isSelected());
            }
            // The backgrounds follow the state set above: selected uses icon_select and
            // delete_select_bg, and unselected uses icon_unselect and delete_unselect_bg.
            TextView checkAllView = activity.cb_checkall;
            checkAllView.setBackgroundResource(checkAllView.isSelected() ? R.drawable.icon_select
                    : R.drawable.icon_unselect);
            activity.tv_delete.setBackgroundResource(activity.cb_checkall.isSelected() ? R.drawable.delete_select_bg
                    : R.drawable.delete_unselect_bg);
            activity.compulateDeleteSize();
            if (activity.cb_checkall.isSelected()
                    && AppActivityStack.getInstance().getEntries().contains(StringDecoder.decode(""))) {
                StringDecoder.decode("");
            }
        }
    }
}
