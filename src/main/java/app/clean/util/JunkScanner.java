/*
 * Scans storage and running apps and builds lists of FirstJunkInfo entries, each able to hold
 * SecondJunkInfo children for single files or folders, which callers show as items to clean. The
 * constructor caches the context, ActivityManager, PackageManager, a whitelist set, a
 * package-to-PathData map and the static installedApps list, and the later scans read these.
 * scanJunkFiles and scanUninstalledApps walk folders listed in the path database and add up file
 * sizes; scanApkFiles queries a content provider for archive files; scanAppMemory picks one of
 * three memory scans by API level. Every scan reports progress through the optional listener
 * field, which must be set before a scan starts for its callbacks to arrive.
 */
package app.clean.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.google.gson.Gson;
import com.solroto.clean.CleanModule;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.model.path.AppPath;
import com.solroto.clean.model.path.UninstallList;
import com.solroto.clean.ui.main.bean.AppMemoryInfo;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.PathData;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;
import com.together.yyfc.R;

import app.text.StringDecoder;
import app.core.DatabaseHolder;
import app.constants.KeywordLists;
import app.clean.task.ListUtils;
import app.clean.anim.CleanPrefs;
import app.support.text.builder.AdEventDispatcher;
import app.memory.process.scan.AppConfig2;
import app.system.process.model.info.ProcessEntry;
import app.prefs.PreferenceUtils;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JunkScanner {

    /**
     * Cut point for process and package names in scanRunningProcesses and scanRunningServices: the
     * name is shortened to the text before the first occurrence of this separator, but a match at
     * index 0 is ignored and the whole name is kept.
     */
    public static final String processSeparator = StringDecoder.decode("");
    /**
     * Package names read once, when the object is built; both process scans drop any app in this
     * set, and later preference changes are not seen until a new instance is created.
     */
    public final Set<String> whitelistedPackages;
    /**
     * Filled by convertListToMap in the constructor, which returns a map even when nothing is
     * stored; scanUninstalledApps only checks this field for null before it continues.
     */
    public HashMap<String, PathData> pathDataByPackage;
    public ActivityManager activityManager;
    public PackageManager packageManager;
    public Context context;
    /**
     * Optional progress sink. Every scan tests it for null before each callback and calls it on
     * the scanning thread, so a UI listener has to switch threads itself if the scan runs off the
     * main thread.
     */
    public ScanListener listener;

    public JunkScanner() {
        context = CleanModule.getContext();
        // Kept for the per-PID memory lookups in scanRunningProcesses; scanRunningServices fetches
        // its own instance from the context it is passed.
        activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        packageManager = context.getPackageManager();

        Context c = CleanModule.getContext();
        // The whitelist comes from a named preference file through
        // AdEventDispatcher.readStringSet; whatever set that returns is stored as-is in the final
        // field.
        SharedPreferences pref = PreferenceUtils.getPreferences(
                c, StringDecoder.decode(""));
        whitelistedPackages = AdEventDispatcher
                .readStringSet(pref, StringDecoder.decode(""));

        pathDataByPackage = convertListToMap(context);
        if (packageManager != null) {
            try {
                // On failure installedApps keeps its earlier value, which can still be null;
                // scanRunningProcesses iterates it, and its catch-all then turns a null list into
                // an empty result.
                installedApps = packageManager.getInstalledApplications(8192);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Progress callbacks: onPathScanned gets the package name, process name or path being looked
     * at (it can be null in scanUsageStats), and onSizeFound gets a byte count each time an item
     * is counted, so a caller can keep a running total.
     */
    public interface ScanListener {
        void onPathScanned(String s);
        void onSizeFound(long size);
    }

    /**
     * Per-instance cache, filled lazily by the scans from loadInstalledPackages and reused by
     * later scans on the same object, so apps installed after the first scan are not seen by that
     * object.
     */
    public List<PackageInfo> packages;
    public static List<PackageInfo> installedPackages;
    public static List<ApplicationInfo> installedApps;

    /**
     * Stores the full package list in the static cache and returns it. On any exception both the
     * cache and the result become an immutable empty list, so callers never get null here but must
     * not try to add to the list.
     */
    public static List<PackageInfo> loadInstalledPackages() {
        try {
            installedPackages = CleanModule.getContext()
                    .getPackageManager().getInstalledPackages(0);
        } catch (Exception e) {
            installedPackages = Collections.emptyList();
        }
        return installedPackages;
    }

    /**
     * Adds to secondJunkInfo the count and byte total of every regular file below file, recursing
     * into subfolders. Example: a folder holding a.log of 100 bytes, b.log of 50 bytes and an
     * empty sub folder gives count 2, size 150, and the empty sub folder is deleted during the
     * walk.
     */
    public void measureFolder(SecondJunkInfo secondJunkInfo, File file) {
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or an unreadable folder, so such a path adds
        // nothing.
        if (files == null) return;
        try {
            // An empty folder is deleted here and adds nothing. Because the recursion reaches
            // every subfolder, measuring a tree also removes its empty folders as a side effect.
            if (files.length == 0) {
                file.delete();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (File aFile : files) {
            if (aFile.isDirectory()) {
                measureFolder(secondJunkInfo, aFile);
            } else {
                secondJunkInfo.setFilesCount(secondJunkInfo.getFilesCount() + 1);
                secondJunkInfo.setGarbageSize(secondJunkInfo.getGarbageSize() + aFile.length());
            }
        }
    }

    /**
     * Lists archive files known to a content provider as FirstJunkInfo items. For each archive
     * under an accepted root it reads the package inside, skips system and keyword-listed
     * packages, and marks the item checked only when the same package is already installed.
     */
    public List<FirstJunkInfo> scanApkFiles() {
        try {
            List<FirstJunkInfo> result = new ArrayList<>();
            // The order of the two columns matters: the loop reads column 0 as the file path and
            // column 1 as the size in bytes.
            String[] projection = {
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            };
            Uri queryUri = Uri.parse(StringDecoder.decode(""));
            String sel = StringDecoder.decode("");
            String[] selArgs = {MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringDecoder.decode(""))};
            Cursor cur = context.getContentResolver().query(queryUri, projection, sel, selArgs, null);
            if (cur == null) {
                return result;
            }
            // When the first selection matches nothing, a second query with another selection is
            // tried. If that query returns null, the moveToFirst below throws and the catch
            // returns an empty list.
            if (!cur.moveToFirst()) {
                cur = context.getContentResolver().query(queryUri, projection, StringDecoder.decode(""),
                        new String[]{StringDecoder.decode("")}, null);
            }
            if (cur.moveToFirst()) {
                do {
                    String path = cur.getString(0);
                    long size = cur.getLong(1);
                    File file = new File(path);
                    // Rows whose file is gone, lies in a hidden folder, or reports size 0 are
                    // skipped before any archive parsing, which avoids the cost of reading those
                    // packages.
                    if (!file.exists()
                            || FileUtils.isInHiddenDirectory(file)
                            || size == 0) {
                        continue;
                    }
                    FirstJunkInfo info = new FirstJunkInfo();
                    info.setAllchecked(true);
                    info.setGarbageType(StringDecoder.decode(""));
                    info.setTotalSize(size);
                    info.setGarbageCatalog(path);

                    // True when the storage state equals the decoded value or primary storage
                    // cannot be removed; it decides whether the external storage root or the app's
                    // own files folder is the root an accepted path must contain.
                    boolean isExternal =
                            StringDecoder.decode("").equals(Environment.getExternalStorageState())
                                    || (!Environment.isExternalStorageRemovable());
                    // A row is kept only if its path contains the chosen root or either of two
                    // decoded fragments; other rows are dropped without a callback.
                    boolean isapkInstalledDir = path.contains(isExternal
                            ? Environment.getExternalStorageDirectory().getAbsolutePath()
                            : CleanModule.getContext().getFilesDir().getAbsolutePath()
                    ) || path.contains(StringDecoder.decode("")) || path.contains(StringDecoder.decode(""));
                    if (isapkInstalledDir) {
                        // getPackageArchiveInfo parses the archive file and returns null when it
                        // cannot be read as a package, so such files are skipped.
                        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(
                                path, PackageManager.GET_ACTIVITIES);
                        if (packageInfo == null) {
                            continue;
                        }
                        // isSystemApp looks up the installed package with the same name, so an
                        // archive whose package is installed as a system app is left out.
                        if (isSystemApp(packageInfo.packageName)) {
                            continue;
                        }
                        ApplicationInfo appInfo = packageInfo.applicationInfo;
                        // must set those two
                        appInfo.sourceDir = path;
                        // Label and icon loading for an archive that is not installed reads
                        // resources from sourceDir and publicSourceDir, so both must point at the
                        // archive before getAppLabel and getAppIcon run.
                        appInfo.publicSourceDir = path;

                        // 如果是本地安装包，查询出apk对应的packageName
                        info.setAppPackageName(packageInfo.packageName);
                        info.setVersionName(packageInfo.versionName);
                        info.setVersionCode(packageInfo.versionCode);
                        // manually set those infos
                        info.setAppGarbageName(packageManager
                                .getApplicationLabel(packageInfo.applicationInfo).toString());
                        info.setGarbageIcon(getAppIcon(appInfo));
                        info.setAppName(getAppLabel(appInfo));

                        // An archive whose package is already installed is checked by default; one
                        // that is not installed is left unchecked, so a bulk clean keeps it unless
                        // the user picks it.
                        if (FileUtils.isPackageInstalled(packageInfo.packageName)) {
                            info.setDescp(context.getString(R.string.clean_apk_file_install));
                            info.setApkInstalled(true);
                            info.setAllchecked(true);
                        } else {
                            info.setDescp(context.getString(R.string.clean_apk_file_uninstall));
                            info.setApkInstalled(false);
                            info.setAllchecked(false);
                        }

                        // filter white listed pkgs
                        if (KeywordLists.getKeywords().contains(packageInfo.packageName)) {
                            continue;
                        }
                        result.add(info);
                        // One onSizeFound call per kept archive, with the size taken from the
                        // provider row, not from File.length.
                        if (listener != null) {
                            listener.onSizeFound(size);
                        }
                    }
                } while (cur.moveToNext());
            }
            cur.close();
            return result;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
    /**
     * Returns whether the installed package has FLAG_SYSTEM. A name that is not installed, or any
     * lookup error, gives false.
     */
    public boolean isSystemApp(String pkgName) {
        try {
            PackageManager pm = packageManager;
            PackageInfo pif = pm.getPackageInfo(pkgName, 0);
            return (pif.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    //遍历garde_path存放的文件/文件夹
    public final void collectJunkFiles(final Map<String, String> result, final File file, String pkgName, AppPath path) {
        // Walks file recursively and records, for each regular file, its absolute path mapped to a
        // label chosen by the AppPath file_type. Folders themselves are never keys, only the files
        // inside them.
        final File[] files = file.listFiles();
        if (files != null) {
            for (final File aFile : files) {
                final String filename = aFile.getName();
                // 文件夹不预先获得大小，放置非常磨蹭
                if (aFile.isDirectory()) {
                    collectJunkFiles(result, aFile, pkgName, path);
                } else {
                    final String filenameLower = filename.toLowerCase();
                    // 如果是需要清理类型,收集垃圾

                    int clean_type = path.getClean_type();
                    int file_type = path.getFile_type();

                    // Only file_type values 0 through 4 add an entry; any other value adds
                    // nothing, so result.get returns null below and the file is left out.
                    switch (file_type) {
                        case 0:
                            result.put(aFile.getAbsolutePath(), StringDecoder.decode(""));
                            break;
                        case 1:
                            result.put(aFile.getAbsolutePath(), StringDecoder.decode(""));
                            break;

                        case 2:
                            result.put(aFile.getAbsolutePath(), StringDecoder.decode(""));
                            break;

                        case 3:
                            result.put(aFile.getAbsolutePath(), StringDecoder.decode(""));
                            break;

                        case 4:
                            result.put(aFile.getAbsolutePath(), StringDecoder.decode(""));
                            break;
                    }


                    // For clean_type 0 the decoded suffix is appended to the label. scanJunkFiles
                    // later checks the label's ending to decide whether a child starts unchecked.
                    if (!TextUtils.isEmpty(result.get(aFile.getAbsolutePath()))) {
                        //说明要清理目录
                        if (clean_type == 0) {
                            //获取描述文案
                            result.put(aFile.getAbsolutePath(), result.get(aFile.getAbsolutePath()) + StringDecoder.decode(""));
                        }
                    }
                }
            }
        }
    }

    /**
     * 计算垃圾大小占总内存的百分比
     *
     * @param countList 应用垃圾列表
     */
    public int computeJunkPercent(ArrayList<FirstJunkInfo> countList) {

        //应用垃圾大小
        long totalsize = 0;
        // Adds up the sizes of items whose package is not in the preference set, then expresses
        // that total as a percentage of device memory rounded up to whole units.
        for (FirstJunkInfo info : countList) {
            //应用包名
            String pkg = info.getAppPackageName();
            Context c = CleanModule.getContext();
            // The preference file and set are fetched again for each item; a missing set falls
            // back to an empty one, so every item is counted.
            SharedPreferences pref = PreferenceUtils.getPreferences(c, StringDecoder.decode(""));
            Set<String> whitelistPackages = pref.getStringSet(
                    StringDecoder.decode(""), new HashSet<>());
            //是否属于信任名单
            if (!whitelistPackages.contains(pkg)) {
                totalsize += info.getTotalSize();
            }
        }

        // The byte total is turned back into a number by formatting it and parsing the text: the
        // last two characters are cut off as the unit.
        String formatBytes = FileSizeUtil.formatBytes(totalsize);
        formatBytes.endsWith(StringDecoder.decode(""));
        totalsize = 0;
        // The first suffix keeps the parsed number as is; the second multiplies it by 1024; any
        // other ending leaves totalsize at 0 and the result becomes 0.
        if (formatBytes.endsWith(StringDecoder.decode(""))) {
            //垃圾大小M
            totalsize = NumberUtils.parseLongSafe(formatBytes.substring(0, formatBytes.length() - 2));
        } else if (formatBytes.endsWith(StringDecoder.decode(""))) {
            totalsize = NumberUtils.parseLongSafe(formatBytes.substring(0, formatBytes.length() - 2)) * 1024;
        }

        BigDecimal bigDecimal = new BigDecimal(totalsize);

        // 总内存 单位G
        int totalMemory = 0;
        String readLine = null;
        String total = StringDecoder.decode("");

        try {
            // Only the first line of the file is read, split by the decoded separator, and its
            // second field is taken as the memory figure.
            FileReader fr = new FileReader(total);
            BufferedReader br = new BufferedReader(fr, 8192);

            String line = br.readLine();
            String[] split = line.split(StringDecoder.decode(""));
            readLine = split[1];
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (readLine != null) {
            //总内存需要去掉后面单位“kb”,换算成M（总内存是G）
            float f = Float.valueOf(readLine) / (1024 * 1024.0f);
            Float a = f;
            double b = a.doubleValue();
            totalMemory = (int) Math.ceil(b);
        }
        // totalMemory times 1024 puts the memory in the same unit as the junk figure; with
        // totalMemory 4 the divisor is 4096.
        BigDecimal decimal = new BigDecimal(totalMemory * 1024);

        // Example: junk 512 over 4096 is 0.125, rounded half up at two places to 0.13, times 100
        // gives 13. The divisor must be nonzero; if no memory line was read, divide throws
        // ArithmeticException to the caller.
        bigDecimal = bigDecimal.divide(decimal, 2, BigDecimal.ROUND_HALF_UP);
        bigDecimal = bigDecimal.multiply(new BigDecimal(100));
        return bigDecimal.intValue();

    }

    /**
     * Label through the module context's PackageManager; works for installed apps and for archive
     * ApplicationInfo whose source paths were set.
     */
    public String getAppLabel(ApplicationInfo info) {
        return CleanModule.getContext().getPackageManager().getApplicationLabel(info)
                .toString();
    }
    /**
     * Below Android N the icon is loaded through this instance's PackageManager; from N on it goes
     * through the module context's PackageManager.getApplicationIcon.
     */
    public final Drawable getAppIcon(ApplicationInfo info) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return info.loadIcon(context.getPackageManager());
        } else {
            return CleanModule.getContext().getPackageManager().getApplicationIcon(info);
        }
    }

    /**
     * 扫描应用缓存和常见广告目录
     */
    public HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> scanJunkFiles() {
        // cacheList is returned under CACHE_JUNK and receives the per-app residueJunkInfo items
        // built from database paths.
        ArrayList<FirstJunkInfo> cacheList = new ArrayList<>();// 缓存
        // residueList is returned under AD_JUNK and receives the pkgCacheJunkInfo items and the
        // common ad folders found below.
        ArrayList<FirstJunkInfo> residueList = new ArrayList<>();// 广告

        String pkgCacheSuffix = StringDecoder.decode("");
        // Base path for per-package folders: the external storage root plus a decoded suffix; each
        // package name is appended to it in the loop.
        String pkgCacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() + pkgCacheSuffix;

        // The installed package list is fetched once per instance and reused by later scans.
        if (packages == null) {
            packages = loadInstalledPackages();
        }
        for (PackageInfo pkgInfo : packages) {
            //应用缓存目录
            String pkgCachePath = AdEventDispatcher
                    .newBuilder(pkgCacheDir).append(pkgInfo.packageName)
                    .toString();
            File pkgCacheDirFile = new File(pkgCachePath);

            File currentDir =
                    new File(AdEventDispatcher.appendAndBuild(AdEventDispatcher
                            .newBuilder(pkgCacheDir),
                            pkgInfo.packageName, ""));
            File externalDir3rd =
                    new File(AdEventDispatcher.appendAndBuild(AdEventDispatcher
                            .newBuilder(pkgCacheDir),
                            pkgInfo.packageName, ""));

            // Collects every file found through this package's database paths as children, with
            // the total size built up in the loop.
            FirstJunkInfo residueJunkInfo = new FirstJunkInfo();
            // 第一层目录是应用名称
            residueJunkInfo.setAppName(getAppLabel(pkgInfo.applicationInfo));
            residueJunkInfo.setIsthreeLevel(true);
            residueJunkInfo.setUncarefulIsChecked(true);
            residueJunkInfo.setGarbageIcon(getAppIcon(pkgInfo.applicationInfo));
            residueJunkInfo.setAllchecked(true);
            residueJunkInfo.setGarbageType(StringDecoder.decode(""));
            residueJunkInfo.setAppPackageName(pkgInfo.packageName);
            // In this loop no child or size is added to this item, so it reaches residueList only
            // if its total is already positive.
            FirstJunkInfo pkgCacheJunkInfo = new FirstJunkInfo();
            pkgCacheJunkInfo.setAppName(getAppLabel(pkgInfo.applicationInfo));
            pkgCacheJunkInfo.setGarbageIcon(getAppIcon(pkgInfo.applicationInfo));
            pkgCacheJunkInfo.setAllchecked(true);
            pkgCacheJunkInfo.setGarbageType(StringDecoder.decode(""));
            pkgCacheJunkInfo.setAppPackageName(pkgInfo.packageName);
            // One progress callback per installed package, before any database or file work for
            // it.
            if (listener != null) {
                listener.onPathScanned(pkgInfo.packageName);
            }

            ArrayList<AppPath> pathList = new ArrayList<>();
            try {
                // Database errors are printed and treated as "no paths", so the package yields no
                // children.
                List<AppPath> pathList1 = DatabaseHolder.pathDatabase.
                        cleanPathDao().findByPackageName(pkgInfo.packageName);
                if (!ListUtils.isEmpty(pathList1)) {
                    pathList.addAll(pathList1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!ListUtils.isEmpty(pathList)) {
                // Map<需要清理的路径, 提示文案>
                HashMap<String, String> cleanPathMap = new HashMap<>();
                for (AppPath path : pathList) {
                    //需要清理的地方
                    String operationSheet = PathUtils.resolve(path.getFile_path());
                    if (TextUtils.isEmpty(operationSheet)) {
                        continue;
                    }
                    final File folder =
                            new File(AdEventDispatcher.appendPair(new StringBuilder()
                                    .append(Environment.getExternalStorageDirectory().getAbsolutePath()),
                                    File.separator, operationSheet));
                    //应用包名
                    String pkgName = pkgInfo.packageName;
                    Map<String, String> junkfolders = new HashMap<>();
                    //收集所有需要删除的文件
                    collectJunkFiles(junkfolders, folder, pkgName, path);
                    for (Map.Entry<String, String> junkFolderEntry : junkfolders.entrySet()) {
                        cleanPathMap.put(junkFolderEntry.getKey(), junkFolderEntry.getValue());
                    }
                }
                for (Map.Entry<String, String> junkFolderEntry : cleanPathMap.entrySet()) {
                    //如果是目录
                    if (new File(junkFolderEntry.getKey()).isDirectory()) {
                        //获取目录
                        File file = new File(junkFolderEntry.getKey());
                        //目录信息
                        SecondJunkInfo secondJunkInfo = new SecondJunkInfo();
                        //删除空目录
                        measureFolder(secondJunkInfo, file);
                        //文件数大于0，大小>0
                        if (secondJunkInfo.getFilesCount() > 0
                                && secondJunkInfo.getGarbageSize() > 0) {
                            //文件描述
                            secondJunkInfo.setGarbageName(junkFolderEntry.getValue());
                            //文件路径
                            secondJunkInfo.setFilecatalog(junkFolderEntry.getKey());
                            // A label ending in the decoded marker starts unchecked and also
                            // clears carefulIsChecked on the parent, so one such child marks the
                            // whole app item.
                            if (!TextUtils.isEmpty(junkFolderEntry.getValue()) && junkFolderEntry.getValue().endsWith(StringDecoder.decode(""))) {
                                secondJunkInfo.setChecked(false);
                                residueJunkInfo.setCarefulIsChecked(false);
                            } else {
                                secondJunkInfo.setChecked(true);
                            }
                            //应用包名
                            secondJunkInfo.setPackageName(pkgInfo.packageName);
                            secondJunkInfo.setGarbagetype(StringDecoder.decode(""));
                            //类型添加二级缓存
                            residueJunkInfo.addSecondJunk(secondJunkInfo);
                            // The parent total is the sum of the children's sizes, added as each
                            // child is accepted.
                            residueJunkInfo.setTotalSize(residueJunkInfo.getTotalSize() + secondJunkInfo.getGarbageSize());

                            if (listener != null) {
                                // Keyword-listed packages still get children and totals here but
                                // are not reported to the listener; they are dropped from the
                                // result at the end of the loop.
                                if (!KeywordLists.getKeywords().contains(residueJunkInfo.getAppPackageName())) {
                                    listener.onSizeFound(secondJunkInfo.getGarbageSize());
                                }
                            }
                        }
                    }
                    //是文件
                    else if (new File(junkFolderEntry.getKey()).isFile()) {
                        // Single-file entries are the usual case, since collectJunkFiles only
                        // records files; the size is the file's length at this moment.
                        File file = new File(junkFolderEntry.getKey());
                        SecondJunkInfo secondJunkInfo = new SecondJunkInfo();
                        if (file.exists()) {
                            secondJunkInfo.setFilecatalog(file.getAbsolutePath());
                            if (!TextUtils.isEmpty(junkFolderEntry.getValue()) && junkFolderEntry.getValue().endsWith(StringDecoder.decode(""))) {
                                secondJunkInfo.setChecked(false);
                                residueJunkInfo.setCarefulIsChecked(false);
                            } else {
                                secondJunkInfo.setChecked(true);
                            }
                            secondJunkInfo.setPackageName(pkgInfo.packageName);
                            secondJunkInfo.setGarbagetype(StringDecoder.decode(""));
                            secondJunkInfo.setGarbageSize(file.length());
                            residueJunkInfo.addSecondJunk(secondJunkInfo);

                            residueJunkInfo.setTotalSize(residueJunkInfo.getTotalSize() + secondJunkInfo.getGarbageSize());

                            if (listener != null) {
                                if (!KeywordLists.getKeywords().contains(residueJunkInfo.getAppPackageName())) {
                                    listener.onSizeFound(secondJunkInfo.getGarbageSize());
                                }
                            }
                        }
                    }
                }
            }


            // The app item is returned only when it has a positive total and its package is not
            // keyword-listed.
            if (!KeywordLists.getKeywords().contains(residueJunkInfo.getAppPackageName())
                    && residueJunkInfo.getTotalSize() > 0) {
                cacheList.add(residueJunkInfo);
            }
            if (!KeywordLists.getKeywords().contains(pkgCacheJunkInfo.getAppPackageName())
                    && pkgCacheJunkInfo.getTotalSize() > 0) {
                residueList.add(pkgCacheJunkInfo);
            }
        }
        // 常见广告
        Pair<String, String>[] adDirPairs = new Pair[4];
        adDirPairs[0] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
        adDirPairs[1] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
        adDirPairs[2] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
        adDirPairs[3] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
        // mapOf builds a map, so pairs with equal keys collapse into one entry, the later pair
        // winning.
        Map<String, String> commonLocalAdDirWhiteList = MapsKt.mapOf(adDirPairs);
        for (Map.Entry<String, String> entry : commonLocalAdDirWhiteList.entrySet()) {
            File adDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + entry.getKey());
            // Each folder that exists becomes one item named by the pair's value; the folder path
            // stands in as the package name.
            if (adDir.exists()) {
                FirstJunkInfo junkInfo = new FirstJunkInfo();
                junkInfo.setAppName(entry.getValue());
                junkInfo.setAllchecked(true);
                junkInfo.setGarbageType(StringDecoder.decode(""));
                junkInfo.setAppPackageName(entry.getKey());
                SecondJunkInfo adSecondJunk =
                        new SecondJunkInfo();
                // FileUtils.collectJunkFiles fills one SecondJunkInfo with the folder's contents;
                // its size becomes the item's total.
                FileUtils.collectJunkFiles(adSecondJunk, adDir);
                if (listener != null) {
                    listener.onSizeFound(adSecondJunk.getGarbageSize());
                }
                junkInfo.setTotalSize(adSecondJunk.getGarbageSize());
                junkInfo.addSecondJunk(adSecondJunk);
                // Unlike the app items, an ad folder is added even if its size is 0, and the
                // keyword list is not checked.
                residueList.add(junkInfo);
            }
        }

        // Both keys are always present, each mapped to a list that may be empty.
        HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> map = new HashMap<>();
        map.put(ScanningResultType.CACHE_JUNK, cacheList);
        map.put(ScanningResultType.AD_JUNK, residueList);
        return map;
    }

    /**
     * 获取未安装垃圾
     */
    public ArrayList<FirstJunkInfo> scanUninstalledApps() {
        // Builds one item per package that has leftover paths in the database but is not
        // installed, with one child per non-empty file found under those paths.
        ArrayList<FirstJunkInfo> list = new ArrayList<>();
        try {
            // Installed packages keyed by name, so the membership test in the loop is a hash
            // lookup.
            HashMap<String, PackageInfo> packageInfoHashMap = new HashMap<>();
            if (packages == null) {
                packages = loadInstalledPackages();
            }
            if (packages != null && packages.size() > 0) {
                for (PackageInfo info : packages) {
                    packageInfoHashMap.put(info.packageName, info);
                }
            }

            if (pathDataByPackage == null) {
                return list;
            }

            ArrayList<String> residuePackges = new ArrayList<>();
            try {
                // The names of all packages that have leftover paths; a database error is printed
                // and treated as an empty list, which returns at once.
                List<String> listData = DatabaseHolder.pathDatabase.
                        uninstallListDao().findPackageNames();
                if (!ListUtils.isEmpty(listData)) {
                    residuePackges.addAll(listData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (ListUtils.isEmpty(residuePackges)) {
                return list;
            }
            for (String pkg : residuePackges) {
                //不需要删除的包
                if (packageInfoHashMap.containsKey(pkg.trim())) {
                    continue;
                }
                //为空
                if (TextUtils.isEmpty(pkg)) {
                    continue;
                }
                ArrayList<UninstallList> residuePackgesList = new ArrayList<>();
                try {
                    // All leftover rows for the package; with none, the package is skipped.
                    List<UninstallList> listData = DatabaseHolder.pathDatabase.
                            uninstallListDao().findByPackageName(pkg);
                    if (!ListUtils.isEmpty(listData)) {
                        residuePackgesList.addAll(listData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (ListUtils.isEmpty(residuePackgesList)) {
                    continue;
                }

                FirstJunkInfo remnantNode = new FirstJunkInfo();
                remnantNode.setAllchecked(true);
                // The display name and package come from the first row only; the other rows add
                // only paths.
                remnantNode.setAppName(residuePackgesList.get(0).getNameZh());
                remnantNode.setAppPackageName(residuePackgesList.get(0).getPackageName());
                // Every leftover item uses the same drawable, since there is no installed app to
                // take an icon from.
                remnantNode.setGarbageIcon(context.getResources().getDrawable(R.drawable.icon_other_cache));
                remnantNode.setGarbageType(StringDecoder.decode(""));
                for (UninstallList cleanPath : residuePackgesList) {
                    String operationSheet = PathUtils.resolve(cleanPath.getFilePath());
                    if (TextUtils.isEmpty(operationSheet)) {
                        continue;
                    }
                    final File folder =
                            new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                                    File.separator + operationSheet);
                    Map<String, String> junkfolders = new HashMap<>();
                    // collectFiles gathers only files longer than 0 bytes, so each child has a
                    // positive size.
                    collectFiles(junkfolders, folder);
                    for (Map.Entry<String, String> junkFolderEntry : junkfolders.entrySet()) {
                        if (new File(junkFolderEntry.getKey()).isFile()) {
                            File file = new File(junkFolderEntry.getKey());
                            SecondJunkInfo secondJunkInfo = new SecondJunkInfo();
                            if (file.exists()) {
                                secondJunkInfo.setFilecatalog(file.getAbsolutePath());
                                secondJunkInfo.setChecked(true);
                                // The child's package name is the name of the scanned folder, not
                                // the database package name.
                                secondJunkInfo.setPackageName(folder.getName());
                                secondJunkInfo.setGarbagetype(StringDecoder.decode(""));
                                secondJunkInfo.setGarbageSize(file.length());
                                remnantNode.setTotalSize(remnantNode.getTotalSize() + secondJunkInfo.getGarbageSize());
                                remnantNode.addSecondJunk(secondJunkInfo);

                                if (listener != null) {
                                    listener.onSizeFound(secondJunkInfo.getGarbageSize());
                                }
                            }
                        }
                    }

                }
                // Packages whose paths held no files produce no item.
                if (remnantNode.getSubGarbages() != null
                        && remnantNode.getSubGarbages().size() > 0) {
                    list.add(remnantNode);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Turns a JSON list of PathData stored in preferences into a map keyed by getPackName. A
     * missing or empty value yields an empty map, not null.
     */
    private static HashMap<String, PathData> convertListToMap(Context context) {
        HashMap<String, PathData> dataHashMap = new HashMap<>();
        String json_key = StringDecoder.decode("");
        // CleanPrefs.prefs is a shared static that is filled on first use, so other code reading
        // it sees the same object.
        if (CleanPrefs.prefs == null) {
            CleanPrefs.prefs = PreferenceUtils.getPreferences(context, null);
        }
        String roles = CleanPrefs.prefs.getString(json_key, "");
        Gson gson = new Gson();
        // Gson parses into the List type described by PathListType; a result of null or an empty
        // list leaves the map empty.
        List<PathData> dataList = gson.fromJson(roles, new PathListType().getType());
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                PathData pathData = dataList.get(i);
                if (pathData != null) {
                    try {
                        // Null entries are skipped; a repeated package name keeps the later entry.
                        dataHashMap.put(pathData.getPackName(), pathData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return dataHashMap;
    }

    /**
     * Recursive walk that maps every non-empty file below file to the same decoded label; empty
     * files and folders are not recorded.
     */
    public final void collectFiles(Map<String, String> result, File file) {
        final File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (final File afile : files) {
                if (afile.isDirectory()) {
                    collectFiles(result, afile);
                } else if (afile.length() > 0) {
                    result.put(afile.getAbsolutePath(), StringDecoder.decode(""));
                }
            }
        }
    }

    /**
     * 扫描进程加载到界面
     */
    public ArrayList<FirstJunkInfo> scanAppMemory() {
        // Chooses a memory scan by API level: usage stats from Android O, running services on N,
        // and running processes below N. Every branch passes refreshState true, so sizes reach the
        // listener.
        ArrayList<FirstJunkInfo> list = new ArrayList<>();
        try {
            HashMap<String, Boolean> isUserInstalledCache = new HashMap<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                list = scanUsageStats(true);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                list = scanRunningServices(context, true);
            } else {
                list = scanRunningProcesses(true);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Builds up to 30 items for recently used, non-system, non-keyword apps, each with a random
     * size, reporting sizes to the listener only when refreshState is true. With no usage data it
     * falls back to at most 15 random installed apps.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public final ArrayList<FirstJunkInfo> scanUsageStats(boolean refreshState) {
        UsageStatsManager usageStatsMgr = (UsageStatsManager) context
                .getSystemService(StringDecoder.decode(""));
        if (usageStatsMgr == null) {
            return new ArrayList<>();
        }
        ArrayList<FirstJunkInfo> list = new ArrayList<>();

        // The query window is the last 24 hours, in milliseconds.
        long startTs = System.currentTimeMillis() - 24 * 60 * 60 * 1000;
        long endTs = System.currentTimeMillis();
        List<UsageStats> stats = usageStatsMgr.queryUsageStats(
                UsageStatsManager.INTERVAL_BEST, startTs, endTs);
        // No usage data, often because usage access is not granted, leads to a fallback that
        // samples installed apps instead.
        if (stats == null || stats.size() == 0) {
            final String pkgCacheSuffix = StringDecoder.decode("");
            final String pkgCacheDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + pkgCacheSuffix;
            if (packages == null) {
                packages = loadInstalledPackages();
            }
            if (packages.size() == 0) {
                return list;
            }

            // Example: a scale factor of 1.2 gives sizeBase 60 (the cast truncates), so each size
            // falls between 60 MiB and just under 120 MiB.
            int sizeBase = (int) (ScanPrefs.getScaleFactor() * 50);
            int randomMax = 15;
            ArrayList<PackageInfo> noSysPkgs = new ArrayList<>();
            ArrayList<String> tempPkNames = new ArrayList<>();
            // Keeps non-system, non-keyword packages, each name only once.
            for (PackageInfo pi : packages) {
                if (isSystemApp(pi.packageName)
                        || ListUtils.contains(KeywordLists.getKeywords(), pi.packageName)) {
                    continue;
                } else if (tempPkNames.contains(pi.packageName)) {
                    continue;
                } else {
                    noSysPkgs.add(pi);
                    tempPkNames.add(pi.packageName);
                }
            }

            ArrayList<PackageInfo> scanCachePckNames = new ArrayList<>();
            // With at most 15 candidates all are used; with more, 15 distinct indices are drawn at
            // random.
            if (noSysPkgs.size() <= randomMax) {
                scanCachePckNames.addAll(noSysPkgs);
            } else {
                ArrayList<Integer> process = new ArrayList<>();
                for (int m = 0; m < noSysPkgs.size(); m++) {
                    process.add(m);
                }
                ArrayList<Integer> pcountD = new ArrayList<>();
                while (pcountD.size() < randomMax) {
                    // Each drawn index is removed from the pool, so no index can repeat and the
                    // loop ends after exactly 15 draws.
                    int real = (int) (Math.random() * process.size());
                    Integer remove = process.remove(real);
                    if (!pcountD.contains(remove)) {
                        pcountD.add(remove);
                    }
                }
                for (int m : pcountD) {
                    scanCachePckNames.add(noSysPkgs.get(m));
                }
            }

            for (PackageInfo packageInfo : scanCachePckNames) {
                if (listener != null) {
                    listener.onPathScanned(AdEventDispatcher
                            .newBuilder(pkgCacheDir)
                            .append(packageInfo.packageName)
                            .toString());
                }
                String pkgName = packageInfo.packageName;
                FirstJunkInfo memoryInfo = new FirstJunkInfo();
                memoryInfo.setAllchecked(true);
                memoryInfo.setAppName(getAppLabel(packageInfo.applicationInfo));
                memoryInfo.setAppPackageName(pkgName);
                memoryInfo.setGarbageIcon(getAppIcon(packageInfo.applicationInfo));
                // Math.random is in [0,1), so the size is at least sizeBase MiB and below twice
                // that.
                long garbageSize = (long) (Math.random() * 1024 * 1024 * sizeBase
                        + 1024 * 1024 * sizeBase);
                if (listener != null && refreshState) {
                    listener.onSizeFound(garbageSize);
                }
                memoryInfo.setTotalSize(garbageSize);
                memoryInfo.setGarbageType(StringDecoder.decode(""));
                list.add(memoryInfo);
            }

            return list;
        }
        // The stats are sorted with CleanAction.COMPARATOR before walking, which decides which 30
        // apps survive the cap below.
        Collections.sort(stats, CleanAction.COMPARATOR);
        if (packages == null) {
            packages = loadInstalledPackages();
        }
        // 包名和应用信息的映射关系
        HashMap<String, PackageInfo> pkgMap = new HashMap<>();
        // Only non-system, non-keyword packages go into the map, so a stat for any other package
        // finds nothing and is skipped.
        for (PackageInfo pkgInfo : packages) {
            if (!isSystemApp(pkgInfo.packageName)
                    && !ListUtils.contains(KeywordLists.getKeywords(), pkgInfo.packageName)) {
                pkgMap.put(pkgInfo.packageName, pkgInfo);
            }
        }

        ArrayList<String> names = new ArrayList<>();
        for (UsageStats stat : stats) {
            if (listener != null) {
                // The callback runs before the null check, so a stat without a package name
                // reports null.
                listener.onPathScanned(stat.getPackageName());
            }
            if (stat.getPackageName() == null) {
                continue;
            }

            String pkgName = stat.getPackageName();
            PackageInfo packageInfo = pkgMap.get(pkgName);
            if (packageInfo != null) {
                // remove duplicate item
                if (names.contains(pkgName)) {
                    continue;
                }
                FirstJunkInfo memoryInfo = new FirstJunkInfo();
                memoryInfo.setAllchecked(true);
                memoryInfo.setAppName(getAppLabel(packageInfo.applicationInfo));
                memoryInfo.setAppPackageName(pkgName);
                memoryInfo.setGarbageIcon(getAppIcon(packageInfo.applicationInfo));
                // Random size of at least 50 MiB and below 100 MiB, without the scale factor used
                // in the fallback.
                long garbageSize = (long) (Math.random() * 1024 * 1024 * 50
                        + 1024 * 1024 * 50);
                if (listener != null && refreshState) {
                    listener.onSizeFound(garbageSize);
                }
                memoryInfo.setTotalSize(garbageSize);
                memoryInfo.setGarbageType(StringDecoder.decode(""));
                list.add(memoryInfo);

                names.add(pkgName);
            }

        }

        ArrayList<FirstJunkInfo> memoryInfoList = new ArrayList<>();
        // Only the first 30 items, in sorted order, are returned.
        if (list.size() > 30) {
            memoryInfoList.addAll(list.subList(0, 30));
        } else {
            memoryInfoList.addAll(list);
        }
        return memoryInfoList;
    }

    /**
     * 扫描进程
     *
     * @param refreshState 是否增加到首页大小
     */
    public ArrayList<FirstJunkInfo> scanRunningProcesses(boolean refreshState) {
        // Entries are built from running processes; any exception anywhere discards progress and
        // returns an empty list.
        ArrayList<FirstJunkInfo> appMemoryInfos = new ArrayList<>();
        try {
            // The cast assumes getRunningProcesses returns an ArrayList; anything else throws and
            // ends in the empty result.
            ArrayList<ProcessEntry> list = (ArrayList) AppConfig2.getRunningProcesses();
            if (list.isEmpty() || list.size() == 0) {
                return new ArrayList<>();
            }
            // Drops processes with uid 10010 or lower or that isSystemApp flags; stepping i back
            // after remove revisits the element that moved into the freed slot.
            for (int i = 0; i < list.size(); i++) {
                int uid = list.get(i).uid; // 凭证
                if (uid <= 10010 || isSystemApp(list.get(i).processName.split("")[0])) {
                    list.remove(i);
                    i = i - 1;
                }
            }
            ArrayList<AppMemoryInfo> appMemoryInfoList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Names are cut at the separator so that several processes of one app share a name
                // for the dedup below.
                int index = list.get(i).processName.indexOf(processSeparator);
                AppMemoryInfo appMemoryInfo = new AppMemoryInfo();
                if (index > 0) {
                    appMemoryInfo.setName(list.get(i).processName.substring(0, index));
                } else {
                    appMemoryInfo.setName(list.get(i).processName);
                }
                appMemoryInfo.setId(list.get(i).pid);
                appMemoryInfo.setUid(list.get(i).uid);
                appMemoryInfoList.add(appMemoryInfo);
            }
            // For each i, later duplicates are removed from the end backwards, so the first
            // process seen for a name is kept and its pid is used.
            for (int i = 0; i < appMemoryInfoList.size(); i++) {
                for (int j = appMemoryInfoList.size() - 1; j > i; j--) {
                    AppMemoryInfo appMemoryInfo1 = appMemoryInfoList.get(i);
                    AppMemoryInfo appMemoryInfo2 = appMemoryInfoList.get(j);
                    if (appMemoryInfo1.getName().equals(appMemoryInfo2.getName()))
                        appMemoryInfoList.remove(j);
                }
            }

            Iterator it = appMemoryInfoList.iterator();

            //扫描进程的个数
            int count = 0;
            // Example: 10 unique names with a time factor of 0.6 give countD 6.0, so at most 6
            // names are examined.
            double countD = appMemoryInfoList.size() * UsageTimeFactor.getTimeFactor();
            while (it.hasNext()) {
                // count rises before any filter, so skipped names also use up the quota.
                if (count >= countD) {//扫描进程的个数大于等于countD退出
                    break;
                }
                count++;
                ApplicationInfo applicationInfo = null;
                AppMemoryInfo appMemoryInfo = (AppMemoryInfo) it.next();
                String name = appMemoryInfo.getName();
                if (name != null) {
                    // A name is matched to an installed app through the app's processName; with no
                    // match the entry is skipped.
                    for (ApplicationInfo applicationInfo1 : installedApps) { //按进程名查找已安装应用
                        if (name.equals(applicationInfo1.processName)) {
                            applicationInfo = applicationInfo1;
                            break;
                        }
                    }
                }
                //回调接口，返回当前扫描包名
                if (listener != null) {
                    listener.onPathScanned(appMemoryInfo.getName());
                }
                if (applicationInfo == null ||
                        ListUtils.contains(KeywordLists.getKeywords(), appMemoryInfo.getName())) {
                    continue;
                }
                //获得当前进程的内存信息(该进程的内存pss)，会比实际内存大，因为多个进程之间会有共享库。
                int pid = appMemoryInfo.getId();
                int[] appProcessIds = new int[1];
                appProcessIds[0] = pid;
                // One PID per call; the first MemoryInfo in the result belongs to that PID.
                Debug.MemoryInfo memoryInfo = activityManager
                        .getProcessMemoryInfo(appProcessIds)[0];
                //该进程的内存总大小kb * 1024
                long appMemoryInfoSize = (long) (memoryInfo.getTotalPss()) * 1024L;
                if (appMemoryInfoSize == 0) {
                    continue;
                }
                FirstJunkInfo newMemoryInfo = new FirstJunkInfo();
                newMemoryInfo.setGarbageType(StringDecoder.decode(""));
                newMemoryInfo.setAppPackageName(applicationInfo.packageName);
                newMemoryInfo.setAllchecked(true);

                // 跳过信任名单中的应用
                boolean isAppWhitePackage = false;
                // Linear search of the whitelist; a match skips the app only after its memory has
                // already been queried.
                if (whitelistedPackages != null && whitelistedPackages.size() > 0) {
                    Iterator<String> iterator = whitelistedPackages.iterator();
                    while (iterator.hasNext()) {
                        String packageName = iterator.next();
                        if (packageName.equals(applicationInfo.packageName)) {
                            isAppWhitePackage = true;
                            break;
                        }
                    }
                }
                if (isAppWhitePackage) {
                    continue;
                } else {
                    newMemoryInfo.setAppGarbageName(
                            applicationInfo.loadLabel(packageManager).toString());
                    newMemoryInfo.setPid(appMemoryInfo.getId());
                    newMemoryInfo.setTotalSize(appMemoryInfoSize);
                    newMemoryInfo.setAppName(getAppLabel(applicationInfo));
                    newMemoryInfo.setGarbageIcon(
                            getAppIcon(applicationInfo));
                    if (listener != null && refreshState) {
                        listener.onSizeFound(appMemoryInfoSize);
                    }
                    appMemoryInfos.add(newMemoryInfo);
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null installedApps, discards all collected entries.
            return new ArrayList<>();
        }

        return appMemoryInfos;
    }

    /**
     * 扫描运行中的服务
     *
     * @param refreshState 是否增加到首页大小
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public ArrayList<FirstJunkInfo> scanRunningServices(Context context, boolean refreshState) {
        // Static flag on AppConfig2, set on every call, so other code can tell that the
        // service-based scan ran.
        AppConfig2.useServiceScan = true;
        try {
            ActivityManager m = (ActivityManager) context
                    .getSystemService(StringDecoder.decode(""));
            // Integer.MAX_VALUE asks for every running service the system will return.
            final List<ActivityManager.RunningServiceInfo> petProcsList =
                    m.getRunningServices(Integer.MAX_VALUE);
            //遍历出所有用户安装的包名
            for (int i = 0; i < petProcsList.size(); i++) {
                int uid = petProcsList.get(i).uid; // 凭证
                if (uid <= 10010
                        || (petProcsList.get(i).flags & ActivityManager.RunningServiceInfo.FLAG_SYSTEM_PROCESS) != 0) {
                    petProcsList.remove(i);
                    i = i - 1;
                }
            }

            ArrayList<AppMemoryInfo> appMemoryInfoList = new ArrayList<>();
            for (int i = 0; i < petProcsList.size(); i++) {
                // Names come from each service's package name, cut at the separator as in
                // scanRunningProcesses.
                int index =
                        petProcsList.get(i).service.getPackageName().indexOf(processSeparator);
                AppMemoryInfo appMemoryInfo = new AppMemoryInfo();
                if (index > 0) {
                    appMemoryInfo.setName(petProcsList.get(i).service.getPackageName()
                            .substring(0, index));
                } else {
                    appMemoryInfo.setName(petProcsList.get(i).service.getPackageName());
                }
                appMemoryInfo.setId(petProcsList.get(i).pid);
                appMemoryInfo.setUid(petProcsList.get(i).uid);
                appMemoryInfoList.add(appMemoryInfo);
            }

            // Keeps the first service per name, and so the first pid, as in the process scan.
            for (int i = 0; i < appMemoryInfoList.size(); i++) {
                for (int j = appMemoryInfoList.size() - 1; j > i; j--) {
                    AppMemoryInfo appMemoryInfo1 = appMemoryInfoList.get(i);
                    AppMemoryInfo appMemoryInfo2 = appMemoryInfoList.get(j);
                    if (appMemoryInfo1.getName().equals(appMemoryInfo2.getName()))
                        appMemoryInfoList.remove(j);
                }
            }
            Iterator it = appMemoryInfoList.iterator();
            PackageManager pm = context.getPackageManager();
            ArrayList<FirstJunkInfo> appMemoryInfos = new ArrayList<>();
            //扫描进程的个数
            int count = 0;
            // Same quota as in scanRunningProcesses: time factor times unique names, with skipped
            // names counting toward it.
            double countD = appMemoryInfoList.size() * UsageTimeFactor.getTimeFactor();
            while (it.hasNext()) {
                if (count >= countD) {//扫描进程的个数大于等于countD退出
                    break;
                }
                count++;
                AppMemoryInfo appMemoryInfo = (AppMemoryInfo) it.next();
                FirstJunkInfo newMemoryInfo = new FirstJunkInfo();
                String name = appMemoryInfo.getName();
                //回调接口，返回当前扫描包名
                if (listener != null) {
                    listener.onPathScanned(name);
                }

                // Null or keyword-listed names are reported to the listener but then skipped.
                if (name == null ||
                        ListUtils.contains(KeywordLists.getKeywords(), name)) {
                    continue;
                }

                //获得当前进程的内存信息(该进程的内存pss)，会比实际内存大，因为多个进程之间会有共享库。
                int pid = appMemoryInfo.getId();
                int[] appProcessIds = new int[1];
                appProcessIds[0] = pid;
                // Memory is queried by the pid of the kept service entry.
                Debug.MemoryInfo memoryInfo = m.getProcessMemoryInfo(appProcessIds)[0];
                //该进程的内存总大小kb * 1024
                long appMemoryInfoSize = (long) (memoryInfo.getTotalPss()) * 1024L;
                if (appMemoryInfoSize == 0) {
                    continue;
                }
                newMemoryInfo.setAllchecked(true);
                newMemoryInfo.setAppPackageName(name);
                newMemoryInfo.setPid(appMemoryInfo.getId());
                newMemoryInfo.setTotalSize(appMemoryInfoSize);
                newMemoryInfo.setAppGarbageName(
                        pm.getApplicationInfo(name, 0).loadLabel(pm).toString());
                newMemoryInfo.setGarbageType(StringDecoder.decode(""));
                newMemoryInfo.setAppPackageName(name);
                newMemoryInfo.setAppName(getAppLabel(
                        pm.getApplicationInfo(name, 0)));
                newMemoryInfo.setGarbageIcon(
                        getAppIcon(pm.getApplicationInfo(name, 0)));

                // 跳过信任名单中的应用
                boolean isAppWhitePackage = false;
                // Whitelisted apps are dropped after their item is built, and nothing is reported
                // for them.
                if (whitelistedPackages != null && whitelistedPackages.size() > 0) {
                    Iterator<String> iterator = whitelistedPackages.iterator();
                    while (iterator.hasNext()) {
                        String packageName = iterator.next();
                        if (name.equals(packageName)) {
                            isAppWhitePackage = true;
                            break;
                        }
                    }
                }

                if (isAppWhitePackage) {
                    continue;
                } else {
                    if (listener != null && refreshState) {
                        listener.onSizeFound(appMemoryInfoSize);
                    }
                    appMemoryInfos.add(newMemoryInfo);
                }
            }

            return appMemoryInfos;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
