package app.clean.ui.main.home;

import com.solroto.clean.ui.view.HomeToolTableView;

/**
 * The home tool table's listener: hands the index of the clicked tool to its target.
 */
public final class ToolTableClickListener implements HomeToolTableView.ItemClickListener {

    public final Target target;

    public ToolTableClickListener(Target target) {
        this.target = target;
    }

    public interface Target {
        void onToolClick(int index);
    }
}
