/*
 * Click listener that closes the file home screen by finishing its activity; it ignores which view
 * was clicked.
 */
package app.clean.main.listener;

import android.view.View;

import com.solroto.clean.ui.main.activity.FileHomeActivity;

public final class FileHomeCloseListener implements View.OnClickListener {
    public final FileHomeActivity activity;

    public FileHomeCloseListener(FileHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

}
