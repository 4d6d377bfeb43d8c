/*
 * Supplies recommendation items as a ScanStep, one RecommendItem per getStepResult() call, from a
 * single instance reached through holder.getInstance(). The instance keeps a cursor into keys.
 * start() rewinds the cursor, and each later call moves it forward, skipping keys ruled out by a
 * ScanPrefs check, an elapsed-time check or a done flag, until the call returns null past the end.
 * Because the cursor and the done flags live on that one instance, every caller walks the same
 * sequence and sees the others' progress.
 */
package app.finish.recommend;

import android.text.SpannableString;

import app.clean.util.ScanPrefs;
import app.prefs.PreferenceUtils;
import app.finish.source.ScanStep;
import app.text.StringDecoder;

import com.solroto.clean.CleanModule;
import com.together.yyfc.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AutoRecommendProvider implements ScanStep {
    public static final InstanceHolder holder = new InstanceHolder((DefaultConstructorMarker) null);
    /**
     * Volatile so that a thread reading it outside the lock in getInstance() sees a fully built
     * object once another thread has stored it.
     */
    public static volatile AutoRecommendProvider instance;
    /**
     * Position of the key last examined. At -1 the next getStepResult() reads keys[0]. Calls made
     * after the end keep pushing it past keys.length.
     */
    public int index;
    /**
     * These public flags are read before their item is offered. While one is true, its item is
     * skipped on every pass.
     */
    public boolean autoKillDone;
    public boolean wifiDone;
    public boolean payDone;
    public boolean accountDone;
    public boolean softDone;
    public boolean virusKillDone;
    public String title;
    /**
     * The order of this array is the order in which items are offered. A key that matches no case
     * in getStepResult() is passed over.
     */
    public String[] keys = {StringDecoder.decode(""), StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")};

    public AutoRecommendProvider(DefaultConstructorMarker defaultConstructorMarker) {
        title = StringDecoder.decode("");
        index = -1;
    }

    @Override
    public void start() {
        index = -1;
    }

    @Override
    public RecommendItem getStepResult() {
        // Advancing before the bounds test means each call moves past the key it returned last
        // time, so no item is offered twice in one pass.
        index++;
        if (index >= keys.length) {
            return null;
        }
        // The hash picks a candidate branch quickly, and each branch confirms it with equals,
        // since different strings can share a hash code.
        switch (keys[index].hashCode()) {
            case -787241772:
                if (keys[index].equals(StringDecoder.decode("")) && ScanPrefs.isPollDue() && !wifiDone) {
                    String title = keys[index];
                    SpannableString s = new SpannableString(StringDecoder.decode(""));
                    SpannableString text = new SpannableString(StringDecoder.decode(""));
                    String string = StringDecoder.decode("");
                    return new RecommendItem(title, s, text, R.drawable.icon_finish_recommend_wifi_detection, string, 105);
                }
                break;
            case 650928898:
                if (keys[index].equals(StringDecoder.decode("")) && ScanPrefs.isLongExpired() && !virusKillDone) {
                    String title = keys[index];
                    SpannableString s = new SpannableString(StringDecoder.decode(""));
                    SpannableString text = new SpannableString(StringDecoder.decode(""));
                    String string = StringDecoder.decode("");
                    return new RecommendItem(title, s, text, R.drawable.icon_finish_recommend_all_kill_virus, string, 107);
                }
                break;
            case 792013821:
                if (keys[index].equals(StringDecoder.decode("")) && ScanPrefs.isRetryDue() && !payDone) {
                    String title = keys[index];
                    SpannableString s = new SpannableString(StringDecoder.decode(""));
                    SpannableString text = new SpannableString(StringDecoder.decode(""));
                    String string = StringDecoder.decode("");
                    return new RecommendItem(title, s, text, R.drawable.icon_finish_recommend_pay_detection, string, 102);
                }
                break;
            case 1011970832:
                if (keys[index].equals(StringDecoder.decode(""))) {
                    // value is read but not used
                    int state = ScanPrefs.state;
                    // The stored time defaults to 0 when absent, which makes the gap huge and lets
                    // the item through. Example: stored 1,000,000 and now 1,200,000 gives 200,000
                    // ms, which is above 180,000, so the item is offered. A stored time in the
                    // future gives a negative gap and blocks it.
                    long refer = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode(""))
                            .getLong(StringDecoder.decode(""), 0L);
                    // only recommend once more than three minutes have passed since the stored time
                    if ((System.currentTimeMillis() - refer > 180000L) && !autoKillDone) {
                        String title = keys[index];
                        SpannableString s = new SpannableString(StringDecoder.decode(""));
                        SpannableString text = new SpannableString(StringDecoder.decode(""));
                        String string = StringDecoder.decode("");
                        return new RecommendItem(title, s, text, R.drawable.icon_finish_recommend_auto_kill_virus, string, 103);
                    }
                }
                break;
            case 1097983964:
                if (keys[index].equals(StringDecoder.decode("")) && ScanPrefs.isSyncDue() && !accountDone) {
                    String title = keys[index];
                    SpannableString s = new SpannableString(StringDecoder.decode(""));
                    SpannableString text = new SpannableString(StringDecoder.decode(""));
                    String string = StringDecoder.decode("");
                    return new RecommendItem(title, s, text, R.drawable.icon_finish_recommend_account_detection, string, 101);
                }
                break;
            case 1114180658:
                if (keys[index].equals(StringDecoder.decode("")) && ScanPrefs.isUpdateDue() && !softDone) {
                    String title = keys[index];
                    SpannableString s = new SpannableString(StringDecoder.decode(""));
                    SpannableString text = new SpannableString(StringDecoder.decode(""));
                    String string = StringDecoder.decode("");
                    return new RecommendItem(title, s, text, R.drawable.icon_finish_recommend_soft_detection, string, 104);
                }
                break;
            // A key that matches no case, like a branch whose checks fail, leaves the switch and
            // the method calls itself for the next key. The recursion goes at most one level per
            // remaining key.
            default:
                break;
        }
        // current key not applicable, move on to the next one
        return getStepResult();
    }

    public static final class InstanceHolder {
        public InstanceHolder(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final AutoRecommendProvider getInstance() {
            AutoRecommendProvider instance = AutoRecommendProvider.instance;
            if (instance == null) {
                synchronized (this) {
                    // Read again under the lock because another thread may have created the
                    // instance between the first read and taking the lock; without this, two
                    // instances could be built.
                    instance = AutoRecommendProvider.instance;
                    if (instance == null) {
                        instance = new AutoRecommendProvider((DefaultConstructorMarker) null);
                        AutoRecommendProvider.instance = instance;
                    }
                }
            }
            return instance;
        }
    }
}
