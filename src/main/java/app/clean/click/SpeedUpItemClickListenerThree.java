/*
 * Reports a click inside an expandable speed-up row to the listener held by its holder, with the
 * tapped view, the stored result and the holder's adapter position read when clicked.
 */
package app.clean.click;

import android.view.View;

import app.clean.util.OnItemClickListener;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;

public final class SpeedUpItemClickListenerThree implements View.OnClickListener {

    public final SpeedUpResultAdapter.ExpandableViewHolder holder;

    public final JunkResultWrapper junkResult;

    public SpeedUpItemClickListenerThree(SpeedUpResultAdapter.ExpandableViewHolder holder, JunkResultWrapper junkResult) {
        this.holder = holder;
        this.junkResult = junkResult;
    }

    @Override
    public final void onClick(View view) {
        // Not cached: each click reads the holder's current listener, and a missing listener makes
        // the click do nothing.
        OnItemClickListener<JunkResultWrapper> listener = holder.onItemClickListener;
        if (listener != null) {
            listener.onItemClick(view, junkResult, holder.getAdapterPosition());
        }
    }

}
