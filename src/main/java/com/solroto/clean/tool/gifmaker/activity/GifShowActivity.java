/*
 * Shows a scanning animation, measures the size of one file under external storage, splits that
 * size into two tickable shares, and lets the user delete the file or, when nothing was found,
 * finish. initView starts the rotating images and posts startScanDelayed, which after 800 ms calls
 * getScanGarbageResult; that runs once, guarded by isFirst, and hands off to updateScanResult.
 * updateScanResult reads the file length into longTotalSize, parses the formatted text into the
 * number sizeMb and the unit strGb, fills the share texts, and counts the number up before
 * swapping to the result layout. Ticking a share calls getSelectCacheSize, which derives
 * selectSize from longTotalSize and then has delNumber update the delete button. onClick reads
 * sizeMb to choose between deleting and finishing, so a tap before the scan ends sees the starting
 * value 0 and finishes.
 */
package com.solroto.clean.tool.gifmaker.activity;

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
import app.clean.core.tool.scan.presenter.ScanPresenter;
import app.clean.task.ListUtils;
import app.clean.ui.animation.FloatTextUpdater;
import app.clean.util.FileSizeUtil;
import app.clean.util.NumberUtils;
import app.clean.util.ScanPrefs;
import app.text.StringDecoder;
import app.common.core.util.DirUtil;
import app.common.ad.event.AdEventDispatcher;
import common.log.StatLogger;

import butterknife.BindView;
import butterknife.OnClick;

import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.together.yyfc.R;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

/**
 * 描述：gif专清
 */
public class GifShowActivity extends BaseMvpActivity<ScanPresenter> {

    /**
     * Filled by GifShowActivity_ViewBinding from the layout and set back to null on unbind;
     * setScanStatus returns early when ivHua1 is null.
     */
    @BindView(R.id.iv_hua1)
    public ImageView ivHua1;
    @BindView(R.id.iv_hua3)
    public ImageView ivHua3;
    @BindView(R.id.rel_gasize)
    public RelativeLayout relGasize;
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
     * 扫描是否完成
     */
    public boolean scanGarbageOver = false;

    /**
     * gb
     */
    private String strGb;
    /**
     * Raw byte count of the scanned file, or 0 when it does not exist; selectSize takes the full
     * amount, 70% or 30% of it.
     */
    private long longTotalSize;

    /**
     * 扫描结果只处理一次
     */
    public boolean isFirst = true;

    /**
     * Prefix placed before both share texts in updateScanResult.
     */
    private String mSelected = StringDecoder.decode("");

    /**
     * 垃圾数量
     */
    public long garbageCount = 0;
    /**
     * Compared in startScanDelayed to decide whether the extra delayed message is sent.
     */
    public String pendingTag = StringDecoder.decode("");

    /**
     * 已经开始扫描
     */
    public boolean scanStarted;
    public boolean resultShown;


    /**
     * 图1动画
     */
    public ObjectAnimator roundAnim1;
    /**
     * 图2动画
     */
    public ObjectAnimator roundAnim3;

    /**
     * Created in initView before any message is sent to it; messages reach WeakActivity only while
     * the activity is still reachable.
     */
    public WeakActivityHandler weakActivity;

    /**
     * 选中的文件大小
     */
    public long selectSize = 0;

    /**
     * 所占空间
     */
    private float sizeMb;


    @Override
    public int getLayoutId() {
        return R.layout.activity_gif_maker;
    }

    /**
     * Holds the activity only weakly, so a message still queued after the activity is gone neither
     * keeps it in memory nor calls into it; handleMessage checks the reference and forwards to
     * WeakActivity.
     */
    public static class WeakActivityHandler extends Handler {
        public WeakReference<GifShowActivity> activityRef;

        public WeakActivityHandler(GifShowActivity gifShowActivity) {
            activityRef = new WeakReference<>(gifShowActivity);

        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().WeakActivity(msg);
            }
        }
    }

    /**
     * 处理消息，what为2时开始延迟扫描
     *
     * @param msg msg消息
     */
    public void WeakActivity(Message msg) {
        // Only what == 2 does work; every other code falls to default and is ignored.
        switch (msg.what) {
            case 2:
                startScanDelayed();
                break;
            default:
                break;
        }
    }

    @Override
    public void netError() {

    }

    /**
     * 描述：延迟扫描
     */
    private void startScanDelayed() {
        // new Handler() binds to the calling thread's looper; the callers here run on the main
        // thread, so getScanGarbageResult fires there after 800 ms and may touch views.
        scanStarted = true;
        new Handler().postDelayed(this::getScanGarbageResult, 800);
        if (garbageCount <= 0 && !StringDecoder.decode("").equals(pendingTag) && !StringDecoder.decode("").equals(pendingTag)) {
            weakActivity.sendEmptyMessageDelayed(4, 500);
        }

    }


    /**
     * 单击事件
     */
    @OnClick({R.id.iv_back, R.id.tv_delete, R.id.tv_select1, R.id.tv_select2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete:
                //立即删除
                StatLogger.log(StringDecoder.decode(""));
                // A nonzero sizeMb means a size was found: the file path is deleted and the result
                // page opens. With zero, which includes a tap before the scan finishes, the button
                // acts as a finish action that posts CleanFinishEvent and opens the finish screen.
                if (sizeMb != 0.0F && sizeMb != 0.0) {
                    StatLogger.log(StringDecoder.decode(""));
                    String videoPath = Environment.getExternalStorageDirectory() + StringDecoder.decode("");
                    boolean isDelete = DirUtil.deleteFileByName(videoPath);
                    StatLogger.log(StringDecoder.decode("") + isDelete);
                    // deleteResult passes selectSize, so the figure it sends follows the ticked
                    // shares, not the file's full length.
                    deleteResult();
                } else {
                    StatLogger.log(StringDecoder.decode(""));
                    CleanFinishEvent cleanFinishEvent = new CleanFinishEvent();
                    EventBus.getDefault().post(cleanFinishEvent);
                    Intent mIntent = new Intent().putExtra(StringDecoder.decode(""), getString(R.string.tool_tik_tok_clear));
                    // The try block covers only the launch, so finish() still runs if starting the
                    // activity throws.
                    try {
                        mIntent.setClass(this, NewCleanDorveLiaPlusActivity.class);
                        startActivity(mIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                }
                int prefFlag = ScanPrefs.ZERO;
                // Runs after either branch: finish() only schedules the close, so execution
                // continues here on every delete tap.
                AdEventDispatcher.dispatch(AdEventDispatcher.create("", CleanModule.getContext()), StringDecoder.decode(""));
                break;
            case R.id.tv_select1:
                // Flip this share's tick, then recompute selectSize and the texts from the current
                // pair of ticks.
                tvSelect1.setSelected(!tvSelect1.isSelected());
                getSelectCacheSize();
                break;
            case R.id.tv_select2:
                tvSelect2.setSelected(!tvSelect2.isSelected());
                getSelectCacheSize();
                break;
            default:
                break;
        }
    }

    /**
     * 执行扫描动画
     *
     * @param isScan 是否进行
     */
    public void setScanStatus(boolean isScan) {
        // The views are nulled on unbind; returning early keeps a late call from touching them.
        if (ivHua1 == null) {
            return;
        }
        ivHua1.setImageResource(isScan ? R.mipmap.icon_pro : R.mipmap.icon_round);
        int imgH3ResId = !isScan ? R.mipmap.icon_round : R.mipmap.icon_pro;
        // 待扫描进度条
        ivHua3.setImageResource(imgH3ResId);
        // Calls must pair: true creates roundAnim1 and roundAnim3, and false cancels those same
        // animators, so false needs an earlier true.
        if (isScan) {
            try {
                roundAnim1 = mPresenter.createRotateAnimator(ivHua1);
                roundAnim3 = mPresenter.createRotateAnimator(ivHua3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            roundAnim1.cancel();
            roundAnim3.cancel();
            // Cancelling leaves the images at whatever angle they reached; a 10 ms animation turns
            // them back to 0.
            ivHua1.animate().rotation(0).setDuration(10).start();
            ivHua3.animate().rotation(0).setDuration(10).start();
        }
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.injectActivity(this);
    }

    /**
     * 展示删除结果页
     */
    public void deleteResult() {
        // Extras carry selectSize in bytes and a label string; finish() removes this screen so
        // going back does not return to it.
        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        intent.putExtra(StringDecoder.decode(""), selectSize);
        intent.putExtra(StringDecoder.decode(""), getString(R.string.tool_gif_show_clear));
        startActivity(intent);
        finish();
    }

    @Override
    public void initView() {
        // The handler must exist before startScanDelayed runs; the post below defers that call
        // until after initView returns.
        weakActivity = new WeakActivityHandler(this);
        ListUtils.applyTextStyle(tvGabsize);
        ListUtils.applyTextStyle(tvGb);
        //扫描状态显示
        lineSming.setVisibility(View.VISIBLE);
        setScanStatus(true);
        // Queued on the main thread, so the 800 ms scan timer starts only after this setup
        // completes.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                startScanDelayed();
            }
        });
        //选中
        tvSelect1.setSelected(true);
        tvSelect2.setSelected(true);
        svgaImageView.startAnimation();
    }

    /**
     * 扫描结果处理
     */
    public void getScanGarbageResult() {
        // isFirst makes this run once even if the delayed callback fires more than once, e.g. when
        // startScanDelayed is reached both from initView's post and from a message with what 2.
        if (!isFirst) {
            return;
        }
        isFirst = false;
        scanGarbageOver = true;
        updateScanResult();
    }

    /**
     * 更新扫描结果数据
     */
    @SuppressLint("")
    public void updateScanResult() {
        // Only proceeds after getScanGarbageResult marks the scan as over.
        if (!scanGarbageOver) {
            return;
        }
        //终止动画
        setScanStatus(false);
        // The scanning layout stays visible and the result layout hidden until the count-up
        // animation ends.
        lineSming.setVisibility(View.VISIBLE);
        llScannerResult.setVisibility(View.GONE);
        StatLogger.log(StringDecoder.decode(""));
        //存在
        if (DirUtil.isFileExists(Environment.getExternalStorageDirectory() + StringDecoder.decode(""))) {
            StatLogger.log(StringDecoder.decode(""));
            //存放长度
            longTotalSize = DirUtil.getFileSize(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
        } else {
            //存放长度
            StatLogger.log(StringDecoder.decode(""));
            longTotalSize = 0;
        }
        //转换
        String gifShowPath = FileSizeUtil.formatBytesShort(longTotalSize);
        StatLogger.log(StringDecoder.decode("") + gifShowPath);
        StatLogger.log(StringDecoder.decode("") + longTotalSize);
        //单位
        strGb = StringDecoder.decode("");
        //容量长度
        sizeMb = 0;
        // Drops a two-character unit suffix from the formatted text, which must be at least two
        // characters long; a six-character text such as 12.5XY leaves 12.5. The first three
        // branches parse this, while the last strips a single character instead.
        String result = gifShowPath.substring(0, gifShowPath.length() - 2);
        if (gifShowPath.endsWith(StringDecoder.decode(""))) {
            sizeMb = NumberUtils.parseRoundedFloat(result);
            strGb = StringDecoder.decode("");
        } else if (gifShowPath.endsWith(StringDecoder.decode(""))) {
            sizeMb = NumberUtils.parseRoundedFloat(result);
            strGb = StringDecoder.decode("");
        } else if (gifShowPath.endsWith(StringDecoder.decode(""))) {
            sizeMb = NumberUtils.parseRoundedFloat(result);
            strGb = StringDecoder.decode("");
        } else {
            sizeMb = NumberUtils.parseRoundedFloat(gifShowPath.substring(0, gifShowPath.length() - 1));
            strGb = StringDecoder.decode("");
        }
        tvGb.setText(strGb);
        // getSelectCacheSize overwrites this text right after; it needs sizeMb and strGb to be set
        // already.
        tvSelectSize.setText(StringDecoder.decode("") + NumberUtils.formatDouble(sizeMb) + strGb);
        getSelectCacheSize();
        // Both rows come from one measured size split 70/30; with sizeMb 10 they show the values 7
        // and 3 in the unit strGb.
        tvGarbageSize1.setText(mSelected + NumberUtils.formatDouble((sizeMb * 0.7)) + strGb);
        tvGarbageSize2.setText(mSelected + NumberUtils.formatDouble((sizeMb * 0.3)) + strGb);
        // 数字滚动动画，结束后展示结果
        ValueAnimator animator = ValueAnimator.ofFloat(0, sizeMb);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new FloatTextUpdater(tvGabsize));
        animator.start();
        // The listener is added after start() but still gets onAnimationEnd, because the end comes
        // on a later frame; only then does the result layout replace the scanning one.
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
     * 计算选中的大小
     */
    @SuppressLint("")
    private void getSelectCacheSize() {

        // Ticks map to bytes: both give longTotalSize, only the first gives 70%, only the second
        // gives 30%, none gives 0. The float product is truncated, e.g. 1001 bytes with only the
        // second ticked gives 300.3, stored as 300.
        if (tvSelect1.isSelected() && tvSelect2.isSelected()) {
            selectSize = longTotalSize;
            tvSelectSize.setText(StringDecoder.decode("") + NumberUtils.formatDouble(sizeMb) + strGb);
        } else if (tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            selectSize = (long) (longTotalSize * 0.7f);
            tvSelectSize.setText(StringDecoder.decode("") + NumberUtils.formatDouble((sizeMb * 0.7)) + strGb);
        } else if (!tvSelect1.isSelected() && tvSelect2.isSelected()) {
            selectSize = (long) (longTotalSize * 0.3f);
            tvSelectSize.setText(StringDecoder.decode("") + NumberUtils.formatDouble((sizeMb * 0.3)) + strGb);
        } else if (!tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            selectSize = 0;
            tvSelectSize.setText(StringDecoder.decode(""));
        }
        // delNumber reads selectSize, so it must run after the branch above sets it.
        delNumber();
    }


    /**
     * 设置按钮 显示或者点击状态
     */
    @SuppressLint("")
    private void delNumber() {
        // The label, background and enabled state all follow selectSize: a zero selection greys
        // out and disables the button.
        tvDelete.setText(StringDecoder.decode("") + FileSizeUtil.formatBytesShort(selectSize));
        tvDelete.setBackgroundResource(selectSize != 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
        StatLogger.log(StringDecoder.decode("") + selectSize);
        tvDelete.setEnabled(selectSize != 0);
        // When nothing was measured, this overrides the state above and leaves the button enabled
        // with the selected background, so a tap takes the finish branch in onClick.
        if (sizeMb == 0.0f || sizeMb == 0.0) {
            StatLogger.log(StringDecoder.decode("") + selectSize);
            tvDelete.setEnabled(true);
            tvDelete.setText(StringDecoder.decode(""));
            tvDelete.setBackgroundResource(R.drawable.delete_select_bg);
        }
    }


}
