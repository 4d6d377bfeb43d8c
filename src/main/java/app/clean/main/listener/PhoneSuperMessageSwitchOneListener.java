/*
 * Shared singleton switch listener that saves the new checked state as a boolean through
 * PreferenceUtils, under a file name and key taken from StringDecoder; commit writes it
 * synchronously.
 */
package app.clean.main.listener;

import app.clean.util.ScanPrefs;
import app.text.StringDecoder;
import app.prefs.PreferenceUtils;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerMessageActivity;
import com.suke.widget.SwitchButton;

public final class PhoneSuperMessageSwitchOneListener implements SwitchButton.OnCheckedChangeListener {
    public static final PhoneSuperMessageSwitchOneListener INSTANCE = new PhoneSuperMessageSwitchOneListener();

    @Override
    public final void onCheckedChanged(SwitchButton button, boolean isChecked) {
        // Reading these static fields starts their classes' static initialisation if it has not
        // run yet.
        int code = PhoneSuperPowerMessageActivity.code;
        int mode = ScanPrefs.mode;
        PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit()
                .putBoolean(StringDecoder.decode(""), isChecked).commit();
    }

}
