package app.memory.process.scan;

import android.app.ActivityManager;
import android.content.Context;

import com.solroto.clean.CleanModule;

import java.util.ArrayList;
import java.util.List;

import app.system.process.model.info.ProcessEntry;

/**
 * 读取系统报告的运行中进程
 */
public class AppConfig2 {
    /** 已改为扫描运行中的服务 */
    public static boolean useServiceScan;

    public static List<ProcessEntry> getRunningProcesses() {
        List<ProcessEntry> list = new ArrayList<>();
        ActivityManager am = (ActivityManager) CleanModule.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return list;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                list.add(new ProcessEntry(info.processName, info.pid, info.uid));
            }
        }
        return list;
    }
}
