/*
 * Receives the app list from a scan. If the presenter still has a view, it closes the loading
 * dialog and hands the list to PhoneCleanActivity.getAccessListBelow.
 */
package app.clean.task;

import com.solroto.clean.ui.main.activity.PhoneCleanActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/*
 * 处理扫描结果，回调给页面
 * */
public final class PhoneCleanResultConsumer implements Consumer {
    public final PhoneCleanPresenter presenter;

    public PhoneCleanResultConsumer(PhoneCleanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        ArrayList list = (ArrayList) object;
        // The cast to ArrayList happens before this check. When no view is attached, the result is
        // dropped without touching the UI.
        if (this.presenter.view == null) {
            return;
        }
        ((PhoneCleanActivity) presenter.view).cancelLoadingDialog();
        ((PhoneCleanActivity) presenter.view).getAccessListBelow(list);
    }
}
