package extra.base.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The named preference file that keeps the automatic virus scan times as JSON (see app.prefs.PreferenceUtils).
 */
public final class JsonPrefs {

    private JsonPrefs() {
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        return app.prefs.PreferenceUtils.getPreferences(context, name);
    }
}
