/*
 * Singleton listener for the white list switch: it saves each checked state as a boolean in
 * preferences from PreferenceUtils, with the file name and key taken from StringDecoder, using a
 * synchronous commit.
 */
package app.clean.main.listener;

import app.clean.util.ScanPrefs;
import app.text.StringDecoder;
import app.prefs.PreferenceUtils;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.activity.WhiteListSettingActivity;
import com.suke.widget.SwitchButton;

public final class WhiteListSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public static final WhiteListSwitchListener INSTANCE = new WhiteListSwitchListener();

    @Override
    public final void onCheckedChanged(SwitchButton button, boolean isChecked) {
        // Reading these statics starts static initialisation of their classes if it has not run
        // yet.
        int code = WhiteListSettingActivity.code;
        int mode = ScanPrefs.mode;
        PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit()
                .putBoolean(StringDecoder.decode(""), isChecked).commit();
    }

}
