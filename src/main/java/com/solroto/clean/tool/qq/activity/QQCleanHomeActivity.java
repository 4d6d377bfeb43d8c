/*
 * Runs the QQ cleaning home screen. initView starts three endless rotation animators and runs
 * QQFileScanner.scan over external storage on an io thread. getScanResult then stops the
 * animators, swaps lineSming for lineSmed and fills in each kind's size and file count. The flags
 * garbageSelected and filesSelected decide which of the scanner's static lists selectedItems
 * gathers, and updateSelectViews turns them into icons, a total and the delete button's state.
 * Deletion runs QQFileScanner.delete on an io thread, and deleteResult hands the freed size to
 * WechatCleanResultActivity.
 */
package com.solroto.clean.tool.qq.activity;

import android.text.format.Formatter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.qq.scan.QQFileScanner;
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

import app.clean.core.di.component.ActivityComponent;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * QQ 专清首页：扫描 QQ 的目录，显示各类大小，清理选中的垃圾
 */
public class QQCleanHomeActivity extends BaseMvpActivity {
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
    public TextView tvWxgabageSize;
    public TextView tv1File;
    public TextView tvDelete;
    public TextView tvSelect1;
    public TextView tvSelectSize;
    public TextView tvVideoDes;
    public TextView tvPicDes;
    public TextView tvFileDes;
    public TextView tvAudDes;
    public ImageView iv_dun;
    public ImageView ivGabcache;
    public ImageView ivScanFrame;
    public ImageView ivChatfile;
    public ImageView ivHua3;
    public TextView tvSelectAud;
    public TextView tvSelectPic;
    public TextView tvSelectVideo;
    public TextView tvSelectFile;
    public ImageView ivHua1;
    public ConstraintLayout consGabcache;
    public ConstraintLayout consAllfiles;
    public LinearLayout lineSming;
    public LinearLayout lineSmed;

    /**
     * By default garbage is on and received files are off, so the first delete after the scan
     * clears only the KIND_GARBAGE list.
     */
    public boolean garbageSelected = true;
    public boolean filesSelected = false;
    /**
     * Set only by getScanResult; until then sizes show 0 and the delete button stays disabled.
     */
    public boolean scanFinished;
    /**
     * Kept so the animators can be cancelled both when the scan ends and in onDestroy, since they
     * repeat forever otherwise.
     */
    private final List<ObjectAnimator> scanAnims = new ArrayList<>();
    /**
     * The scan subscription, disposed in onDestroy so getScanResult is not run for a destroyed
     * activity.
     */
    private Disposable scanTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qq_clean_home;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public void initView() {
        lineSming.setVisibility(View.VISIBLE);
        lineSmed.setVisibility(View.GONE);
        // Each view turns from 0 to 360 degrees every 800 ms until cancelled.
        for (ImageView view : new ImageView[]{ivHua1, ivHua3, ivScanFrame}) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
            anim.setDuration(800);
            anim.setRepeatCount(ObjectAnimator.INFINITE);
            anim.start();
            scanAnims.add(anim);
        }
        // Before the scan finishes this shows a 0 size and a disabled delete button, with the
        // icons matching the default flags.
        updateSelectViews();
        // The scan walks the file system, so it runs on an io thread, and the result is observed
        // on the main thread because getScanResult touches views. An error is only printed, which
        // leaves the scanning layout up and scanFinished false.
        scanTask = Observable.fromCallable(() -> {
                    QQFileScanner.scan(Environment.getExternalStorageDirectory());
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> getScanResult(), Throwable::printStackTrace);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only after a finished scan: this rereads the scanner's lists, which the kind screens
        // opened from here also work on.
        if (scanFinished) {
            showSizes();
        }
    }

    public void getScanResult() {
        scanFinished = true;
        for (ObjectAnimator anim : scanAnims) {
            anim.cancel();
        }
        lineSming.setVisibility(View.GONE);
        lineSmed.setVisibility(View.VISIBLE);
        showSizes();
    }

    private void showSizes() {
        // Each size is the sum of file lengths in that kind's list, while the four counts below
        // are numbers of files, not bytes.
        tvWxgabageSize.setText(Formatter.formatFileSize(this, QQFileScanner.size(QQFileScanner.KIND_GARBAGE)));
        tvPicSize.setText(Formatter.formatFileSize(this, QQFileScanner.size(QQFileScanner.KIND_PICTURES)));
        tvVideoSize.setText(Formatter.formatFileSize(this, QQFileScanner.size(QQFileScanner.KIND_VIDEOS)));
        tvAudSize.setText(Formatter.formatFileSize(this, QQFileScanner.size(QQFileScanner.KIND_VOICES)));
        tvFileSize.setText(Formatter.formatFileSize(this, QQFileScanner.size(QQFileScanner.KIND_FILES)));
        tvSelectPic.setText(String.valueOf(QQFileScanner.items(QQFileScanner.KIND_PICTURES).size()));
        tvSelectVideo.setText(String.valueOf(QQFileScanner.items(QQFileScanner.KIND_VIDEOS).size()));
        tvSelectAud.setText(String.valueOf(QQFileScanner.items(QQFileScanner.KIND_VOICES).size()));
        tvSelectFile.setText(String.valueOf(QQFileScanner.items(QQFileScanner.KIND_FILES).size()));
        updateSelectViews();
    }

    /** The files the user has selected for cleaning. */
    public List<CleanWxItemInfo> selectedItems() {
        // A fresh list on each call; with both flags off it is empty and its size is 0.
        List<CleanWxItemInfo> items = new ArrayList<>();
        if (garbageSelected) {
            items.addAll(QQFileScanner.items(QQFileScanner.KIND_GARBAGE));
        }
        if (filesSelected) {
            items.addAll(QQFileScanner.items(QQFileScanner.KIND_FILES));
        }
        return items;
    }

    private void updateSelectViews() {
        ivGabcache.setImageResource(garbageSelected ? R.drawable.icon_select : R.drawable.icon_unselect);
        ivChatfile.setImageResource(filesSelected ? R.drawable.icon_select : R.drawable.icon_unselect);
        tvSelect1.setSelected(garbageSelected);
        // The lists are read only after this screen's scan, because before that they may be
        // mid-rebuild or still hold a previous scan's static results. Example: 3 MB of garbage
        // selected and 1 MB of files unselected gives 3 MB.
        long size = scanFinished ? QQFileScanner.size(selectedItems()) : 0L;
        tvGabsize.setText(Formatter.formatFileSize(this, size));
        tvGb.setText("");
        tvSelectSize.setText(Formatter.formatFileSize(this, size));
        tvDelete.setEnabled(scanFinished);
        // The button stays enabled at size 0, and onClickView then opens the finish page instead
        // of deleting.
        tvDelete.setBackgroundResource(size > 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
    }

    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.iv_back || id == R.id.tv1_top) {
            finish();
        } else if (id == R.id.tv_select1 || id == R.id.iv_gabcache) {
            garbageSelected = !garbageSelected;
            updateSelectViews();
        } else if (id == R.id.iv_chatfile || id == R.id.tv1_file) {
            filesSelected = !filesSelected;
            updateSelectViews();
        } else if (id == R.id.tv_delete) {
            if (!scanFinished) {
                return;
            }
            // Taken now so the io thread deletes exactly what was selected at the tap.
            List<CleanWxItemInfo> items = selectedItems();
            // Nothing to free: go straight to the finish page and close, skipping the result
            // screen.
            if (QQFileScanner.size(items) == 0) {
                NewCleanDorveLiaPlusActivity.Companion.start(this, 5, false);
                finish();
                return;
            }
            // Disabled so a second tap cannot start another deletion of the same items before
            // deleteResult closes this screen.
            tvDelete.setEnabled(false);
            // delete returns the bytes freed, which deleteResult receives on the main thread.
            Observable.fromCallable(() -> QQFileScanner.delete(items))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::deleteResult, Throwable::printStackTrace);
        } else if (id == R.id.cons_aud) {
            startActivity(new Intent(this, QQCleanAudActivity.class));
        } else if (id == R.id.cons_file) {
            // The file, picture and video screens share one activity that is told the kind through
            // its intent, while voices have their own screen.
            startActivity(QQCleanFileActivity.intent(this, QQFileScanner.KIND_FILES));
        } else if (id == R.id.cons_pic) {
            startActivity(QQCleanFileActivity.intent(this, QQFileScanner.KIND_PICTURES));
        } else if (id == R.id.cons_wxsp) {
            startActivity(QQCleanFileActivity.intent(this, QQFileScanner.KIND_VIDEOS));
        }
    }

    public void deleteResult(Long size) {
        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        // A boxed Long selects putExtra's Serializable overload; WechatCleanResultActivity reads
        // any Number extra, so it still finds the size.
        intent.putExtra(WechatCleanHomeActivity.EXTRA_SIZE, size);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        if (scanTask != null) {
            scanTask.dispose();
        }
        for (ObjectAnimator anim : scanAnims) {
            anim.cancel();
        }
        super.onDestroy();
    }
}
