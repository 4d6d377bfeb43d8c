/*
 * Presenter type for the image preview activity; the constructor keeps nothing, and the nested
 * listener interface declares no methods.
 */
package app.clean.task;

import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;

public class PreviewPresenter extends BasePresenter<PreviewImageActivity, ActivityPresenter> {

    public PreviewPresenter(RxAppCompatActivity activity) {
    }

    public interface PreviewListener {
    }
}
