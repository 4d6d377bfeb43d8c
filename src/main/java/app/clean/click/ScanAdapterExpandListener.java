/*
 * Shows or hides the child container of an expandable scan-result row on every click, reading its
 * current visibility from the holder given at construction.
 */
package app.clean.click;

import android.view.View;
import android.widget.LinearLayout;

import com.solroto.clean.ui.clean.adapter.ScanResultAdapter;

public final class ScanAdapterExpandListener implements View.OnClickListener {

    public final ScanResultAdapter.ExpandableViewHolder holder;

    public ScanAdapterExpandListener(ScanResultAdapter.ExpandableViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout childLayout = holder.childLayout;
        int visibility = childLayout.getVisibility();
        // Only GONE flips to VISIBLE; a VISIBLE or INVISIBLE container both become GONE.
        childLayout.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
    }

}
