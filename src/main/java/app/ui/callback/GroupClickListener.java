package app.ui.callback;

import android.view.View;
import android.widget.ExpandableListView;

import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;

public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {

    public final WXImgCameraFragment fragment;

    public GroupClickListener(WXImgCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        this.fragment.handleGroupClick(expandableListView, view, groupPosition, id);
        return false;
    }
}
