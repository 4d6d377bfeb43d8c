/*
 * Stores boolean user settings in the app_settings SharedPreferences file through a Kotlin
 * property delegate. Callers pass the reflected property from delegatedProperties, and
 * BooleanSetting reads or writes the preference keyed by that property's name, falling back to its
 * default when nothing is stored. The preferences are fetched through AppConfig.context on every
 * access, so that context must be set before the first read or write.
 */
package storage.settings;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import lib.sdk.core.AppConfig;

/** The user's settings, each kept in SharedPreferences under its property's name. */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    /** Only the third, the privacy check box, is used in this app. */
    public static final KProperty<?>[] delegatedProperties = {null, null,
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppSettings.class, "checkBoxPrivacy", "getCheckBoxPrivacy()Z", 0))};
    /** Whether the user agreed to the privacy policy. */
    public static final ReadWriteProperty<Object, Boolean> checkBoxPrivacy = new BooleanSetting(false);

    private AppSettings() {
    }

    /**
     * Holds no preferences object of its own and opens them anew on each get or set. The key comes
     * from the property passed in, not from the delegate, so the same delegate given another
     * property would touch another key.
     */
    static final class BooleanSetting implements ReadWriteProperty<Object, Boolean> {
        private final boolean defaultValue;

        BooleanSetting(boolean defaultValue) {
            this.defaultValue = defaultValue;
        }

        private static SharedPreferences prefs() {
            return AppConfig.context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        }

        @Override
        public Boolean getValue(Object thisRef, KProperty<?> property) {
            return prefs().getBoolean(property.getName(), defaultValue);
        }

        @Override
        public void setValue(Object thisRef, KProperty<?> property, Boolean value) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a read straight after sees the new value.
            prefs().edit().putBoolean(property.getName(), value).apply();
        }
    }
}
