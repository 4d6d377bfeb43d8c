package app.clean.ui.click;

import android.view.View;

import com.solroto.clean.ui.view.HomeToolTableView;

/**
 * Hands a click in the home tool table to its listener as tool 7.
 */
public final class FolderItemClickListener implements View.OnClickListener {

    public final HomeToolTableView view;

    public FolderItemClickListener(HomeToolTableView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        HomeToolTableView.dispatchItemClick(view, 7);
    }
}
