/*
 * Starts deletion of the selected images. On click, provided the delete button is selected and the
 * adapter exists, it gathers the selected FileEntity objects and builds an ImageDeleteCallback for
 * them. It then shows a confirm dialog whose OK and cancel buttons get DeleteConfirmClickListener
 * and DeleteCancelClickListener, each given the presenter, the dialog and that callback.
 */
package app.clean.main.listener;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.clean.task.DeleteCancelClickListener;
import app.clean.task.DeleteConfirmClickListener;
import app.clean.task.ImagePresenter;
import app.core.AppActivityStack;
import app.text.StringDecoder;
import app.util.AdEventDispatcher;

import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除选中图片
 */
public final class ImageDeleteClickListener implements View.OnClickListener {

    public final ImageActivity activity;

    public ImageDeleteClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ImageActivity activity = this.activity;
        // A tap while the delete button is unselected, or before the adapter exists, is ignored.
        if (activity.tv_delete.isSelected() && activity.imageAdapter != null) {
            ArrayList list = new ArrayList<>();
            List<FileEntity> listImage = activity.imageAdapter.getListImage();
            // Selection is read by index, so the list keeps adapter order: with items 0 and 2 of
            // three selected, the list holds two entries, those two in that order.
            for (int i = 0; i < listImage.size(); i++) {
                if (listImage.get(i).getIsSelect()) {
                    list.add((FileEntity) activity.imageAdapter.getListImage().get(i));
                }
            }
            ImagePresenter mPresenter = activity.mPresenter;
            // size is the count shown in the dialog's tip text; with three images selected, 3 sits
            // between the two decoded text pieces.
            int size = list.size();
            ImageDeleteCallback callback = new ImageDeleteCallback(activity, list);
            AlertDialog dialog = new AlertDialog.Builder(activity).create();
            // The dialog is created in any case, but it is only shown and wired up while the
            // activity is not finishing, which avoids showing a window for an activity that is
            // going away.
            if (!activity.isFinishing()) {
                dialog.show();
                Window window = dialog.getWindow();
                // The custom layout replaces the default AlertDialog content, so the buttons and
                // tip text below are looked up in this window.
                window.setContentView(R.layout.alite_redp_send_dialog);
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                // 17 is the value of Gravity.CENTER, so the dialog is centred.
                attributes.gravity = 17;
                // applyAndFindView is given the window and its attributes and returns the OK
                // button; the cancel button and tip text are looked up directly on the window.
                TextView okView = (TextView) AdEventDispatcher.applyAndFindView(window, attributes, 0, R.id.btnOk);
                TextView cancelView = (TextView) window.findViewById(R.id.btnCancle);
                ((TextView) window.findViewById(R.id.tipTxt))
                        .setText(StringDecoder.decode("") + size + StringDecoder.decode(""));
                okView.setOnClickListener(new DeleteConfirmClickListener(mPresenter, dialog, callback));
                cancelView.setOnClickListener(new DeleteCancelClickListener(mPresenter, dialog, callback));
            }
            // This stack check runs whether or not the dialog was shown, and it does not affect
            // the deletion flow.
            if (AppActivityStack.getInstance().getEntries() != null
                    && AppActivityStack.getInstance().getEntries().contains(StringDecoder.decode(""))) {
                StringDecoder.decode("");
            }
        }
    }
}
