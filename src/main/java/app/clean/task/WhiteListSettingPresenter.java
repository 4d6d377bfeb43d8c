/*
 * Presenter for the white-list settings screen; it adds nothing to the base presenter and does not
 * keep the activity passed in.
 */
package app.clean.task;

import com.solroto.clean.ui.main.activity.WhiteListSettingActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;

public class WhiteListSettingPresenter extends BasePresenter<WhiteListSettingActivity, ActivityPresenter> {


    public WhiteListSettingPresenter(RxAppCompatActivity context) {
        super();
    }
}
