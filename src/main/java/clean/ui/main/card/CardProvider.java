/*
 * Hands out cards one at a time from a single shared instance. Each nextCard call advances a
 * cursor through cardKeys and picks the branch for that key by hash and then equality. It builds a
 * CardItem only when the card's ScanPrefs timing check passes, its dismissed flag is false and, in
 * three branches, a related package is installed. When a key yields no card, the method calls
 * itself for the next key, and once the keys run out it returns null. The cursor, dismissed flags
 * and cached summary texts live on the instance, so callers go through Companion.getInstance to
 * continue where the last call stopped.
 */
package clean.ui.main.card;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.SpannableString;

import app.clean.task.ListUtils;
import app.clean.util.AppUtils;
import app.clean.util.NumberUtils;
import app.clean.util.ScanPrefs;
import app.model.JunkCache;
import app.text.StringDecoder;
import app.prefs.PreferenceUtils;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.together.yyfc.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardProvider {

    /**
     * getInstance reads this once outside the lock and once inside it. Because the field is
     * volatile, other threads see a newly assigned provider fully built.
     */
    public static volatile CardProvider instance = null;

    /**
     * Nine keys whose order sets the order in which nextCard tries cards. The hash of each key
     * chooses a switch branch there.
     */
    public String[] cardKeys = new String[]{StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode("")};
    /**
     * Per-card switches: while one is true, nextCard skips that card's branch and moves on to the
     * next key.
     */
    public boolean noticeDismissed;
    public boolean yjqlDismissed;
    public boolean virusDismissed;
    public boolean coolDownDismissed;
    public boolean powerSaveDismissed;
    public boolean accelerateDismissed;

    public boolean wechatDismissed;
    public boolean gifDismissed;
    public boolean tikTokDismissed;


    /**
     * Summary figures cached after their first use, so a card shown again keeps the same number
     * instead of drawing a new random one. An empty length means the figure has not been chosen
     * yet.
     */
    public String cacheSizeText="";
    public String powerSizeText="";
    public String coolSizeText="";

    /**
     * Index of the key tried last. Starting at -1 makes the first nextCard call look at
     * cardKeys[0].
     */
    public int cursor=-1;

    /**
     * Returns the next card whose conditions hold, or null once cursor has passed the last key.
     * Because cursor only ever increases, every later call also returns null. The recursion is at
     * most as deep as the number of keys left, nine at the start.
     */
    public final CardItem nextCard() {
        cursor++;

        if (cursor>=cardKeys.length){
            return null;
        }
        String key=cardKeys[cursor];
        // Keys are decoded at runtime, so they are matched by hash first and then by equality
        switch (key.hashCode()) {
            case 925545320: {
                // Needs ScanPrefs.isDailyDue and virusDismissed false. The summary is a fresh
                // number from randomIntString(1, 10) plus a suffix, so it can differ between
                // calls.
                if (key.equals(StringDecoder.decode(""))&&ScanPrefs.isDailyDue()&&!virusDismissed) {
                    String title=StringDecoder.decode("");
                    SpannableString summary=new SpannableString(Intrinsics.stringPlus(NumberUtils.randomIntString(1, 10), StringDecoder.decode("")));
                    SpannableString detail=new SpannableString(StringDecoder.decode(""));
                    String buttonText=StringDecoder.decode("");
                    return new CardItem(
                            R.mipmap.ic_virus_top_small,
                            title,
                            summary,
                            detail,
                            R.mipmap.ic_virus_middle_cover,
                            buttonText
                    );
                }
                break;
            }
            case 632470095: {
                if (key.equals(StringDecoder.decode(""))&&ScanPrefs.isShortExpired()&&!yjqlDismissed) {
                    String title=StringDecoder.decode("");
                    SpannableString summary;
                    // A createTime of zero or less gives a fixed summary. Any positive value is
                    // converted by ListUtils.toCountEntity into a total size and a unit, which are
                    // joined and given a suffix.
                    if (JunkCache.getInstance().createTime<=0L){
                        summary=new SpannableString(StringDecoder.decode(""));
                    }else {
                        CountEntity temp=ListUtils.toCountEntity(JunkCache.getInstance().createTime);

                        summary=new SpannableString(Intrinsics.stringPlus(Intrinsics.stringPlus(temp.getTotalSize(), temp.getUnit()), StringDecoder.decode("")));
                    }
                    SpannableString detail=new SpannableString(StringDecoder.decode(""));
                    String buttonText=StringDecoder.decode("");
                    return new CardItem(
                            R.mipmap.ic_yjql_top_small,
                            title,
                            summary,
                            detail,
                            R.mipmap.ic_yjql_middle_cover,
                            buttonText
                    );
                }
                break;
            }
            case 632259885: {
                if (key.equals(StringDecoder.decode(""))&&ScanPrefs.isCacheExpired()&&!accelerateDismissed) {
                    String title=StringDecoder.decode("");
                    // The first accelerate card draws a number from randomIntString(70, 85) and
                    // keeps it. If 78 is drawn, every later accelerate card also shows 78, because
                    // the text is no longer empty.
                    if (cacheSizeText.length()==0){
                        cacheSizeText=Intrinsics.stringPlus(NumberUtils.randomIntString(70,85), StringDecoder.decode(""));
                    }
                    SpannableString summary=new SpannableString(Intrinsics.stringPlus(StringDecoder.decode(""), cacheSizeText));
                    SpannableString detail=new SpannableString(StringDecoder.decode(""));
                    String buttonText=StringDecoder.decode("");
                    return new CardItem(
                            R.mipmap.ic_accelerate_top_small,
                            title,
                            summary,
                            detail,
                            R.mipmap.ic_accelerate_middle_cover,
                            buttonText
                    );
                }
                break;
            }
            case 776247307: {
                if (key.equals(StringDecoder.decode(""))&&ScanPrefs.isPollDue()&&!coolDownDismissed) {
                    String title=StringDecoder.decode("");
                    // Unlike the other cached texts, this one is filled with a fixed decoded value
                    // rather than a random number.
                    if (coolSizeText.length()==0){
                        coolSizeText=StringDecoder.decode("");
                    }
                    SpannableString summary=new SpannableString(Intrinsics.stringPlus(StringDecoder.decode(""), coolSizeText));
                    SpannableString detail=new SpannableString(StringDecoder.decode(""));
                    String buttonText=StringDecoder.decode("");
                    return new CardItem(
                            R.mipmap.ic_cool_down_top_small,
                            title,
                            summary,
                            detail,
                            R.mipmap.ic_cool_down_middle_cover,
                            buttonText
                    );
                }
                break;
            }
            case 649829381: {
                if (key.equals(StringDecoder.decode(""))&&ScanPrefs.isReportDue()&&!noticeDismissed) {
                    String title=StringDecoder.decode("");
                    SpannableString summary=new SpannableString(Intrinsics.stringPlus(NumberUtils.randomIntString(1, 10), StringDecoder.decode("")));
                    SpannableString detail=new SpannableString(StringDecoder.decode(""));
                    String buttonText=StringDecoder.decode("");
                    return new CardItem(
                            R.mipmap.ic_notice_top_small,
                            title,
                            summary,
                            detail,
                            R.mipmap.ic_notice_middle_cover,
                            buttonText
                    );
                }
                break;
            }
            case 1103699817: {
                if (key.equals(StringDecoder.decode(""))&&ScanPrefs.isRefreshDue()&&!powerSaveDismissed) {
                    String title=StringDecoder.decode("");
                    // Uses the same caching as cacheSizeText, with the number drawn from
                    // randomIntString(5, 15). Here the number comes first and the suffix follows.
                    if (powerSizeText.length()==0){
                        powerSizeText=Intrinsics.stringPlus(NumberUtils.randomIntString(5,15), StringDecoder.decode(""));
                    }
                    SpannableString summary=new SpannableString(Intrinsics.stringPlus(powerSizeText, StringDecoder.decode("")));
                    SpannableString detail=new SpannableString(StringDecoder.decode(""));
                    String buttonText=StringDecoder.decode("");
                    return new CardItem(
                            R.mipmap.ic_power_save_top_small,
                            title,
                            summary,
                            detail,
                            R.mipmap.ic_power_save_middle_cover,
                            buttonText
                    );
                }
                break;
            }
            case 750255060:
            {
                // A different key with the same hash fails this equality check and leaves the
                // switch, so nextCard moves on to the next key.
                if (!key.equals(StringDecoder.decode(""))) {
                    break;
                }
                CleanModule.Companion.getContext();
                // Needs AppUtils.isTargetAppInstalled, ScanPrefs.isHeartbeatDue and
                // wechatDismissed false. The summary is a random number from randomIntString(100,
                // 300).
                if (AppUtils.isTargetAppInstalled()&&ScanPrefs.isHeartbeatDue()&&!wechatDismissed) {
                    String title=StringDecoder.decode("");
                    SpannableString summary=new SpannableString(Intrinsics.stringPlus(NumberUtils.randomIntString(100, 300), StringDecoder.decode("")));
                    SpannableString detail=new SpannableString(StringDecoder.decode(""));
                    String buttonText=StringDecoder.decode("");
                    return new CardItem(
                            R.mipmap.ic_wechat_top_small,
                            title,
                            summary,
                            detail,
                            R.mipmap.ic_wechat_middle_cover,
                            buttonText
                    );
                }
                break;
            }
            case 790150014: {
                if (!key.equals(StringDecoder.decode(""))) {
                    break;
                }
                Context context = CleanModule.Companion.getContext();
                String packageName = StringDecoder.decode("");
                Intrinsics.checkNotNullParameter(packageName, StringDecoder.decode(""));
                // The app counts as installed when the package manager knows its package
                boolean installed = false;
                // A null context or an empty package name skips the lookup and leaves installed
                // false. Otherwise getPackageInfo throws NameNotFoundException for an unknown
                // package; that is caught and also counts as not installed.
                if (context != null && packageName.length() != 0) {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        packageInfo = null;
                    }
                    installed = packageInfo != null;
                }
                if (installed) {
                    // The last clean time is read from a preferences file and defaults to 0. If
                    // nothing was stored, the elapsed time equals the current epoch milliseconds
                    // and easily passes the three-minute check.
                    long lastCleanTime = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode(""))
                            .getLong(StringDecoder.decode(""), 0L);
                    // Shown only when more than three minutes have passed since the last clean
                    if (System.currentTimeMillis() - lastCleanTime > 180000L && !tikTokDismissed) {
                        String title=StringDecoder.decode("");
                        SpannableString summary=new SpannableString(Intrinsics.stringPlus(NumberUtils.randomIntString(100, 300), StringDecoder.decode("")));
                        SpannableString detail=new SpannableString(StringDecoder.decode(""));
                        String buttonText=StringDecoder.decode("");
                        return new CardItem(
                                R.mipmap.ic_top_tik_tok_small,
                                title,
                                summary,
                                detail,
                                R.mipmap.ic_tik_tok_middle,
                                buttonText
                        );
                    }
                }
                break;
            }
            case 756602465:
            {
                if (!key.equals(StringDecoder.decode(""))) {
                    break;
                }
                Context context = CleanModule.Companion.getContext();
                String packageName = StringDecoder.decode("");
                Intrinsics.checkNotNullParameter(packageName, StringDecoder.decode(""));
                // The app counts as installed when the package manager knows its package
                boolean installed = false;
                // Repeats the installation and elapsed-time test of the branch above, with the
                // lookups written out again, and is gated by gifDismissed instead.
                if (context != null && packageName.length() != 0) {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        packageInfo = null;
                    }
                    installed = packageInfo != null;
                }
                if (installed) {
                    long lastCleanTime = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode(""))
                            .getLong(StringDecoder.decode(""), 0L);
                    // Shown only when more than three minutes have passed since the last clean
                    if (System.currentTimeMillis() - lastCleanTime > 180000L && !gifDismissed) {
                        String title=StringDecoder.decode("");
                        SpannableString summary=new SpannableString(Intrinsics.stringPlus(NumberUtils.randomIntString(100, 300), StringDecoder.decode("")));
                        SpannableString detail=new SpannableString(StringDecoder.decode(""));
                        String buttonText=StringDecoder.decode("");
                        return new CardItem(
                                R.mipmap.ic_top_git_show_small,
                                title,
                                summary,
                                detail,
                                R.mipmap.ic_gif_show_middle,
                                buttonText
                        );
                    }
                }
                break;
            }
            default: {
                break;
            }
        }

        // Reached when the current key matched no branch or its conditions failed. The recursive
        // call advances cursor and tries the next key.
        return nextCard();
    }


    /**
     * The single Companion that holds getInstance. Its constructor ignores its marker argument, so
     * null is passed.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Double-checked locking: the first unsynchronized read skips the lock once a provider
         * exists. The second read inside the lock stops two racing threads from each creating a
         * provider.
         */
        public final CardProvider getInstance() {
            CardProvider temp = instance;
            if (temp == null) {
                synchronized (this) {
                    temp = instance;
                    if (temp == null) {
                        temp = new CardProvider();
                        instance = temp;
                    }
                }
            }

            return temp;
        }
    }

}
