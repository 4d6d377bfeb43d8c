/*
 * Holds public, mutable state for a presenter tied to CleanMusicManageActivity: a list of
 * MusciInfoBean entries and a list of File objects, both starting empty, plus the activity passed
 * to the constructor. No behaviour is defined here beyond storing them.
 */
package app.clean.task;

import com.solroto.clean.ui.main.activity.CleanMusicManageActivity;
import com.solroto.clean.ui.main.bean.MusciInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;

public class MusicManagePresenter extends BasePresenter<CleanMusicManageActivity, ActivityPresenter> {

    public List<MusciInfoBean> musicInfos = new ArrayList<>();
    public RxAppCompatActivity activity;
    public List<File> files = new ArrayList<>();

    public MusicManagePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

}
