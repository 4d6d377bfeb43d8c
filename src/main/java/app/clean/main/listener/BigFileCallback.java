/*
 * Implements Flag and keeps the big-file activity it was built with; it adds no methods of its
 * own.
 */
package app.clean.main.listener;

import app.listeners.Flag;

import com.solroto.clean.ui.main.activity.CleanBigFileActivity;

public final class BigFileCallback implements Flag {
    public final CleanBigFileActivity activity;

    public BigFileCallback(CleanBigFileActivity activity) {
        this.activity = activity;
    }

}
