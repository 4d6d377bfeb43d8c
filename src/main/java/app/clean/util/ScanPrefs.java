/*
 * Static accessors over preference files fetched anew on every call through PreferenceUtils with
 * CleanModule's context. The scan record and the virus list are stored as Gson JSON, and the other
 * methods read and write single flags, strings and numbers. A group of timing checks compares a
 * stored millisecond timestamp with the current time. Some writes use apply, which is
 * asynchronous, and others use commit, which is synchronous. Joining a string and removing a key
 * go through AdEventDispatcher.
 */
package app.clean.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.text.StringDecoder;
import app.toolbox.model.ScanBatch;
import app.shared.util.helper.AdEventDispatcher;
import com.google.gson.Gson;
import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.autov.model.AutoVirusBean;
import app.prefs.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared-preference accessors for scan records, flags and timing checks.
 */
public class ScanPrefs {

    /**
     * Default for the timing checks: a missing timestamp reads as 0, so the check reports due.
     */
    public static final int ZERO = 0;

    public static final int INIT_STATE = 0;

    public static int prefsMode = 0;

    /** Values that some screens read before they look at their own preferences. */
    public static int flag;
    public static int mode;
    public static int type;
    public static int state;
    public static final int MODE = 0;

    static {
        StringDecoder.decode("");
    }

    /**
     * The whole batch is written as one JSON text with apply. SharedPreferences updates its
     * in-memory copy at once, so a getRecord right after sees it.
     */
    public static void saveRecord(ScanBatch albumDataModels) {
        PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit().putString(StringDecoder.decode(""), new Gson().toJson(albumDataModels)).apply();
    }

    public static ScanBatch getRecord() {
        // Another value may be kept under the same key: only a text is a record.
        Object stored = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getAll().get(StringDecoder.decode(""));
        String agesToKeep = stored instanceof String ? (String) stored : "";
        ScanBatch mCleanRecord;
        if (TextUtils.isEmpty(agesToKeep)) {
            // A missing or empty value gives a new ScanBatch(-1L, empty list) instead of null.
            mCleanRecord = new ScanBatch(-1L, new ArrayList<>());
        } else {
            try {
                mCleanRecord = new Gson().fromJson(agesToKeep, ScanBatch.class);
            } catch (RuntimeException e) {
                mCleanRecord = null;
            }
            // A parsed batch whose items are null is also replaced, so callers get a batch with a
            // list.
            if (mCleanRecord == null || mCleanRecord.items == null) {
                mCleanRecord = new ScanBatch(-1L, new ArrayList<>());
            }
        }
        return mCleanRecord;
    }

    public static void saveVirusList(List<AutoVirusBean> deleteHistoryModelList) {
        // A null or empty list writes nothing, which leaves any earlier stored list in place.
        if (deleteHistoryModelList != null && deleteHistoryModelList.size() > 0) {
            String str = new Gson().toJson(deleteHistoryModelList);
            PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit().putString(StringDecoder.decode(""), str).apply();
        }
    }

    public static void setBooleanCommitted(boolean showGuide) {
        // commit writes synchronously on the calling thread, and its boolean result is dropped.
        PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit().putBoolean(StringDecoder.decode(""), showGuide).commit();
    }

    public static void saveJoinedString(String mDeleteFilePath, String s) {
        // The stored value is mDeleteFilePath, then a decoded separator, then s, joined with the
        // builder from AdEventDispatcher.
        AdEventDispatcher.editPrefs("", CleanModule.getContext()).putString(StringDecoder.decode(""), AdEventDispatcher.builderOf(mDeleteFilePath).append(StringDecoder.decode("")).append(s).toString()).commit();
    }

    public static void setEnabledFlag(boolean b) {
        PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit().putBoolean(StringDecoder.decode(""), b).commit();
    }

    public static void setFlagViaEditor(boolean b) {
        // Writes through getEditor's preference file and commits at once.
        getEditor().putBoolean(StringDecoder.decode(""), b).commit();
    }

    public static boolean isFlagSet() {
        return PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getBoolean(StringDecoder.decode(""), false);
    }

    public static boolean isEnabled() {
        return PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getBoolean(StringDecoder.decode(""), false);
    }

    public static String getAccountText() {
        return PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getString(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static String getTokenText() {
        return PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getString(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static String getValueText() {
        return PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getString(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Returns true whatever commit reports.
     */
    public static boolean saveString(String s) {
        PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit().putString(StringDecoder.decode(""), s).commit();
        return true;
    }

    public static String getStoredValue() {
        return PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getString(StringDecoder.decode(""), "");
    }

    /**
     * Returns true without checking whether the removal succeeded.
     */
    public static boolean clearStoredValue() {
        AdEventDispatcher.removeKey(AdEventDispatcher.editPrefs("", CleanModule.getContext()), StringDecoder.decode(""));
        return true;
    }

    /**
     * Due when strictly more than 3 minutes (180,000 ms) have passed since the stored time. With
     * 1,000,000 stored, a current time of 1,180,001 gives true and 1,180,000 gives false. A clock
     * set earlier than the stored time gives a negative difference, so the check reads as not due.
     */
    public static boolean isScanDue() {
        long code = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), ZERO);
        // The product 180,000 fits in an int and is widened to long for the comparison.
        return System.currentTimeMillis() - code > 1000 * 60 * 3;
    }

    public static boolean isCacheExpired() {
        long code = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), ZERO);
        return System.currentTimeMillis() - code > 1000 * 60 * 3;
    }

    public static boolean isRetryDue() {
        long code = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), ZERO);
        return System.currentTimeMillis() - code > 1000 * 60 * 3;
    }

    public static boolean isCheckDue() {
        long code = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), ZERO);
        return System.currentTimeMillis() - code > 1000 * 60 * 3;
    }

    public static boolean isPollDue() {
        long code = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), ZERO);
        return System.currentTimeMillis() - code > 1000 * 60 * 3;
    }

    public static boolean isUpdateDue() {
        long code = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), ZERO);
        return System.currentTimeMillis() - code > 1000 * 60 * 3;
    }

    public static boolean isReportDue() {
        long code = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), ZERO);
        return System.currentTimeMillis() - code > 1000 * 60 * 3;
    }

    public static boolean isSyncDue() {
        long code = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), ZERO);
        return System.currentTimeMillis() - code > 1000 * 60 * 3;
    }

    /**
     * Same check with a 5 minute window (300,000 ms).
     */
    public static boolean isShortExpired() {
        long code = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), ZERO);
        return System.currentTimeMillis() - code > 1000 * 60 * 5;
    }

    /**
     * Same check with a 30 minute window (1,800,000 ms).
     */
    public static boolean isLongExpired() {
        long code = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), ZERO);
        return System.currentTimeMillis() - code > 1000 * 60 * 30;
    }

    public static boolean isHeartbeatDue() {
        long code = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), ZERO);
        return System.currentTimeMillis() - code > 1000 * 60 * 3;
    }

    public static boolean isRecheckDue() {
        long code = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), ZERO);
        return System.currentTimeMillis() - code > 1000 * 60 * 3;
    }

    public static boolean isBackoffDue() {
        long code = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), ZERO);
        return System.currentTimeMillis() - code > 1000 * 60 * 3;
    }

    public static int getRetryCount() {
        // Returns 4 when nothing is stored.
        return PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getInt(StringDecoder.decode(""), 4);
    }

    public static boolean isRefreshDue() {
        long code = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), ZERO);
        return System.currentTimeMillis() - code > 1000 * 60 * 3;
    }

    public static boolean isDailyDue() {
        long code = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), ZERO);
        // Uses the 30 minute window (1,800,000 ms), like isLongExpired.
        return System.currentTimeMillis() - code > 1000 * 60 * 30;
    }

    public static int getIntervalCount() {
        // Returns 20 when nothing is stored.
        return PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getInt(StringDecoder.decode(""), 20);
    }

    public static float getScaleFactor() {
        // Returns 1.0f when nothing is stored, so a multiplier leaves the value unchanged.
        return PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getFloat(StringDecoder.decode(""), 1.0f);
    }

    public static String getStoredText() {
        // Returns an empty text, not null, when the key is absent.
        return PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getString(StringDecoder.decode(""), "");
    }

    public static String getLabel() {
        return PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getString(StringDecoder.decode(""), "");
    }

    /**
     * Each call returns a new editor, and changes persist only once the caller commits or applies
     * them.
     */
    public static SharedPreferences.Editor getEditor() {
        return PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit();
    }
}
