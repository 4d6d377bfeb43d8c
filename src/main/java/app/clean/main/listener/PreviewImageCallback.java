/*
 * Implements the preview presenter's listener and holds the preview activity and the file list
 * passed in; no callback methods are defined here.
 */
package app.clean.main.listener;

import app.clean.task.PreviewPresenter;

import com.solroto.clean.ui.main.activity.PreviewImageActivity;

import java.util.List;

public class PreviewImageCallback implements PreviewPresenter.PreviewListener {

    public final PreviewImageActivity activity;
    public final List files;

    public PreviewImageCallback(PreviewImageActivity activity, List files) {
        this.activity = activity;
        this.files = files;
    }


}
