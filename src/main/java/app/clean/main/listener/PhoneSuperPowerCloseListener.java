/*
 * Click listener that finishes the super power activity on any click, closing that screen; the
 * clicked view is ignored.
 */
package app.clean.main.listener;

import android.view.View;

import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;

public final class PhoneSuperPowerCloseListener implements View.OnClickListener {
    public final PhoneSuperPowerActivity activity;

    public PhoneSuperPowerCloseListener(PhoneSuperPowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

}
