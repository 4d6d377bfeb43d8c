/*
 * Lists the installation packages found on external storage, grouped by install state, and deletes
 * the checked ones. Loading runs on an io thread: findApks walks storage, ApkScanner reads each
 * file, and every scanned entry becomes an AppInfoBean in the presenter's appInfos. One emitted
 * value then triggers showApps on the main thread. Deletion likewise runs the emitter on io and
 * the observer on main, and updateDelFileView drops deleted beans from appInfos before redrawing.
 */
package com.solroto.clean.ui.main.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;

import app.clean.task.AppFileDeleteEmitter;
import app.clean.task.CleanInstallPresenter;
import app.clean.task.DelFileViewObserver;
import app.clean.util.ApkScanner;

import com.solroto.clean.model.ApkFileInfo;
import com.solroto.clean.ui.main.adapter.ToolLineAdapter;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.together.yyfc.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 安装包清理：存储里的安装包，分已安装和未安装，删除勾选的
 */
public class CleanInstallPackageActivity extends CleanToolActivity {

    public CleanInstallPresenter mPresenter;

    @Override
    public int titleRes() {
        return R.string.clean_tool_install_package;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new CleanInstallPresenter(this);
        mPresenter.attach(this);
        btnAction.setText(R.string.clean_tool_delete);
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setOnClickListener(v -> {
            // The checked list is read at tap time on the main thread, before the work moves to
            // io.
            List<Object> checked = lineAdapter.checkedData();
            Observable.create(new AppFileDeleteEmitter(mPresenter, checked)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DelFileViewObserver(mPresenter, checked));
        });
        // Covers the scan and is dismissed when the scan's value arrives below.
        showLoadingDialog();
        Observable.<String>create(emitter -> {
            ApkScanner scanner = new ApkScanner(this);
            // Each found file goes through the scanner; the results are read afterwards from the
            // static apkFiles list.
            for (File apk : findApks(Environment.getExternalStorageDirectory(), new ArrayList<>())) {
                scanner.scanApkFiles(apk);
            }
            for (ApkFileInfo apk : ApkScanner.apkFiles) {
                AppInfoBean bean = new AppInfoBean();
                bean.name = new File(apk.getFilePath()).getName();
                bean.icon = apk.getApk_icon();
                bean.packageName = apk.getPackageName();
                bean.path = apk.getFilePath();
                bean.packageSize = apk.getApkSize();
                bean.isInstall = apk.getInstalled() != 1;
                mPresenter.appInfos.add(bean);
            }
            // The value carries nothing; it only signals that appInfos has been filled.
            emitter.onNext("");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            cancelLoadingDialog();
            showApps();
        }, Throwable::printStackTrace);
    }

    /** The .apk files under the folder. */
    public static List<File> findApks(File dir, List<File> found) {
        // listFiles gives null for an unreadable folder or a non-folder, which ends that branch
        // with the list unchanged.
        File[] files = dir.listFiles();
        if (files == null) {
            return found;
        }
        // Depth first: subfolders are searched as they are met, and all of them add to the same
        // found list, which is also returned.
        for (File file : files) {
            if (file.isDirectory()) {
                findApks(file, found);
            } else if (file.getName().toLowerCase().endsWith(".apk")) {
                found.add(file);
            }
        }
        return found;
    }

    public void updateDelFileView(List files) {
        // Removes by equality, then rebuilds every line from what is left.
        mPresenter.appInfos.removeAll(files);
        showApps();
    }

    public void showApps() {
        List<ToolLineAdapter.Line> lines = new ArrayList<>();
        long total = 0;
        // Type 0 is listed first under the installed label, and type 1 follows under the not
        // installed label.
        for (int type = 0; type <= 1; type++) {
            for (Object o : mPresenter.filterByInstallState(type)) {
                AppInfoBean bean = (AppInfoBean) o;
                ToolLineAdapter.Line line = new ToolLineAdapter.Line(bean.icon, bean.name,
                        getString(type == 0 ? R.string.clean_tool_installed : R.string.clean_tool_not_installed)
                                + "  " + Formatter.formatFileSize(this, bean.packageSize), bean);
                line.checkable = true;
                // Lines of type 0 start checked; type 1 lines start unchecked.
                line.checked = type == 0;
                lines.add(line);
                total += bean.packageSize;
            }
        }
        lineAdapter.setLines(lines);
        // Counts and totals every listed package, checked or not. For example, packages of 10 MB,
        // 5 MB and 5 MB show 3 and 20 MB.
        tvResult.setText(getString(R.string.clean_tool_files_size, lines.size(), Formatter.formatFileSize(this, total)));
    }
}
