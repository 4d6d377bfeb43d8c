/*
 * Asks the user to confirm a delete through a custom two-button dialog and removes CleanWxItemInfo
 * files off the main thread. deleteItems runs DeleteWxItemsTask on the io scheduler and
 * DeleteAudObserver on the main thread; the observer closes the loading dialog and passes the same
 * list to deleteSuccess.
 */
package app.clean.wechat.scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.together.yyfc.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

import app.clean.base.ActivityPresenter;
import app.clean.task.ImagePresenter;
import app.model.BasePresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WechatAudPresenter extends BasePresenter<WechatCleanAudActivity, ActivityPresenter> {
    public WechatAudPresenter(RxAppCompatActivity activity) {
    }

    /** Asks before deleting; the callback gets the answer. */
    public void showDeleteDialog(Activity activity, ImagePresenter.DeleteCallback callback) {
        // Inflated with a null root because the AlertDialog becomes the container through setView.
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_tools_delete, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
        content.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new AudNegativeListener(this, dialog, callback));
        // Both buttons dismiss the dialog before calling back, so the callback need not close it.
        content.findViewById(R.id.tv_dialog_sure).setOnClickListener(new AudPositiveListener(this, dialog, callback));
        dialog.show();
    }

    /** Deletes the files; the view gets deleteSuccess(items). */
    public void deleteItems(List<CleanWxItemInfo> items) {
        // Shown on the caller's thread before subscribing; DeleteAudObserver closes it on
        // completion.
        view.showLoadingDialog();
        Observable.create(new DeleteWxItemsTask(this, items))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteAudObserver(this, items));
    }
}
