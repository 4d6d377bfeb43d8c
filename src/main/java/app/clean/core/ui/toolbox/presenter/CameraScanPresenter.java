package app.clean.core.ui.toolbox.presenter;

import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;

/**
 * 反偷窥扫描: the page's presenter; the scan itself runs in its fragment.
 */
public class CameraScanPresenter extends BasePresenter<CameraScanActivity, ActivityPresenter> {

    public CameraScanPresenter(RxAppCompatActivity activity) {
    }
}
