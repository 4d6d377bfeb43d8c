/*
 * Toggles the child container of an expandable speed-up row between shown and hidden on each
 * click, using the holder supplied at construction.
 */
package app.clean.click;

import android.view.View;
import android.widget.LinearLayout;

import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;

public final class SpeedUpExpandListener implements View.OnClickListener {

    public final SpeedUpResultAdapter.ExpandableViewHolder holder;

    public SpeedUpExpandListener(SpeedUpResultAdapter.ExpandableViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout childLayout = holder.childLayout;
        int visibility = childLayout.getVisibility();
        // GONE becomes VISIBLE; any other state, INVISIBLE included, becomes GONE.
        childLayout.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
    }

}
