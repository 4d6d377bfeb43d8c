/*
 * Finds the running apps for the one-key speed-up. onCreate shows a loading dialog, scans on the
 * io scheduler and passes the list to PhoneCleanResultConsumer wrapped around the presenter. At
 * the same time it starts the presenter's clean animation. The action button does nothing until
 * setCanClickDelete(true) is called. After that, openSpeedUpResult stores runningApps as a
 * memory-junk group in JunkCache, opens SpeedUpResultActivity and closes this screen.
 * getAccessListBelow is where the scanned list is stored and listed.
 */
package com.solroto.clean.ui.main.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.clean.task.PhoneCleanPresenter;
import app.clean.task.PhoneCleanResultConsumer;
import app.clean.util.JunkScanner;
import app.model.JunkCache;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.CleanViewModel;
import com.solroto.clean.ui.clean.activity.SpeedUpResultActivity;
import com.solroto.clean.ui.main.adapter.ToolLineAdapter;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 一键加速：找出正在运行的应用，动画过后可去加速
 */
public class PhoneCleanActivity extends CleanToolActivity {

    public PhoneCleanPresenter mPresenter;
    public boolean mIsFinish;
    public String strNum = "";
    public String strUnit = "";
    public int featuresPopItemId;
    /**
     * Stays false until setCanClickDelete enables it, so early taps on the action button are
     * ignored.
     */
    private boolean canClickDelete;
    /**
     * Starts empty. getAccessListBelow replaces it, and openSpeedUpResult hands it to the result
     * page.
     */
    private ArrayList<FirstJunkInfo> runningApps = new ArrayList<>();

    @Override
    public int titleRes() {
        return R.string.clean_tool_one_key_speed;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new PhoneCleanPresenter(this);
        mPresenter.attach(this);
        ViewGroup extra = findViewById(R.id.fl_tool_extra);
        // With attachToRoot true, inflate returns extra itself, so the findViewById calls below
        // search the whole extra frame, including the inflated views.
        View anim = LayoutInflater.from(this).inflate(R.layout.layout_phone_clean_anim, extra, true);
        btnAction.setText(R.string.clean_tool_speed_now);
        btnAction.setOnClickListener(v -> {
            if (canClickDelete) {
                openSpeedUpResult();
            }
        });
        showLoadingDialog();
        // The scan emits its list once, and the result is delivered on the main thread.
        Observable.<ArrayList<FirstJunkInfo>>create(emitter -> emitter.onNext(scanRunningApps(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneCleanResultConsumer(mPresenter), Throwable::printStackTrace);
        mPresenter.playCleanAnimation(anim.findViewById(R.id.v_clean_permission), anim.findViewById(R.id.tv_clean_choose),
                anim.findViewById(R.id.tv_clean_num), anim.findViewById(R.id.tv_clean_result),
                anim.findViewById(R.id.v_clean_status_bar), anim.findViewById(R.id.v_clean_icon), 0, 0);
    }

    /**
     * 正在运行的应用：先用 JunkScanner，它得不到时用 ActivityManager 报告的进程（跳过信任名单中的应用）
     */
    public static ArrayList<FirstJunkInfo> scanRunningApps(Context context) {
        // The scanner's result is used as long as it is non-empty. Otherwise, the same list object
        // is filled from ActivityManager, and the scanner's whitelistedPackages filter the
        // results.
        JunkScanner scanner = new JunkScanner();
        ArrayList<FirstJunkInfo> apps = CleanViewModel.safely(scanner::scanAppMemory);
        if (!apps.isEmpty()) {
            return apps;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        // With no ActivityManager or no process list, the empty scanner result is returned.
        if (processes == null) {
            return apps;
        }
        PackageManager pm = context.getPackageManager();
        Set<String> seen = new HashSet<>();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Without pkgList, the package is taken as the process name up to the first colon, so
            // "com.example.app:remote" becomes "com.example.app".
            String[] packages = process.pkgList != null ? process.pkgList : new String[]{process.processName.split(":")[0]};
            for (String pkg : packages) {
                // Skips this app and whitelisted packages. seen.add returns false on a repeat, so
                // a package with several processes is listed once, with the first process's pid
                // and name.
                if (pkg.equals(context.getPackageName()) || scanner.whitelistedPackages.contains(pkg) || !seen.add(pkg)) {
                    continue;
                }
                try {
                    ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                    // System apps are never added.
                    if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        continue;
                    }
                    FirstJunkInfo junk = new FirstJunkInfo();
                    junk.setAppPackageName(pkg);
                    junk.setAppProcessName(process.processName);
                    junk.setPid(process.pid);
                    junk.setAppName(info.loadLabel(pm).toString());
                    junk.setGarbageIcon(info.loadIcon(pm));
                    Debug.MemoryInfo[] memory = am.getProcessMemoryInfo(new int[]{process.pid});
                    // getTotalPss reports kilobytes; multiplying by 1024L gives bytes as a long.
                    // For example, 51200 becomes 52428800. A missing result gives 0.
                    junk.setTotalSize(memory != null && memory.length > 0 && memory[0] != null ? memory[0].getTotalPss() * 1024L : 0L);
                    junk.setAllchecked(true);
                    apps.add(junk);
                } catch (PackageManager.NameNotFoundException e) {
                    // a process of a package that is gone
                }
            }
        }
        return apps;
    }

    /**
     * 正在运行的应用（扫描结果）
     */
    public void getAccessListBelow(ArrayList list) {
        // A null argument becomes an empty list; otherwise, the given list object is kept as it
        // is.
        runningApps = list == null ? new ArrayList<>() : list;
        long total = 0;
        List<ToolLineAdapter.Line> lines = new ArrayList<>();
        for (FirstJunkInfo info : runningApps) {
            total += info.getTotalSize();
            lines.add(new ToolLineAdapter.Line(info.getGarbageIcon(), info.getAppName(),
                    Formatter.formatFileSize(this, info.getTotalSize()), info));
        }
        lineAdapter.setLines(lines);
        // Splits the formatted total at the first space, so "52.43 MB" gives strNum "52.43" and
        // strUnit "MB". Text with no space leaves the unit empty.
        String[] parts = Formatter.formatFileSize(this, total).split(" ");
        strNum = parts[0];
        strUnit = parts.length > 1 ? parts[1] : "";
        tvResult.setText(getString(R.string.clean_tool_running_apps, runningApps.size(), strNum + strUnit));
    }

    public void setCanClickDelete(boolean canClickDelete) {
        this.canClickDelete = canClickDelete;
    }

    public void showCleanButton() {
        btnAction.setVisibility(View.VISIBLE);
    }

    /**
     * 把正在运行的应用交给加速结果页
     */
    public void openSpeedUpResult() {
        // Re-checks every app and sums their sizes into the group. The group's children are the
        // runningApps list itself.
        JunkGroup group = new JunkGroup();
        group.mName = getString(R.string.clean_tool_running_apps_group);
        group.isExpand = true;
        for (FirstJunkInfo info : runningApps) {
            info.setAllchecked(true);
            group.mSize += info.getTotalSize();
        }
        group.mChildren = runningApps;
        LinkedHashMap<ScanningResultType, JunkGroup> groups = new LinkedHashMap<>();
        groups.put(ScanningResultType.MEMORY_JUNK, group);
        JunkCache.getInstance().updateGroups(groups);
        // finish() after starting the result page takes this screen off the back stack.
        startActivity(new Intent(this, SpeedUpResultActivity.class));
        finish();
    }

    /**
     * Marks the flow as finished and shows the number and unit joined without a space.
     */
    public void showCleanFinishUI(String num, String unit) {
        mIsFinish = true;
        tvResult.setText(num + unit);
    }

}
