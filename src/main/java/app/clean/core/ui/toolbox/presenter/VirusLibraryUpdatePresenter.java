package app.clean.core.ui.toolbox.presenter;

import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;

/**
 * 病毒库升级: the page's presenter; the scan itself runs in its fragment.
 */
public class VirusLibraryUpdatePresenter extends BasePresenter<VirusLibraryUpdateActivity, ActivityPresenter> {

    public VirusLibraryUpdatePresenter(RxAppCompatActivity activity) {
    }
}
