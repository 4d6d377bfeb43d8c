/*
 * Implements the super power clean adapter's item listener and keeps the detail activity passed
 * in; it declares no methods of its own.
 */
package app.clean.main.listener;

import com.solroto.clean.ui.main.activity.PhoneSuperPowerDetailActivity;
import com.solroto.clean.ui.main.adapter.SuperPowerCleanAdapter;

public final class SuperPowerItemListener implements SuperPowerCleanAdapter.ItemListener {
    public final PhoneSuperPowerDetailActivity activity;

    public SuperPowerItemListener(PhoneSuperPowerDetailActivity activity) {
        this.activity = activity;
    }

}
