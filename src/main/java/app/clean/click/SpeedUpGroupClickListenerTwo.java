/*
 * Passes a click on a speed-up item row to the item click listener on its holder, including the
 * tapped view, the fixed result and the row's adapter position at click time.
 */
package app.clean.click;

import android.view.View;

import app.clean.util.OnItemClickListener;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;

public final class SpeedUpGroupClickListenerTwo implements View.OnClickListener {

    public final SpeedUpResultAdapter.ItemViewHolder holder;

    public final JunkResultWrapper junkResult;

    public SpeedUpGroupClickListenerTwo(SpeedUpResultAdapter.ItemViewHolder holder, JunkResultWrapper junkResult) {
        this.holder = holder;
        this.junkResult = junkResult;
    }

    @Override
    public final void onClick(View view) {
        // Looked up anew on each click; with no listener set nothing is reported.
        OnItemClickListener<JunkResultWrapper> listener = holder.onItemClickListener;
        if (listener != null) {
            listener.onItemClick(view, junkResult, holder.getAdapterPosition());
        }
    }

}
