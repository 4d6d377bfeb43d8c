/*
 * Shows a completion screen for a finished tool run, driven by an int function id and a daily-task
 * flag carried in the launching Intent, which Companion.start builds. onViewCreated stores that
 * Intent through setNewIntent, and initView must run after it, because getNewIntent throws while
 * no Intent is stored. initView reads the extras and picks a recommendation provider: ids above
 * 100 use AutoRecommendProvider, others use CleanRecommendProvider. It installs that provider as
 * the presenter's model, sets pointer, fills the title and header, and asks the model for up to
 * two items to show as cards. Tapping a card marks the matching provider flag done, opens that
 * tool and finishes this screen, while back navigation returns to the main page through EventBus
 * unless the run is a daily task.
 */
package com.solroto.clean.ui.dorvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.clean.task.ListUtils;
import app.clean.util.AppUtils;
import app.clean.util.ScanPrefs;
import app.clean.util.ToastUtils;
import app.clean.core.di.component.ActivityComponent;
import app.events.FunctionEvent;
import app.events.TitleEvent;
import app.finish.recommend.AutoRecommendProvider;
import app.finish.recommend.CleanRecommendProvider;
import app.finish.recommend.RecommendItem;
import app.finish.recommend.ScanStrategy;
import app.finish.recommend.ToolNames;
import app.finish.source.ScanStep;
import app.model.PresenterModel;
import app.prefs.PreferenceUtils;
import app.report.Scheduler;
import app.dorvelia.DorveLiaPresenter;
import app.support.AdEventDispatcher;
import app.text.StringDecoder;
import app.tools.navigation.Navigator;

import com.solroto.clean.CleanModule;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.notify.activity.NotifyCleanDetailActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.main.bean.BubbleCollected;
import com.solroto.clean.ui.dorvelia.view.FinishCardView;
import com.solroto.clean.ui.dorvelia.view.FinishHeadView;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.together.yyfc.R;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>安全检查完成页（Plus版本）。</p>
 */
public final class NewCleanDorveLiaPlusActivity extends BaseMvpActivity<DorveLiaPresenter> implements PresenterModel {

    /**
     * Singleton holder for start, the entry point other screens use to open this activity with its
     * extras.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Read from the Intent in initView; when false, onBackPressed also calls jumpMainPage, and
     * when true it only closes the screen.
     */
    private boolean isDailyTask;

    /** 页面重置后是否尚未首次获得焦点 */
    private boolean isFirst = true;

    public final boolean isDailyTask() {
        return isDailyTask;
    }

    public final void setDailyTask(boolean dailyTask) {
        isDailyTask = dailyTask;
    }

    /**
     * Fails with Kotlin's UninitializedPropertyAccessException while pointer is null, so the throw
     * after it is never reached; pointer is first set in initView, so any caller that runs earlier
     * fails here.
     */
    public final ScanStrategy getPointer() {
        if (pointer == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        } else {
            return pointer;
        }
    }

    /**
     * checkNotNullParameter throws a NullPointerException for a null argument, so pointer can only
     * be cleared by writing the public field directly.
     */
    public final void setPointer(ScanStrategy pointer) {
        Intrinsics.checkNotNullParameter(pointer, StringDecoder.decode(""));
        this.pointer = pointer;
    }

    /**
     * Stays null until initView; getPointer guards every read in this class.
     */
    public ScanStrategy pointer;

    /**
     * Holds the Intent whose extras initView reads; onViewCreated sets it from getIntent and
     * onNewIntent replaces it, so a re-delivered Intent is honoured even though getIntent keeps
     * the old one.
     */
    public Intent newIntent;

    // 安全检查完成页
    // 展示推荐内容，点击后进入对应功能
    // 参数：boolean isDailyTask，是否为每日任务，是的话启动时会发送 FunctionEvent
    //       int functionId
    // 非每日任务时返回会回到主页

    private int functionId;

    /**
     * Tool name for functionId, set in initView; it is shown as the left title and sent in the
     * TitleEvent posted by jumpMainPage.
     */
    private String titleName = "";

    /**
     * Only changed through setPopShowing; when true on the next window focus gain,
     * onWindowFocusChanged clears it and calls loadAdv once.
     */
    private boolean isPopShowing;

    /**
     * Makes the left title act as a back control; the listener reads pointer first, so a tap
     * before initView has set it throws instead of going back.
     */
    private void initEvent() {
        NewCleanDorveLiaPlusActivity activity = this;

        AppCompatTextView left_title = findViewById(R.id.left_title);
        left_title.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
            // These calls have no effect beyond calling getPointer, which throws while pointer is
            // unset.
            if (Objects.requireNonNull(activity.getPointer()) != null) {
                Objects.requireNonNull(activity.getPointer());
            }
            activity.onBackPressed();
        });
    }
    /**
     * Fills the head view's icon, title and subtitle for functionId; ids 1 to 9 are matched by the
     * first switch and 101 to 109 by the second, and both switches always run, but any id matches
     * at most one of them, and other ids leave the head view as inflated.
     */
    private void initHeadView() {
        FinishHeadView finish_headView = (FinishHeadView) findViewById(R.id.finish_headView);
        int id = this.functionId;
        Objects.requireNonNull(finish_headView);
        switch(id) {
            case 1: {
                String newText = ScanPrefs.getStoredText();
                Intrinsics.checkNotNullExpressionValue(newText, StringDecoder.decode(""));
                // Splits the stored text at a separator into parts; the text must contain the
                // separator at least once, otherwise parts.get(1) throws
                // IndexOutOfBoundsException.
                List parts = StringsKt.split(newText, new String[]{StringDecoder.decode("")}, false, 0);
                String scan = (String) parts.get(0);
                String clean = (String) parts.get(1);
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.ic_finish_success);
                // The span passed 2.0F covers only the first part; for scan "12.5" and clean "MB"
                // it covers characters 0 to 4 of "12.5MB".
                int index = scan.length();
                SpannableString ss = AppUtils.spannableWithSize(scan + clean, 2.0F, 0, index);
                ((AppCompatTextView) finish_headView.findViewById(R.id.function_title)).setText(ss);
                ((AppCompatTextView) AdEventDispatcher.resolveView("", (AppCompatTextView) finish_headView.findViewById(R.id.function_sub_title), finish_headView, R.id.function_sub_title)).setTextSize(10.0F);
                break;
            }
            case 2: {
                String newText = ScanPrefs.getValueText();
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.finish_icon_speedup);
                String subText = StringDecoder.decode("") + newText + "";
                SpannableString ssn = new SpannableString(subText);
                // StyleSpan(1) is bold, and flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; for a
                // subText of length 10 and a newText of length 3 the span covers indexes 6 to 8
                // (start 10-1-3, end 10-1), and Math.max keeps both ends from going below 0.
                ssn.setSpan(new StyleSpan(1), Math.max(0, subText.length() - 1 - newText.length()), Math.max(0, subText.length() - 1), 17);
                ((AppCompatTextView) finish_headView.findViewById(R.id.function_title)).setText(ssn);
                ((AppCompatTextView) finish_headView.findViewById(R.id.function_sub_title)).setText(StringDecoder.decode(""));
                break;
            }
            case 3:
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.finish_icon_virus);
                ((AppCompatTextView) finish_headView.findViewById(R.id.function_sub_title)).setVisibility(View.GONE);
                ((AppCompatTextView) finish_headView.findViewById(R.id.function_title)).setText(StringDecoder.decode(""));
                break;
            case 4:
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.finish_icon_power);
                ((AppCompatTextView) AdEventDispatcher.resolveView("", (AppCompatTextView) finish_headView.findViewById(R.id.function_title), finish_headView, R.id.function_sub_title)).setText(StringDecoder.decode(""));
                break;
            case 5:
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.finish_icon_weixin);
                ((AppCompatTextView) AdEventDispatcher.resolveView("", (AppCompatTextView) finish_headView.findViewById(R.id.function_title), finish_headView, R.id.function_sub_title)).setText(StringDecoder.decode(""));
                break;
            case 6: {
                // Converts the retry count to text so it can be located inside the title and made
                // bold.
                String count = String.valueOf(ScanPrefs.getRetryCount());
                String room = StringDecoder.decode("");
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.finish_icon_cold);
                String text = StringDecoder.decode("") + count + StringDecoder.decode("");
                SpannableString ssrpt = new SpannableString(text);
                StyleSpan boldSpan = new StyleSpan(1);
                // count is concatenated into text, so indexOf finds it; the bold span runs from
                // that index to the end, covering the count and the suffix after it.
                ssrpt.setSpan(boldSpan, StringsKt.indexOf(text, count, 0, false), text.length(), 17);
                ((AppCompatTextView) finish_headView.findViewById(R.id.function_title)).setText(ssrpt);
                String st = Intrinsics.stringPlus(room, StringDecoder.decode(""));
                SpannableString ssst = new SpannableString(st);
                // The same StyleSpan instance is reused here; the span runs from 0 up to the first
                // index of the separator in st, making only the part before it bold.
                ssst.setSpan(boldSpan, 0, StringsKt.indexOf(st, StringDecoder.decode(""), 0, false), 17);
                ((AppCompatTextView) finish_headView.findViewById(R.id.function_sub_title)).setText(ssst);
                break;
            }
            case 7:
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.finish_icon_notification);
                ((AppCompatTextView) AdEventDispatcher.resolveView("", (AppCompatTextView) finish_headView.findViewById(R.id.function_title), finish_headView, R.id.function_sub_title)).setText(StringDecoder.decode(""));
                break;
            case 8: {
                String account = ScanPrefs.getAccountText();
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.ic_finish_success);
                String sta = Intrinsics.stringPlus(account, StringDecoder.decode(""));
                SpannableString ssst = new SpannableString(sta);
                float spp = 30.0F;
                // Converts 30sp to pixels, rounding to nearest via +0.5 and the int cast; with
                // scaledDensity 3.0 this gives 90.5, stored as 90, which AbsoluteSizeSpan treats
                // as pixels.
                int textSize = (int) (finish_headView.getContext().getResources().getDisplayMetrics().scaledDensity * spp + 0.5F);
                // Enlarges only the account text at the start of sta, not the suffix appended to
                // it.
                ssst.setSpan(new AbsoluteSizeSpan(textSize), 0, account.length(), 17);
                ((AppCompatTextView) finish_headView.findViewById(R.id.function_title)).setText(ssst);
                ((AppCompatTextView) AdEventDispatcher.resolveView("", (AppCompatTextView) finish_headView.findViewById(R.id.function_sub_title), finish_headView, R.id.function_sub_title)).setTextSize(10.0F);
                break;
            }
            case 9:
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.ic_finish_success);
                ((AppCompatTextView) AdEventDispatcher.resolveView("", (AppCompatTextView) finish_headView.findViewById(R.id.function_title), finish_headView, R.id.function_sub_title)).setText(StringDecoder.decode(""));
                break;
            default:
                break;
        }

        // Handles the ids above 100, the ones for which initView picks AutoRecommendProvider; most
        // of them hide the subtitle and show only the success icon.
        switch(id) {
            case 101:
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.ic_finish_success);
                ((AppCompatTextView) AdEventDispatcher.resolveView("", (AppCompatTextView) finish_headView.findViewById(R.id.function_title), finish_headView, R.id.function_sub_title)).setVisibility(View.GONE);
                break;
            case 102:
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.ic_finish_success);
                ((AppCompatTextView) AdEventDispatcher.resolveView("", (AppCompatTextView) finish_headView.findViewById(R.id.function_title), finish_headView, R.id.function_sub_title)).setVisibility(View.GONE);
                break;
            case 103:
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.ic_finish_success);
                ((AppCompatTextView) AdEventDispatcher.resolveView("", (AppCompatTextView) finish_headView.findViewById(R.id.function_title), finish_headView, R.id.function_sub_title)).setText(StringDecoder.decode(""));
                break;
            case 104:
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.ic_finish_success);
                ((AppCompatTextView) AdEventDispatcher.resolveView("", (AppCompatTextView) finish_headView.findViewById(R.id.function_title), finish_headView, R.id.function_sub_title)).setVisibility(View.GONE);
                break;
            case 105:
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.ic_finish_success);
                ((AppCompatTextView) AdEventDispatcher.resolveView("", (AppCompatTextView) finish_headView.findViewById(R.id.function_title), finish_headView, R.id.function_sub_title)).setText(StringDecoder.decode(""));
                break;
            case 106:
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.ic_finish_success);
                ((AppCompatTextView) AdEventDispatcher.resolveView("", (AppCompatTextView) finish_headView.findViewById(R.id.function_title), finish_headView, R.id.function_sub_title)).setVisibility(View.GONE);
                break;
            case 107: {
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.ic_finish_success);
                TextView subTitle = (AppCompatTextView) AdEventDispatcher.resolveView("", (AppCompatTextView) finish_headView.findViewById(R.id.function_title), finish_headView, R.id.function_sub_title);
                String room = StringDecoder.decode("");
                int mode = ScanPrefs.mode;
                // Reads an int from a named preference file, falling back to 2100 when the key is
                // absent, so the subtitle always shows a number.
                int score = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).getInt(StringDecoder.decode(""), 2100);
                // The subtitle becomes prefix + score + suffix, for example prefix + "2100" +
                // suffix on first use.
                subTitle.setText(room + score + StringDecoder.decode(""));
                break;
            }
            case 108:
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.ic_finish_success);
                ((AppCompatTextView) AdEventDispatcher.resolveView("", (AppCompatTextView) finish_headView.findViewById(R.id.function_title), finish_headView, R.id.function_sub_title)).setVisibility(View.GONE);
                break;
            case 109:
                ((AppCompatImageView) finish_headView.findViewById(R.id.function_icon)).setImageResource(R.mipmap.finish_icon_power);
                ((AppCompatTextView) AdEventDispatcher.resolveView("", (AppCompatTextView) finish_headView.findViewById(R.id.function_title), finish_headView, R.id.function_sub_title)).setText(StringDecoder.decode(""));
                break;
            default:
                break;
        }

    }

    /**
     * Puts titleName on the left title, the same view that initEvent makes clickable as a back
     * control.
     */
    private void initTitle() {
        AppCompatTextView left_title = findViewById(R.id.left_title);
        left_title.setText(titleName);
    }

    /**
     * Looks up ad_container_1 and ad_container_2, casts each to FrameLayout and null-checks it and
     * the presenter; the cast throws ClassCastException if either view is not a FrameLayout.
     * Called from showGoldCoinDialogError and from onWindowFocusChanged.
     */
    private void loadAdv() {
        StringDecoder.decode("");

        DorveLiaPresenter mPresenter = this.mPresenter;

        View adView1 = this.findViewById(R.id.ad_container_1);
        Intrinsics.checkNotNullExpressionValue(adView1, StringDecoder.decode(""));

        FrameLayout adContainer1 = (FrameLayout)adView1;
        Objects.requireNonNull(mPresenter);
        Intrinsics.checkNotNullParameter(adContainer1, StringDecoder.decode(""));

        DorveLiaPresenter mPresenter1 = this.mPresenter;

        View adView2 = this.findViewById(R.id.ad_container_2);
        Intrinsics.checkNotNullExpressionValue(adView2, StringDecoder.decode(""));

        FrameLayout adContainer2 = (FrameLayout)adView2;
        Objects.requireNonNull(mPresenter1);
        Intrinsics.checkNotNullParameter(adContainer2, StringDecoder.decode(""));
    }

    /**
     * Posts a TitleEvent carrying titleName, then a plain string event, then closes this screen;
     * both posts happen before finish, so subscribers receive them while this activity is still
     * alive.
     */
    private void jumpMainPage() {
        EventBus.getDefault().post(new TitleEvent(titleName));

        EventBus.getDefault().post(StringDecoder.decode(""));

        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_clean_dorvelia_plus_layout;
    }

    public int getFunctionId() {
        return this.functionId;
    }

    /**
     * Never returns null: a null titleName is first replaced by a default text and stored, so
     * later calls return the same value.
     */
    public String getFunctionTitle() {
        if (this.titleName == null) {
            this.titleName = StringDecoder.decode("");
        }
        String titleName = this.titleName;
        Intrinsics.checkNotNull(titleName);
        return titleName;
    }

    /**
     * Same guard as getPointer: throws UninitializedPropertyAccessException until setNewIntent has
     * run.
     */
    public final Intent getNewIntent() {
        if (newIntent == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        return newIntent;
    }

    public final void setNewIntent(Intent newIntent) {
        Intrinsics.checkNotNullParameter(newIntent, StringDecoder.decode(""));
        this.newIntent = newIntent;
    }

    @Override
    public void initView() {

        // A missing extra makes this a non-daily run, and a missing id defaults to 2, so an Intent
        // with no extras still shows the id-2 header.
        isDailyTask = getNewIntent().getBooleanExtra(StringDecoder.decode(""), false);
        functionId = getNewIntent().getIntExtra(StringDecoder.decode(""), 2);
        // The title is looked up from functionId just read, so it must come after the extras are
        // parsed.
        titleName = ToolNames.getToolName(getActivity(), this.functionId);
        
        ScanStep ModelProvider;

        DorveLiaPresenter mPresenter = this.mPresenter;
        // Goes through the presenter's activity, which reads the functionId set above; an id of
        // 107 selects AutoRecommendProvider and 5 selects CleanRecommendProvider.
        if (mPresenter.getActivity().getFunctionId() > 100) {
            ModelProvider = AutoRecommendProvider.holder.getInstance();
        }else {
            ModelProvider = CleanRecommendProvider.holder.getInstance();
        }

        // The model must be installed here, before start and getStepResult are called on it
        // further down.
        mPresenter.model = ModelProvider;
        new ScanStrategy(
                mPresenter.getActivity().getFunctionTitle(),
                mPresenter.getActivity().getFunctionId()
        );
        // After this line getPointer succeeds, so the click handlers and onKeyDown no longer
        // throw.
        this.setPointer(
                new ScanStrategy(
                        this.titleName,
                        this.functionId
                )
        );

        // Hides both cards and re-arms isFirst before refilling, so a second pass from onNewIntent
        // does not keep a stale card when the model yields fewer items.
        this.restView();
        
        this.initTitle();
        
        this.initHeadView();
        
        this.initEvent();
        
        DorveLiaPresenter presenter = this.mPresenter;
        // The model is started once, then queried twice: a non-null first result fills card_1 and
        // a non-null second result fills card_2, and a null leaves that card hidden.
        presenter.model.start();
        RecommendItem item = presenter.model.getStepResult();
        if (item != null) {
            presenter.getActivity().visibleRecommendViewFirst(item);
        }

        item = presenter.model.getStepResult();
        if (item != null) {
            presenter.getActivity().visibleRecommendViewSecond(item);
        }

        Objects.requireNonNull(this.getPointer());
            
    }

    @Override
    public void netError() {
        
    }

    /**
     * Returns this activity itself; the presenter and the navigation calls use it as their
     * Activity.
     */
    public Activity getActivity() {
        return (Activity)this;
    }

    @Override
    public void inject(ActivityComponent appComponent) {
        // Throws NullPointerException on a null component before asking it to inject this
        // activity's dependencies.
        Intrinsics.checkNotNullParameter(appComponent, StringDecoder.decode(""));

        appComponent.injectInto(this);
    }

    public final boolean isFirst() {
        return isFirst;
    }

    public final void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public final boolean isPopShowing() {
        return isPopShowing;
    }

    public final void setPopShowing(boolean isPopShowing) {
        this.isPopShowing = isPopShowing;
    }
    
    /**
     * Hides both cards and sets isFirst, so the next window focus gain is treated as the first one
     * after a reset.
     */
    public final void restView() {
         ((FinishCardView)this.findViewById(R.id.card_1)).setVisibility(View.GONE); ((FinishCardView)this.findViewById(R.id.card_2)).setVisibility(View.GONE); this.isFirst = true;
    }
    
    /**
     * Calls loadAdv, the same step onWindowFocusChanged takes when isPopShowing is set.
     */
    public void showGoldCoinDialogError() {
         this.loadAdv();
    }
    
    /**
     * Fills card_1; the null check throws if the layout has no such view.
     */
    public void visibleRecommendViewFirst(RecommendItem item) {
         FinishCardView cardView = (FinishCardView)this.findViewById(R.id.card_1);
         Intrinsics.checkNotNullExpressionValue(cardView, StringDecoder.decode("")); this.setRecommendViewData(cardView, item);
    }
    
    /**
     * Fills card_2 the same way as visibleRecommendViewFirst fills card_1.
     */
    public void visibleRecommendViewSecond(RecommendItem item) {
         FinishCardView cardView = (FinishCardView)this.findViewById(R.id.card_2);
         Intrinsics.checkNotNullExpressionValue(cardView, StringDecoder.decode("")); this.setRecommendViewData(cardView, item);
    }
    
    /**
     * Shows the card and copies the item's icon, texts and button label into it; the label badge
     * is shown only when the title equals one specific text, and its text always comes from
     * CleanRecommendProvider, whichever provider produced the item. A click passes item.type to
     * onRecommendViewClick.
     */
    public final void setRecommendViewData(FinishCardView cardView, final RecommendItem item) {
        cardView.setVisibility(View.VISIBLE);
        cardView.setImage(item.iconRes);
        cardView.setLeftTitle(item.title);
        cardView.setSubTitle1(item.content);
        cardView.setSubTitle2(item.summary);
        cardView.setButtonText(item.action);

        if (item.title.equals(StringDecoder.decode(""))) {
            cardView.labelView.setVisibility(View.VISIBLE);
            cardView.setImageLabel(CleanRecommendProvider.holder.getInstance().memoryText);
        }else {
            cardView.labelView.setVisibility(View.GONE);
        }

        NewCleanDorveLiaPlusActivity activity = this;
        cardView.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
            activity.onRecommendViewClick(item.type);
        });

    }
    
    public void dismissGoldCoinDialog() {
    }
    
    /**
     * Marks the chosen tool done on its provider, opens that tool and finishes this screen;
     * getPointer runs first, so a click before initView throws. Id 107 is handled alone, 1 to 7 in
     * the first switch and 101 to 105 in the nested default switch, and any other id, such as 8 or
     * 106, opens nothing but still finishes.
     */
    public final void onRecommendViewClick(int id) {
         ScanStrategy pointer = this.getPointer();
         String toolName = ToolNames.getToolName(this.getActivity(), id);
         Objects.requireNonNull(pointer);
         Intrinsics.checkNotNullParameter(toolName, StringDecoder.decode(""));
         CleanRecommendProvider cleanProvider;
         AutoRecommendProvider autoProvider;

         if (id != 107) {
             switch(id) {
             case 1: {
                 cleanProvider = CleanRecommendProvider.holder.getInstance();
                 // The done flag is set on the provider before the tool screen starts.
                 cleanProvider.storageDone = true;

                 Intent intent = new Intent(this, NowCleanActivity.class);
                 intent.putExtra(StringDecoder.decode(""), true);
                 this.startActivity(intent);
                 break;
             }
             case 2:
                 cleanProvider = CleanRecommendProvider.holder.getInstance();
                 cleanProvider.memoryDone = true;

                 Navigator.launcher.launchSpeedUp(this.getActivity());
                 break;
             case 3:
                 cleanProvider = CleanRecommendProvider.holder.getInstance();
                 cleanProvider.virusDone = true;
                 this.startActivity(VirusKillOverallActivity.class);
                 break;
             case 4:
                 cleanProvider = CleanRecommendProvider.holder.getInstance();
                 cleanProvider.batteryDone = true;
                 Navigator.launcher.launchSuperPower(this.getActivity());
                 break;
             case 5:
                 cleanProvider = CleanRecommendProvider.holder.getInstance();
                 cleanProvider.wechatDone = true;
                 // wechatDone is already true at this point; when the target app is not installed
                 // a toast is shown and the method returns before finish, so this screen stays
                 // open.
                 if (!AppUtils.isTargetAppInstalled()) {
                     ToastUtils.showToast(R.string.tool_no_install_chat);
                     return;
                 }
                 this.startActivity(WechatCleanHomeActivity.class);
                 break;
             case 6:
                 cleanProvider = CleanRecommendProvider.holder.getInstance();
                 cleanProvider.coolDone = true;

                 Navigator.launcher.launchCooling(this.getActivity());
                 break;
             case 7: {
                 cleanProvider = CleanRecommendProvider.holder.getInstance();
                 cleanProvider.notifyDone = true;

                 Navigator.Launcher nav = Navigator.launcher;
                 Activity activity = this.getActivity();
                 Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
                 // When ScanPrefs says a report is due, Scheduler.report runs instead of opening
                 // the notification-clean screen; only one of the two happens.
                 if (ScanPrefs.isReportDue()) {
                     Scheduler.report(activity);
                     break;
                 }
                 nav.launchDorveLia(activity, NotifyCleanDetailActivity.FUNCTION_NOTIFY_CLEAN);
                 break;
             }
             default:
                 switch(id) {
                 case 101:
                     autoProvider = AutoRecommendProvider.holder.getInstance();
                     autoProvider.accountDone = true;

                     Navigator.launcher.launchTelbeTor(this.getActivity());
                     break;
                 case 102:
                     autoProvider = AutoRecommendProvider.holder.getInstance();
                     autoProvider.payDone = true;

                     Navigator.launcher.launchPayEnvironment(this.getActivity());
                     break;
                 case 103:
                     autoProvider = AutoRecommendProvider.holder.getInstance();
                     autoProvider.autoKillDone = true;

                     Navigator.launcher.launchAutomaticVirus(this.getActivity());
                     break;
                 case 104:
                     autoProvider = AutoRecommendProvider.holder.getInstance();
                     autoProvider.softDone = true;

                     Navigator.launcher.launchSoftwareCheck(this.getActivity());
                     break;
                 case 105:
                     autoProvider = AutoRecommendProvider.holder.getInstance();
                     autoProvider.wifiDone = true;

                     Navigator.launcher.launchWifiSecurity(this.getActivity());
                     break;
                 default:
                     break;
                 }
                 break;
             }
         } else {
             // Id 107 marks virusKillDone on AutoRecommendProvider and opens the score check
             // screen.
             autoProvider = AutoRecommendProvider.holder.getInstance();
             autoProvider.virusKillDone = true;

             Navigator.launcher.launchScoreCheck(this.getActivity());
         }

         // Reached for every id except the early return in case 5, so this screen closes after
         // each handled or unmatched tap.
         this.finish();
    }

    @Override
    public void onViewCreated() {
        // Stores the launching Intent as newIntent after the base setup and
        // ListUtils.setupActivity, so initView can read its extras once it runs.
        super.onViewCreated();
        ListUtils.setupActivity((Activity)this);

        Intent intentOne = this.getIntent();

            Intrinsics.checkNotNullExpressionValue(intentOne, StringDecoder.decode(""));
            this.setNewIntent(intentOne);

    }
    
    /**
     * Stores the new Intent and reruns initView, which resets the cards, re-reads the extras and
     * rebuilds the provider, pointer, title and header; checkNotNull throws on a null Intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Intrinsics.checkNotNull(intent);
        this.setNewIntent(intent);
        this.initView();
    }
    
    public void showGoldCoinDialog(BubbleCollected data, boolean isFirst) {
         Intrinsics.checkNotNullParameter(data, StringDecoder.decode(""));
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
         // Two independent checks on focus gain: a pending isPopShowing triggers a single loadAdv,
         // and isFirst is cleared on the first gain after restView; losing focus changes neither
         // flag.
         super.onWindowFocusChanged(hasFocus);
         Intrinsics.stringPlus(StringDecoder.decode(""), hasFocus);
         if (hasFocus && this.isPopShowing) {
             this.isPopShowing = false;

             StringDecoder.decode("");
             this.loadAdv();
         }

         if (hasFocus && this.isFirst) {
             this.isFirst = false;

             StringDecoder.decode("");
         }

    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(this.mPresenter);
    }
    
    @Override
    public void onBackPressed() {
        // The base call runs first, then for a non-daily run jumpMainPage posts its events and
        // calls finish as well.
        super.onBackPressed();
        boolean dailyTask = this.isDailyTask;
        if (!dailyTask) {
            this.jumpMainPage();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode 4 is KeyEvent.KEYCODE_BACK; for it getPointer is called and throws while pointer
        // is unset, otherwise the key goes to the base handling unchanged.
        if (keyCode == 4 && Objects.requireNonNull(this.getPointer()) != null) {
            Objects.requireNonNull(this.getPointer());

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Objects.requireNonNull(this.mPresenter);
    }

    public void _$_clearFindViewByIdCache() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Builds the launching Intent with the daily-task flag and the function id as extras,
         * starts this activity, then posts a FunctionEvent carrying the id for daily tasks only;
         * the event is posted after startActivity is called.
         */
        public final void start(Context context, int functionId, boolean isDailyTask) {
            Intent startIntent = new Intent(context, NewCleanDorveLiaPlusActivity.class);
            startIntent.putExtra(StringDecoder.decode(""), isDailyTask);
            startIntent.putExtra(StringDecoder.decode(""), functionId);
            if (!(context instanceof Activity)) {
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an
                // activity is started from a context that is not an Activity, such as a service or
                // the application context.
                startIntent.addFlags(268435456);
            }

            if (context != null) {
                context.startActivity(startIntent);
            }

            if (isDailyTask) {
                EventBus.getDefault().post(new FunctionEvent(functionId));
            }

        }

    }
}
