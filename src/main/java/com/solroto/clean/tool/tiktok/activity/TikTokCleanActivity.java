/*
 * Runs a timed scan screen for one folder under external storage and lets the user delete it.
 * initView starts the rotating icons and the SVGA animation, then posts scheduleScanResult. About
 * 800 ms later that calls getScanGarbageResult, which runs updateScanResult only once.
 * updateScanResult reads the folder size, splits the formatted size into a number and a unit,
 * shows a 70/30 split across two entries, animates the total, and then swaps the scanning layout
 * for the results. The two toggles feed getSelectCacheSize and delNumber, which keep selectSize
 * and the delete button in step. The delete click either opens a finish screen, when the size is
 * zero, or deletes the folder and opens a result screen that receives selectSize.
 */
package com.solroto.clean.tool.tiktok.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.clean.core.di.component.ActivityComponent;
import app.clean.event.CleanFinishEvent;
import app.clean.ui.animation.FloatTextUpdater;
import app.clean.ui.animation.RotationAnimator;
import app.clean.task.ListUtils;
import app.clean.util.FileSizeUtil;
import app.clean.util.NumberUtils;
import app.clean.util.ScanPrefs;
import app.text.StringDecoder;
import app.common.ad.event.AdEventDispatcher;
import app.common.core.util.DirUtil;
import common.log.StatLogger;

import butterknife.BindView;
import butterknife.OnClick;

import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.together.yyfc.R;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 抖音清理
 */
public class TikTokCleanActivity extends BaseMvpActivity<RotationAnimator> {
    /**
     * First of the two icons that setScanStatus swaps between the scanning and done images and
     * spins while scanning.
     */
    @BindView(R.id.iv_hua1)
    public ImageView ivHua1;

    @BindView(R.id.iv_hua3)
    public ImageView ivHua3;

    /**
     * Set by setScanStatus(true) from the presenter, and cancelled by setScanStatus(false), so a
     * true call has to come first.
     */
    public ObjectAnimator roundAnim1;
    public ObjectAnimator roundAnim3;

    @BindView(R.id.tv_gabsize)
    public TextView tvGabsize;

    @BindView(R.id.tv_garbage_size)
    public TextView tvGarbageSize1;

    @BindView(R.id.tv_videos_size)
    public TextView tvGarbageSize2;

    @BindView(R.id.tv_gb)
    public TextView tvGb;

    @BindView(R.id.line_sming)
    public LinearLayout lineSming;

    @BindView(R.id.llScannerResult)
    public LinearLayout llScannerResult;

    @BindView(R.id.rel_gasize)
    public RelativeLayout relGasize;

    @BindView(R.id.rel_selects)
    public RelativeLayout relSelects;

    @BindView(R.id.tv_ql)
    public TextView tv_ql;

    @BindView(R.id.tv_delete)
    public TextView tvDelete;

    @BindView(R.id.tv_select_size)
    public TextView tvSelectSize;

    @BindView(R.id.tv_select1)
    public TextView tvSelect1;

    @BindView(R.id.tv_select2)
    public TextView tvSelect2;

    @BindView(R.id.svga_image)
    public SVGAImageView svgaImageView;


    /**
     * Set by scheduleScanResult and not read anywhere in this class.
     */
    public boolean scanStarted;
    /**
     * Gate for updateScanResult; only getScanGarbageResult sets it to true.
     */
    public boolean scanGarbageOver = false;
    public boolean resultShown;
    /**
     * Prefix put before both per-entry size texts in updateScanResult.
     */
    private String mSelected = StringDecoder.decode("");
    /**
     * Unit label taken from the formatted total; it is reused by getSelectCacheSize so every size
     * text shows the same unit.
     */
    private String strGb;
    /**
     * Number part of the formatted total in the unit held by strGb, so it is not always megabytes;
     * zero sends the delete click to the finish branch.
     */
    private float sizeMb;
    /**
     * If this is positive, or cacheLabel matches either decoded string, scheduleScanResult returns
     * before sending its delayed message.
     */
    public long cacheSize = 0;
    public String cacheLabel = StringDecoder.decode("");
    /**
     * Raw byte size of the scanned folder, or 0 when the folder does not exist; the toggle
     * fractions are applied to it.
     */
    private long longTotalSize;
    /**
     * One-shot guard, so later calls to getScanGarbageResult do nothing.
     */
    public boolean isFirst = true;
    /**
     * Bytes currently selected for deletion; it drives the delete button and is passed to the
     * result screen.
     */
    public long selectSize = 0;
    public WeakActivityHandler weakActivity;

    @Override
    public void initView() {
        weakActivity = new WeakActivityHandler(this);
        ListUtils.applyTextStyle(tvGabsize);
        ListUtils.applyTextStyle(tvGb);
        lineSming.setVisibility(View.VISIBLE);
        setScanStatus(true);
        // Posting to the decor view runs scheduling on a later main-thread turn, after initView
        // and view setup have finished.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                scheduleScanResult();
            }
        });
        // Both toggles start selected, so the first getSelectCacheSize picks the whole total.
        tvSelect1.setSelected(true);
        tvSelect2.setSelected(true);

        svgaImageView.startAnimation();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tik_tok;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.injectInto(this);
    }

    /**
     * 设置扫描状态
     *
     * @param scanning
     */
    public void setScanStatus(boolean scanning) {
        // Returns early when the views are not bound, for example after unbind has cleared the
        // fields.
        if (ivHua1 == null) {
            return;
        }
        ivHua1.setImageResource(scanning ? R.mipmap.icon_pro : R.mipmap.icon_round);
        ivHua3.setImageResource(scanning ? R.mipmap.icon_pro : R.mipmap.icon_round);
        if (scanning) {
            // If the presenter throws, the exception is only printed and the icons simply do not
            // spin.
            try {
                roundAnim1 = mPresenter.startRotation(ivHua1);
                roundAnim3 = mPresenter.startRotation(ivHua3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Cancels both spins, then eases the icons back to zero rotation over 10 ms so they
            // stop upright.
            roundAnim1.cancel();
            roundAnim3.cancel();
            ivHua1.animate().rotation(0f).setDuration(10).start();
            ivHua3.animate().rotation(0f).setDuration(10).start();
        }
    }

    @SuppressLint("")
    public void updateScanResult() {
        // Does nothing until getScanGarbageResult has marked the scan as finished.
        if (!scanGarbageOver) {
            return;
        }
        setScanStatus(false);
        if (lineSming != null) {
            lineSming.setVisibility(View.VISIBLE);
        }
        if (llScannerResult != null) {
            llScannerResult.setVisibility(View.GONE);
        }
        // The size is read only if the path exists; otherwise it is 0, which makes sizeMb 0 and
        // routes the delete button to the finish flow.
        if (DirUtil.isFileExists(Environment.getExternalStorageDirectory() + StringDecoder.decode(""))) {
            StatLogger.log(StringDecoder.decode(""));
            longTotalSize = DirUtil.getFileSize(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
        } else {
            StatLogger.log(StringDecoder.decode(""));
            longTotalSize = 0;
        }
        String total = FileSizeUtil.formatBytes(longTotalSize);//总共扫描到的可清理文件大小
        StatLogger.log(StringDecoder.decode("") + total);
        StatLogger.log(StringDecoder.decode("") + longTotalSize);
        strGb = StringDecoder.decode("");
        sizeMb = 0.0f;
        // Splits the number from the unit: "12.50" plus a two-character suffix gives temp "12.50",
        // which is parsed for the three matched suffixes; any other suffix is treated as one
        // character, so "512Z" gives "512".
        String temp = total.substring(0, total.length() - 2);
        if (total.endsWith(StringDecoder.decode(""))) {
            sizeMb = NumberUtils.parseRoundedFloat(temp);
            strGb = StringDecoder.decode("");
        } else if (total.endsWith(StringDecoder.decode(""))) {
            sizeMb = NumberUtils.parseRoundedFloat(temp);
            strGb = StringDecoder.decode("");
        } else if (total.endsWith(StringDecoder.decode(""))) {
            sizeMb = NumberUtils.parseRoundedFloat(temp);
            strGb = StringDecoder.decode("");
        } else {
            temp = total.substring(0, total.length() - 1);
            sizeMb = NumberUtils.parseRoundedFloat(temp);
            strGb = StringDecoder.decode("");
        }

        tvGb.setText(strGb);
        // getSelectCacheSize, called next, rewrites this text to match the toggle states.
        tvSelectSize.setText(StringDecoder.decode("") + NumberUtils.formatDouble(sizeMb) + strGb);
        getSelectCacheSize();


        // Shows a fixed 70/30 split of the total; for sizeMb 10 that is 7 and 3, the same factors
        // getSelectCacheSize applies to the bytes.
        tvGarbageSize1.setText(mSelected + NumberUtils.formatDouble(sizeMb * 0.7) + strGb);
        tvGarbageSize2.setText(mSelected + NumberUtils.formatDouble(sizeMb * 0.3) + strGb);
        // Counts the big number up from 0 to sizeMb over 500 ms through FloatTextUpdater.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, sizeMb);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new FloatTextUpdater(tvGabsize));
        animator.start();
        //隐藏扫描动画。显示扫描结果列表
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                svgaImageView.stopAnimation(svgaImageView.getClearsAfterStop());

                lineSming.setVisibility(View.GONE);
                llScannerResult.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Waits 800 ms before showing results; because getScanGarbageResult is guarded by isFirst,
     * repeated calls cannot show the results twice.
     */
    private void scheduleScanResult() {
        scanStarted = true;
        new Handler().postDelayed(TikTokCleanActivity.this::getScanGarbageResult, 800);
        // A cached size or a matching label skips the delayed handler message below.
        if (cacheSize > 0 || StringDecoder.decode("").equals(cacheLabel) || StringDecoder.decode("").equals(cacheLabel)) {
            return;
        }
        weakActivity.sendEmptyMessageDelayed(4, 500);
    }

    /**
     * Static and holding only a weak reference, so pending messages do not keep the activity
     * alive; it drops messages once the activity has been collected.
     */
    public static class WeakActivityHandler extends android.os.Handler {
        public WeakReference<TikTokCleanActivity> activityRef;

        public WeakActivityHandler(TikTokCleanActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef == null || activityRef.get() == null) return;
            activityRef.get().WeakActivity(msg);
        }
    }

    /**
     * Routes handler messages by what; 2 restarts the result scheduling and every other value is
     * ignored.
     */
    public void WeakActivity(Message msg) {
        switch (msg.what) {
            case 2:
                scheduleScanResult();
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_delete, R.id.tv_select1, R.id.tv_select2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete:
                StatLogger.log(StringDecoder.decode(""));

                // A zero size posts CleanFinishEvent and opens the finish screen with the tool
                // title; otherwise it deletes the folder and goes to the result screen.
                if (sizeMb == 0) {
                    StatLogger.log(StringDecoder.decode(""));
                    CleanFinishEvent event = new CleanFinishEvent();
                    EventBus.getDefault().post(event);
                    Intent finishIntent = new Intent().putExtra(StringDecoder.decode(""), getString(R.string.tool_tik_tok_clear));
                    try {
                        finishIntent.setClass(this, NewCleanDorveLiaPlusActivity.class);
                        startActivity(finishIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    finish();

                } else {
                    StatLogger.log(StringDecoder.decode(""));
                    // The delete outcome is only logged, and deleteResult runs whether or not it
                    // succeeded.
                    boolean isSucess = DirUtil.deleteFileByName(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
                    StatLogger.log(StringDecoder.decode("") + isSucess);
                    deleteResult();
                }

                // Runs after both branches, because finish() does not return from this method, so
                // the ad event is dispatched either way.
                int num = ScanPrefs.ZERO;
                String action = "";
                AdEventDispatcher.dispatch(AdEventDispatcher.create(action, CleanModule.getContext()), StringDecoder.decode(""));

                break;
            case R.id.tv_select1:
                // Flips the toggle, then recomputes selectSize and the button from the new pair of
                // states.
                tvSelect1.setSelected(!tvSelect1.isSelected());
                //计算已选择的大小
                getSelectCacheSize();
                break;
            case R.id.tv_select2:
                tvSelect2.setSelected(!tvSelect2.isSelected());
                //计算已选择的大小
                getSelectCacheSize();
                break;

        }
    }

    /**
     * Passes the selected byte count and the tool title, then finishes so the back button does not
     * return to this screen.
     */
    public void deleteResult() {
        Intent intent = new Intent(TikTokCleanActivity.this, WechatCleanResultActivity.class);
        //选择的文件大小
        intent.putExtra(StringDecoder.decode(""), selectSize);
        intent.putExtra(StringDecoder.decode(""), getString(R.string.tool_tik_tok_clear));
        startActivity(intent);
        finish();
    }

    public void getScanGarbageResult() {
        // The first call marks the scan done and shows results; every later call returns here.
        if (!isFirst) {
            return;
        }
        isFirst = false;
        scanGarbageOver = true;
        updateScanResult();
    }

    /**
     * 获取选中的缓存大小
     */
    @SuppressLint("")
    private void getSelectCacheSize() {
        // Maps the four toggle combinations to a byte share; for longTotalSize 1000 they give
        // 1000, 700, 300 and 0, and float products are truncated by the long cast.
        if (tvSelect1.isSelected() && tvSelect2.isSelected()) {
            selectSize = longTotalSize;
            tvSelectSize.setText(StringDecoder.decode("") + NumberUtils.formatDouble(sizeMb) + strGb);
        } else if (tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            selectSize = (long) (longTotalSize * 0.7f);
            tvSelectSize.setText(StringDecoder.decode("") + NumberUtils.formatDouble(sizeMb * 0.7) + strGb);
        } else if (!tvSelect1.isSelected() && tvSelect2.isSelected()) {
            selectSize = (long) (longTotalSize * 0.3f);
            tvSelectSize.setText(StringDecoder.decode("") + NumberUtils.formatDouble(sizeMb * 0.3) + strGb);
        } else if (!tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            tvSelectSize.setText(StringDecoder.decode(""));
            selectSize = 0;
        }

        delNumber();
    }

    /**
     * 刷新删除按钮的文字与状态
     */
    @SuppressLint("")
    private void delNumber() {
        // Button text, background and enabled state all follow selectSize, so deselecting both
        // toggles disables the button.
        tvDelete.setText(StringDecoder.decode("") + FileSizeUtil.formatBytes(selectSize));
        tvDelete.setBackgroundResource(selectSize != 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
        StatLogger.log(StringDecoder.decode("") + selectSize);
        tvDelete.setEnabled(selectSize != 0);
        // When the scanned size is zero, the button is forced enabled with its own text so the
        // user can still reach the finish branch of onClick.
        if (sizeMb == 0 || sizeMb == 0) {
            StatLogger.log(StringDecoder.decode("") + selectSize);
            tvDelete.setEnabled(true);
            tvDelete.setText(StringDecoder.decode(""));
            tvDelete.setBackgroundResource(R.drawable.delete_select_bg);
        }
    }

}
