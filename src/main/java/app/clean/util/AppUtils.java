/*
 * Static helpers built on PackageManager, Intents and text spans: permission checks, file-opening
 * intents, app icons and names, lists of installed packages, and a click debounce. Package lists
 * are read fresh on every call. Most failures are caught and printed, and the method then returns
 * null, an empty string, an empty or partial list, false, or an unstyled string. The one shared
 * state is lastClickTime, which only isRapidClick reads and writes.
 */
package app.clean.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import app.text.StringDecoder;
import app.constants.KeywordLists;
import app.clean.task.ListUtils;


import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AppUtils {
    /**
     * 防重复点击判断，屏蔽快速点击
     */
    public static long lastClickTime;

    public static boolean hasPermissions(Context context) {
        // True only when both decoded permissions are granted.
        return ContextCompat.checkSelfPermission(context, app.text.StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, app.text.StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Sets the file as the intent's data with MIME type str. From API 24 it uses a FileProvider
     * content URI whose authority is the package name plus a decoded suffix. Earlier versions use
     * a file URI. setFlags replaces any flags already on the intent.
     */
    public static void attachFileToIntent(Context context, Intent intent, File file, String str) {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                intent.setFlags(1);
                Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + app.text.StringDecoder.decode(""), file);
                intent.setDataAndType(uriForFile, str);
            } else {
                intent.setDataAndType(Uri.fromFile(file), str);
                intent.setFlags(268435456);
            }
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Draws the app's icon drawable onto a new bitmap of its intrinsic size. Returns null for an
     * empty package name, an unknown package, or a failure while creating the bitmap.
     */
    public static Bitmap getAppIcon(final Context context, String str) {
        Drawable drawable;
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(str)) {
            try {
                drawable = context.getPackageManager().getApplicationIcon(str);
            } catch (Throwable th2) {
                th2.printStackTrace();
                drawable = null;
            }
            if (drawable != null) {
                try {
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable.getIntrinsicHeight();
                    // Uses ARGB_8888 unless getOpacity returns -1, in which case it uses RGB_565.
                    // Drawables with no intrinsic size report -1 width or height, which makes
                    // createBitmap throw, so null is returned.
                    bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                    drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                    drawable.draw(new Canvas(bitmap));
                    return bitmap;
                } catch (Throwable th22) {
                    th22.printStackTrace();
                    // If drawing fails after the bitmap exists, that partly drawn bitmap is
                    // returned instead of null.
                    return bitmap;
                }
            }
        }
        return null;
    }

    public static String getAppName(Context context, String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                return packageManager.getPackageInfo(str, 0).applicationInfo.loadLabel(packageManager).toString();
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }
        // Returns an empty string for an empty package name or any lookup failure.
        return "";
    }

    public static Long randomTotalSize() {
        // Math.random lies in [0, 1), so the result ranges from 80886656 up to just under
        // 161773312. For example, 0.5 gives 121329984.
        return (long) ((Math.random() * 8.0886656E7d) + 8.0886656E7d);
    }

    /**
     * Runs the decoded command and turns each output line into a PackageInfo. Lines read before a
     * failure are kept, and the method always returns the list, possibly empty.
     */
    public static List<PackageInfo> getProcessPackages(PackageManager packageManager) {
        String readLine;
        String substring;
        Process process = null;
        BufferedReader bufferedReader = null;
        LinkedList linkedList = new LinkedList();
        try {
            Process exec = Runtime.getRuntime().exec(app.text.StringDecoder.decode(""));
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
                while (true) {
                    readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // Takes the text after the first ':'. A line with no colon gives indexOf -1,
                    // so the whole line is used as the package name.
                    substring = readLine.substring(readLine.indexOf(58) + 1);
                    // An unknown name throws here, which ends the whole read. The inner catch
                    // closes the reader and destroys the process, then rethrows to the outer
                    // catch, which prints it and returns what was collected so far.
                    PackageInfo packageInfo = packageManager.getPackageInfo(substring, 64);
                    linkedList.add(packageInfo);
                }
                exec.waitFor();
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                if (exec != null) {
                    exec.destroy();
                }
            } catch (Throwable th2) {
                process = exec;
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
                if (process != null) {
                    process.destroy();
                }
                throw th2;
            }
        } catch (Throwable th3) {
            th3.printStackTrace();
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return linkedList;
    }

    /**
     * Collects non-system apps whose package is not in KeywordLists, shuffles them and returns up
     * to count of them. For example, 10 eligible apps with count 3 gives 3 random ones, and count
     * 20 gives all 10 in random order.
     */
    public static ArrayList<FirstJunkInfo> getRandomUserApps(Context context, int count) {
        FirstJunkInfo firstJunkInfo;

        ArrayList<FirstJunkInfo> arrayList = new ArrayList<>();

        List<PackageInfo> list = new ArrayList<>();
        try {
            // If the lookup fails, list stays empty and the result is an empty list.
            list = context.getPackageManager().getInstalledPackages(0);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        for (int i2 = 0; i2 < list.size(); i2++) {
            PackageInfo packageInfo = list.get(i2);
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !KeywordLists.getKeywords().contains(packageInfo.applicationInfo.packageName)) {
                firstJunkInfo = new FirstJunkInfo();
                firstJunkInfo.setAppName(packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
                firstJunkInfo.setGarbageIcon(packageInfo.applicationInfo.loadIcon(context.getPackageManager()));
                firstJunkInfo.setAppPackageName(packageInfo.applicationInfo.packageName);
                firstJunkInfo.setAppProcessName(packageInfo.applicationInfo.processName);
                arrayList.add(firstJunkInfo);
            }
        }

        Collections.shuffle(arrayList);
        int min = Math.min(arrayList.size(), count);
        // A negative count makes min negative; clamping to 0 avoids an exception from subList.
        if (min < 0) {
            min = 0;
        }
        // Copied into a new ArrayList so the result is not a view backed by the shuffled list.
        return new ArrayList<>(arrayList.subList(0, min));
    }

    /**
     * Returns system apps marked as all-checked, each given a random total size from
     * randomTotalSize.
     */
    public static ArrayList<FirstJunkInfo> getSystemApps(Context context, int count) {
        ArrayList arrayList = new ArrayList();
        List<PackageInfo> packages = new ArrayList<>();
        try {
            packages = context.getPackageManager().getInstalledPackages(0);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        for (int i2 = 0; i2 < packages.size(); i2++) {
            FirstJunkInfo firstJunkInfo;
            PackageInfo packageInfo = packages.get(i2);
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // The cut-off compares the position in the full package list, not how many apps
                // were collected. With count 5, scanning stops at the first system package at
                // index 5 or later, so only system packages among the first five entries are
                // returned.
                if (i2 + 1 > count) {
                    break;
                }
                firstJunkInfo = new FirstJunkInfo();
                firstJunkInfo.setAppName(packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
                firstJunkInfo.setGarbageIcon(packageInfo.applicationInfo.loadIcon(context.getPackageManager()));
                firstJunkInfo.setAppPackageName(packageInfo.applicationInfo.packageName);
                firstJunkInfo.setAppProcessName(packageInfo.applicationInfo.processName);
                firstJunkInfo.setAllchecked(true);
                firstJunkInfo.setTotalSize(randomTotalSize().longValue());
                arrayList.add(firstJunkInfo);
            }
        }
        return arrayList;
    }

    /**
     * Styles the range [start, end) with a colour, the decoded typeface family and 1.1 times the
     * text size. EXCLUSIVE_INCLUSIVE lets the colour extend to text inserted at the range's end.
     */
    public static SpannableString highlightText(String str, int start, int end, int color) {
        SpannableString spannableString = new SpannableString(str);
        try {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            TypefaceSpan typefaceSpan = new TypefaceSpan(app.text.StringDecoder.decode(""));
            spannableString.setSpan(typefaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.1f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
        }
        return spannableString;
    }

    /**
     * Returns false when the package list is null, when the name is absent, or when the lookup
     * throws.
     */
    public static boolean isPackageInstalled(String str) {
        try {
            List<PackageInfo> installedPackages = CleanModule.getContext().getPackageManager().getInstalledPackages(0);
            ArrayList arrayList = new ArrayList();
            if (installedPackages != null) {
                for (int i = 0; i < installedPackages.size(); i++) {
                    arrayList.add(installedPackages.get(i).packageName);
                }
            }
            return arrayList.contains(str);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Debounces clicks with an 800 ms window measured from the last accepted click. For example,
     * with lastClickTime 1000, a call at 1500 gives 500 and returns true without updating. A call
     * at 1900 gives 900, which is accepted and stored. A zero or negative difference also counts
     * as accepted.
     */
    public static boolean isRapidClick() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = currentTimeMillis - lastClickTime;
        if (0 < j && j < 800) {
            return true;
        }
        lastClickTime = currentTimeMillis;
        return false;
    }

    public static boolean isTargetAppInstalled() {
        return isPackageInstalled(app.text.StringDecoder.decode(""));
    }

    /**
     * Picks an intent by the text after the last decoded separator; without a separator,
     * lastIndexOf gives -1 and the whole path is compared. Each branch accepts two decoded values.
     * An unmatched extension does nothing.
     */
    public static void openFile(Context context, String str) {
        String substring = str.substring(str.lastIndexOf(app.text.StringDecoder.decode("")) + 1);
        try {
            if (TextUtils.equals(app.text.StringDecoder.decode(""), substring) || TextUtils.equals(app.text.StringDecoder.decode(""), substring)) {
                Intent intent = new Intent(app.text.StringDecoder.decode(""));
                intent.addCategory(app.text.StringDecoder.decode(""));
                // NEW_TASK lets startActivity work when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(new File(str)), app.text.StringDecoder.decode(""));
                context.startActivity(intent);
            } else if (TextUtils.equals(app.text.StringDecoder.decode(""), substring) || TextUtils.equals(app.text.StringDecoder.decode(""), substring)) {
                Intent intent2 = new Intent(app.text.StringDecoder.decode(""));
                intent2.addCategory(app.text.StringDecoder.decode(""));
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.setDataAndType(Uri.fromFile(new File(str)), app.text.StringDecoder.decode(""));
                context.startActivity(intent2);
            } else if (TextUtils.equals(app.text.StringDecoder.decode(""), substring) || TextUtils.equals(app.text.StringDecoder.decode(""), substring)) {
                Intent intent3 = new Intent(app.text.StringDecoder.decode(""));
                intent3.addCategory(app.text.StringDecoder.decode(""));
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent3.setDataAndType(Uri.fromFile(new File(str)), app.text.StringDecoder.decode(""));
                context.startActivity(intent3);
            } else if (TextUtils.equals(app.text.StringDecoder.decode(""), substring) || TextUtils.equals(app.text.StringDecoder.decode(""), substring)) {
                Intent intent4 = new Intent(app.text.StringDecoder.decode(""));
                intent4.addCategory(app.text.StringDecoder.decode(""));
                intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent4.setDataAndType(Uri.fromFile(new File(str)), app.text.StringDecoder.decode(""));
                context.startActivity(intent4);
            } else if (TextUtils.equals(app.text.StringDecoder.decode(""), substring) || TextUtils.equals(app.text.StringDecoder.decode(""), substring)) {
                Intent intent5 = new Intent(app.text.StringDecoder.decode(""));
                intent5.addCategory(app.text.StringDecoder.decode(""));
                intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent5.setDataAndType(Uri.fromFile(new File(str)), app.text.StringDecoder.decode(""));
                context.startActivity(intent5);
            } else if (TextUtils.equals(app.text.StringDecoder.decode(""), substring) || TextUtils.equals(app.text.StringDecoder.decode(""), substring)) {
                // This branch builds its intent through ListUtils.getOpenFileIntent instead of
                // building one here.
                context.startActivity(ListUtils.getOpenFileIntent(str, false));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            Toast.makeText(context, app.text.StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Applies the decoded typeface and scales the range [start, end) by size; a size of 1.0 keeps
     * the text size unchanged. Out-of-range indices leave the string plain.
     */
    public static SpannableString spannableWithSize(String str, float size, int start, int end) {
        SpannableString spannableString = new SpannableString(str);
        try {
            TypefaceSpan typefaceSpan = new TypefaceSpan(app.text.StringDecoder.decode(""));
            spannableString.setSpan(typefaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
        }
        return spannableString;
    }

}
