/*
 * Runs the WeChat cleaning home screen through the WechatScanner presenter. initView starts the
 * scanning animations, keeps delete disabled and asks the presenter to scan. getScanResult then
 * stops the animations, swaps lineSming for lineSmed and shows each kind's size from
 * WxCleanScanner's static infos. Three flags decide which infos selectedKinds gathers, and
 * updateSelectViews turns them into icons, a total and the button state. A delete with a nonzero
 * total goes to the presenter's deleteFiles, and deleteResult forwards the freed size to
 * WechatCleanResultActivity.
 */
package com.solroto.clean.tool.wechat.activity;

import android.text.format.Formatter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.ui.main.activity.WXCleanVideoActivity;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

import app.clean.core.di.component.ActivityComponent;
import app.clean.wechat.scan.WechatScanner;
import clean.wx.scan.WxCleanScanner;

/**
 * 微信专清首页：扫描微信的目录，显示各类大小，清理选中的垃圾
 */
public class WechatCleanHomeActivity extends BaseMvpActivity<WechatScanner> {
    /**
     * Key of the freed-size extra; QQCleanHomeActivity uses it too.
     */
    public static final String EXTRA_SIZE = "clean_size";

    public TextView tvGabsize;
    public TextView tvGb;
    public RelativeLayout relGasize;
    public RelativeLayout relSelects;
    public TextView tv_ql;
    public TextView tv1Top;
    public TextView tvVideoSize;
    public TextView tvPicSize;
    public TextView tvFileSize;
    public TextView tvAudSize;
    public TextView tvWxprogram;
    public TextView tvWxgabageSize;
    public TextView tv1File;
    public TextView tvDelete;
    public TextView tvSelect1;
    public TextView tvSelect;
    public TextView tvSelectSize;
    public ImageView iv_dun;
    public ImageView ivGabcache;
    public ImageView ivWxxcx;
    public ImageView ivChatfile;
    public ImageView ivHua3;
    public ImageView ivHua2;
    public ImageView ivHua1;
    public ConstraintLayout consGabcache;
    public ConstraintLayout consWxxcx;
    public ConstraintLayout consAllfiles;
    public LinearLayout lineSming;
    public LinearLayout lineSmed;
    public SVGAImageView svgaImageView;

    /**
     * By default cache and other junk plus mini programs are selected, and the user's own chat
     * files are not.
     */
    public boolean garbageSelected = true;
    public boolean programSelected = true;
    public boolean chatFilesSelected = false;
    /**
     * Set on the first getScanResult; it gates the delete button and the delete tap.
     */
    public boolean scanFinished;
    private final List<ObjectAnimator> scanAnims = new ArrayList<>();
    /**
     * Main-looper handler for the 300 ms refresh loop, cleared in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_clean_home;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.injectInto(this);
    }

    @Override
    public void initView() {
        lineSming.setVisibility(View.VISIBLE);
        lineSmed.setVisibility(View.GONE);
        for (ImageView view : new ImageView[]{ivHua1, ivHua2, ivHua3}) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
            anim.setDuration(800);
            anim.setRepeatCount(ObjectAnimator.INFINITE);
            anim.start();
            scanAnims.add(anim);
        }
        svgaImageView.startAnimation();
        // Disabled up front; updateSelectViews keeps it that way until scanFinished.
        tvDelete.setEnabled(false);
        tvDelete.setBackgroundResource(R.drawable.delete_unselect_bg);
        updateSelectViews();
        mPresenter.scanWxGarbage();
    }

    /** Called when the main kinds (pictures, videos, voices, documents) are scanned. */
    public void getScanResult() {
        // Stops a pending refresh from touching a closing screen and from posting another one.
        if (isFinishing()) {
            return;
        }
        scanFinished = true;
        // Repeated refreshes cancel and swap again, which changes nothing once the animators are
        // stopped and the layouts swapped.
        for (ObjectAnimator anim : scanAnims) {
            anim.cancel();
        }
        svgaImageView.stopAnimation(svgaImageView.getClearsAfterStop());
        lineSming.setVisibility(View.GONE);
        lineSmed.setVisibility(View.VISIBLE);
        showSizes();
        // The remaining kinds (cache, mini programs) may still be scanning: refresh until they are done
        WxCleanScanner scanner = mPresenter.cleanScanner;
        // Example: if the rest finishes 1 s after the first call, refreshes run at about 300, 600,
        // 900 and 1200 ms, and the last one sees allFinished and posts no more. A null scanner
        // ends the loop at once.
        if (scanner != null && !scanner.allFinished) {
            handler.postDelayed(this::getScanResult, 300);
        }
    }

    private void showSizes() {
        tvPicSize.setText(Formatter.formatFileSize(this, WxCleanScanner.pictureInfo.getTotalSize()));
        tvVideoSize.setText(Formatter.formatFileSize(this, WxCleanScanner.videoInfo.getTotalSize()));
        tvAudSize.setText(Formatter.formatFileSize(this, WxCleanScanner.audioInfo.getTotalSize()));
        tvFileSize.setText(Formatter.formatFileSize(this, WxCleanScanner.documentInfo.getTotalSize()));
        tvWxgabageSize.setText(Formatter.formatFileSize(this, sizeOf(garbageKinds())));
        tvWxprogram.setText(Formatter.formatFileSize(this, WxCleanScanner.miniProgramInfo.getTotalSize()));
        // The label and the size share one text here, unlike the other kinds.
        tv1File.setText(getString(R.string.tools_wx_chat_files) + " " + Formatter.formatFileSize(this, sizeOf(chatFileKinds())));
        updateSelectViews();
    }

    /** Cache and other junk WeChat keeps. */
    public static List<CleanWxEasyInfo> garbageKinds() {
        // A new list on each call, so selectedKinds can add to its own list without touching later
        // results.
        List<CleanWxEasyInfo> kinds = new ArrayList<>();
        kinds.add(WxCleanScanner.cacheInfo);
        kinds.add(WxCleanScanner.otherInfo);
        return kinds;
    }

    /** Files the user sent and saved. */
    public static List<CleanWxEasyInfo> chatFileKinds() {
        List<CleanWxEasyInfo> kinds = new ArrayList<>();
        kinds.add(WxCleanScanner.mineInfo);
        kinds.add(WxCleanScanner.mineVideoInfo);
        return kinds;
    }

    /**
     * The sum of each info's total size; 0 for an empty list.
     */
    public static long sizeOf(List<CleanWxEasyInfo> kinds) {
        long total = 0L;
        for (CleanWxEasyInfo kind : kinds) {
            total += kind.getTotalSize();
        }
        return total;
    }

    /** The kinds the user has selected for cleaning. */
    public List<CleanWxEasyInfo> selectedKinds() {
        // Example: cache 10 MB, other 2 MB, mini programs 5 MB and chat files 8 MB give 17 MB with
        // the default flags and 25 MB with all three on.
        List<CleanWxEasyInfo> kinds = new ArrayList<>();
        if (garbageSelected) {
            kinds.addAll(garbageKinds());
        }
        if (programSelected) {
            kinds.add(WxCleanScanner.miniProgramInfo);
        }
        if (chatFilesSelected) {
            kinds.addAll(chatFileKinds());
        }
        return kinds;
    }

    public long selectedSize() {
        return sizeOf(selectedKinds());
    }

    private void updateSelectViews() {
        ivGabcache.setImageResource(garbageSelected ? R.drawable.icon_select : R.drawable.icon_unselect);
        ivWxxcx.setImageResource(programSelected ? R.drawable.icon_select : R.drawable.icon_unselect);
        ivChatfile.setImageResource(chatFilesSelected ? R.drawable.icon_select : R.drawable.icon_unselect);
        tvSelect.setSelected(garbageSelected);
        tvSelect1.setSelected(programSelected);
        // Computed even before the scan ends, from whatever the infos hold then; only the button's
        // state waits for scanFinished.
        long size = selectedSize();
        String text = Formatter.formatFileSize(this, size);
        tvGabsize.setText(text);
        tvGb.setText("");
        tvSelectSize.setText(text);
        boolean enabled = scanFinished;
        tvDelete.setEnabled(enabled);
        // The selected background needs both a finished scan and something to free. The button
        // itself stays enabled at size 0, so a tap can open the finish page.
        tvDelete.setBackgroundResource(enabled && size > 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
    }

    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.iv_back || id == R.id.tv1_top) {
            finish();
        } else if (id == R.id.tv_select || id == R.id.iv_gabcache) {
            garbageSelected = !garbageSelected;
            updateSelectViews();
        } else if (id == R.id.tv_select1 || id == R.id.iv_wxxcx || id == R.id.tv1_wxxcx) {
            programSelected = !programSelected;
            updateSelectViews();
        } else if (id == R.id.iv_chatfile || id == R.id.tv1_file) {
            chatFilesSelected = !chatFilesSelected;
            updateSelectViews();
        } else if (id == R.id.tv_delete) {
            if (!scanFinished) {
                return;
            }
            // Nothing selected to free: open the finish page directly and close, skipping the
            // result screen.
            if (selectedSize() == 0) {
                NewCleanDorveLiaPlusActivity.Companion.start(this, 5, false);
                finish();
            } else {
                // Disabled so repeated taps do not send the same kinds to deleteFiles twice.
                tvDelete.setEnabled(false);
                mPresenter.deleteFiles(selectedKinds());
            }
        } else if (id == R.id.cons_pic) {
            // Launched by a class-name string, so renaming that activity is not caught at compile
            // time.
            startActivity(new Intent().setClassName(this, "com.solroto.clean.ui.main.activity.WXCleanImgActivity"));
        } else if (id == R.id.cons_wxsp) {
            startActivity(new Intent(this, WXCleanVideoActivity.class));
        } else if (id == R.id.cons_aud) {
            startActivity(new Intent(this, WechatCleanAudActivity.class));
        } else if (id == R.id.cons_file) {
            startActivity(new Intent(this, WechatCleanFileActivity.class));
        }
    }

    /** The selected files are deleted: show how much was cleaned. */
    public void deleteResult(Long size) {
        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        // The conditional has type long, so putExtra stores a primitive long, and a null result
        // becomes 0.
        intent.putExtra(EXTRA_SIZE, size == null ? 0L : size);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Drops any pending getScanResult refresh so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        for (ObjectAnimator anim : scanAnims) {
            anim.cancel();
        }
        super.onDestroy();
    }
}
