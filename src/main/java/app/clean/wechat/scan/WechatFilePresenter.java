/*
 * Shows a two-button delete confirmation dialog and relays the user's choice to a DeleteCallback
 * through FileNegativeListener and FilePositiveListener.
 */
package app.clean.wechat.scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity;
import com.together.yyfc.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.clean.base.ActivityPresenter;
import app.clean.task.ImagePresenter;
import app.model.BasePresenter;

public class WechatFilePresenter extends BasePresenter<WechatCleanFileActivity, ActivityPresenter> {
    public WechatFilePresenter(RxAppCompatActivity activity) {
    }

    /** Asks before deleting; the callback gets the answer. */
    public void showDeleteDialog(Activity activity, ImagePresenter.DeleteCallback callback) {
        // Uses the same layout and button ids as the audio presenter's dialog.
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_tools_delete, null);
        // A new dialog is built on each call, so each listener pair dismisses only its own dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
        content.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new FileNegativeListener(this, dialog, callback));
        content.findViewById(R.id.tv_dialog_sure).setOnClickListener(new FilePositiveListener(this, dialog, callback));
        dialog.show();
    }
}
