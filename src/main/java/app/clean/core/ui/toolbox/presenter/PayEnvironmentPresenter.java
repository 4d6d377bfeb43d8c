package app.clean.core.ui.toolbox.presenter;

import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;

/**
 * 支付环境检测: the page's presenter; the scan itself runs in its fragment.
 */
public class PayEnvironmentPresenter extends BasePresenter<PayEnvironmentActivity, ActivityPresenter> {

    public PayEnvironmentPresenter(RxAppCompatActivity activity) {
    }
}
