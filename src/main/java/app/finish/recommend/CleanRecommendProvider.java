/*
 * Produces cleaning recommendations as a ScanStep, one RecommendItem per getStepResult() call,
 * from a single lazily created instance. Each call moves a cursor through keys and returns the
 * first remaining key whose ScanPrefs check passes and whose done flag is false. start() rewinds
 * the cursor, and null marks the end of a pass. The memory, cooling and battery items build their
 * figure once and keep it in a field, so later passes show the same figure, highlighted in the
 * colour from highlightColor().
 */
package app.finish.recommend;

import android.text.SpannableString;

import app.clean.task.ListUtils;
import app.clean.util.AppUtils;
import app.clean.util.NumberUtils;
import app.clean.util.ScanPrefs;
import app.finish.source.ScanStep;
import app.model.JunkCache;
import app.text.StringDecoder;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.together.yyfc.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 清理推荐提供者
 */
public final class CleanRecommendProvider implements ScanStep {
    public static final InstanceHolder holder = new InstanceHolder((DefaultConstructorMarker) null);
    public static volatile CleanRecommendProvider instance;
    /**
     * Cursor into keys. It starts at -1 so that the first getStepResult() reads keys[0], and it
     * keeps growing on calls made after the end.
     */
    public int index;
    /**
     * Seven keys, tried in this order; their position decides which item a pass offers first.
     */
    public String[] keys = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode("")};
    /**
     * An empty value means no figure has been made yet. Once filled, it is reused on every pass
     * for the life of the instance, and batteryText and coolText follow the same rule.
     */
    public String memoryText;
    /**
     * Public flags; while one is true, the matching item is skipped whatever ScanPrefs reports.
     */
    public boolean memoryDone;
    public String batteryText;
    public boolean batteryDone;
    public String coolText;
    public boolean coolDone;
    public boolean wechatDone;
    public boolean storageDone;
    public boolean virusDone;
    public boolean notifyDone;

    public CleanRecommendProvider(DefaultConstructorMarker marker) {
        memoryText = "";
        batteryText = "";
        coolText = "";
        index = -1;
    }

    @Override
    public RecommendItem getStepResult() {
        // Incrementing first moves past the item returned by the previous call.
        index++;
        if (index >= keys.length) {
            return null;
        }
        // Switching on the hash narrows the branch, and equals in each branch rules out strings
        // that merely share that hash.
        switch (keys[index].hashCode()) {
            case 632259885:
                if (keys[index].equals(StringDecoder.decode("")) && ScanPrefs.isCacheExpired() && !memoryDone) {
                    String title = StringDecoder.decode("");
                    // The random figure comes from NumberUtils.randomIntString(70, 85) with a
                    // suffix appended. It is made only on the first offer, so every pass shows the
                    // same number.
                    if (memoryText.length() == 0) {
                        memoryText = Intrinsics.stringPlus(NumberUtils.randomIntString(70, 85), StringDecoder.decode(""));
                    }
                    String prefix = StringDecoder.decode("");
                    String content = Intrinsics.stringPlus(prefix, memoryText);
                    // The highlight covers exactly the figure, because it starts right after the
                    // prefix. Example: with a 4-character prefix and a 3-character memoryText,
                    // characters 4 to 7 are coloured.
                    int start = prefix.length();
                    int end = prefix.length() + memoryText.length();
                    SpannableString text = AppUtils.highlightText(content, start, end, highlightColor());
                    SpannableString summary = new SpannableString(StringDecoder.decode(""));
                    String action = StringDecoder.decode("");
                    // This throws if highlightText returned null, rather than building an item
                    // with no content.
                    Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
                    return new RecommendItem(title, text, summary, R.drawable.icon_finish_recommed_clean_memory, action, 2);
                }
                break;
            case 632470095:
                if (keys[index].equals(StringDecoder.decode("")) && ScanPrefs.isShortExpired() && !storageDone) {
                    String title = StringDecoder.decode("");
                    SpannableString text;
                    // With no positive createTime there is no size to show, so plain text is used
                    // without any highlight.
                    if (JunkCache.getInstance().createTime <= 0L) {
                        text = new SpannableString(StringDecoder.decode(""));
                    } else {
                        CountEntity count = ListUtils.toCountEntity(JunkCache.getInstance().createTime);
                        String size = Intrinsics.stringPlus(count.getTotalSize(), count.getUnit());
                        String content = StringDecoder.decode("") + size + StringDecoder.decode("");
                        // indexOf finds the first occurrence of the size text. If the leading text
                        // happened to contain the same characters, the highlight would land there
                        // instead.
                        int start = StringsKt.indexOf(content, size, 0, false);
                        int end = StringsKt.indexOf(content, size, 0, false) + size.length();
                        text = AppUtils.highlightText(content, start, end, highlightColor());
                        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
                    }
                    SpannableString summary = new SpannableString(StringDecoder.decode(""));
                    String action = StringDecoder.decode("");
                    return new RecommendItem(title, text, summary, R.drawable.icon_finish_recommed_clean_stroage, action, 1);
                }
                break;
            case 649829381:
                if (keys[index].equals(StringDecoder.decode("")) && ScanPrefs.isReportDue() && !notifyDone) {
                    String title = StringDecoder.decode("");
                    SpannableString text = new SpannableString(StringDecoder.decode(""));
                    SpannableString summary = new SpannableString(StringDecoder.decode(""));
                    String action = StringDecoder.decode("");
                    return new RecommendItem(title, text, summary, R.drawable.icon_finish_recommed_clean_notify, action, 7);
                }
                break;
            case 750255060:
                if (keys[index].equals(StringDecoder.decode("")) && ScanPrefs.isHeartbeatDue() && !wechatDone) {
                    String title = StringDecoder.decode("");
                    SpannableString text = new SpannableString(StringDecoder.decode(""));
                    SpannableString summary = new SpannableString(StringDecoder.decode(""));
                    String action = StringDecoder.decode("");
                    return new RecommendItem(title, text, summary, R.drawable.icon_finish_recommed_clean_wechat, action, 5);
                }
                break;
            case 776247307:
                if (keys[index].equals(StringDecoder.decode("")) && ScanPrefs.isCheckDue() && !coolDone) {
                    String title = StringDecoder.decode("");
                    // Unlike memory and battery, the cooling figure is a fixed text, stored on
                    // first use.
                    if (coolText.length() == 0) {
                        coolText = StringDecoder.decode("");
                    }
                    String prefix = StringDecoder.decode("");
                    String content = Intrinsics.stringPlus(prefix, coolText);
                    int start = prefix.length();
                    int end = prefix.length() + coolText.length();
                    SpannableString text = AppUtils.highlightText(content, start, end, highlightColor());
                    SpannableString summary = new SpannableString(StringDecoder.decode(""));
                    String action = StringDecoder.decode("");
                    Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
                    return new RecommendItem(title, text, summary, R.drawable.icon_finish_recommed_clean_cool, action, 6);
                }
                break;
            case 925545320:
                if (keys[index].equals(StringDecoder.decode("")) && ScanPrefs.isDailyDue() && !virusDone) {
                    String title = StringDecoder.decode("");
                    SpannableString text = new SpannableString(StringDecoder.decode(""));
                    SpannableString summary = new SpannableString(StringDecoder.decode(""));
                    String action = StringDecoder.decode("");
                    return new RecommendItem(title, text, summary, R.drawable.icon_finish_recommed_clean_virus, action, 3);
                }
                break;
            case 1103699817:
                if (keys[index].equals(StringDecoder.decode("")) && ScanPrefs.isRefreshDue() && !batteryDone) {
                    String title = StringDecoder.decode("");
                    if (batteryText.length() == 0) {
                        batteryText = Intrinsics.stringPlus(NumberUtils.randomIntString(5, 15), StringDecoder.decode(""));
                    }
                    String content = Intrinsics.stringPlus(batteryText, StringDecoder.decode(""));
                    // The battery figure comes first in the content, so the highlight runs from 0.
                    // Example: a 3-character batteryText colours characters 0 to 3.
                    int start = 0;
                    int end = batteryText.length();
                    SpannableString text = AppUtils.highlightText(content, start, end, highlightColor());
                    SpannableString summary = new SpannableString(StringDecoder.decode(""));
                    String action = StringDecoder.decode("");
                    Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
                    return new RecommendItem(title, text, summary, R.drawable.icon_finish_recommed_clean_battery, action, 4);
                }
                break;
            // Unmatched keys and branches whose checks fail both end up in the recursive call that
            // follows, which tries the next key. The depth is bounded by the keys left.
            default:
                break;
        }
        // current key not applicable, move on to the next one
        return getStepResult();
    }

    @Override
    public void start() {
        index = -1;
    }

    public static final class InstanceHolder {
        public InstanceHolder(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final CleanRecommendProvider getInstance() {
            CleanRecommendProvider instance = CleanRecommendProvider.instance;
            if (instance == null) {
                synchronized (this) {
                    // The second read under the lock keeps two threads that both saw null from
                    // each creating an instance.
                    instance = CleanRecommendProvider.instance;
                    if (instance == null) {
                        instance = new CleanRecommendProvider((DefaultConstructorMarker) null);
                        CleanRecommendProvider.instance = instance;
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Looks the colour up through the module context on every call, so each highlight uses the
     * current resources.
     */
    public final int highlightColor() {
        return CleanModule.Companion.getContext().getResources().getColor(R.color.home_content_red);
    }
}
