/*
 * Binds a presenter to NetWorkActivity through BasePresenter. It adds no fields or methods, and
 * the constructor keeps nothing from its argument.
 */
package app.clean.task;

import com.solroto.clean.ui.main.activity.NetWorkActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;

public class NetWorkPresenter extends BasePresenter<NetWorkActivity, ActivityPresenter> {



    public NetWorkPresenter(RxAppCompatActivity activity) {

    }
}
