/*
 * Returns the screen height in pixels, choosing the source by aspect ratio. Screens whose long
 * side is at least 1.97 times the short side report the real display size; other screens report
 * the resource display metrics. The aspect check runs once and is remembered in isTall and
 * hasChecked. Real sizes are cached per orientation in cachedSizes.
 */
package app.clean.anim;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import app.text.StringDecoder;
import com.solroto.clean.CleanModule;

public class ScreenUtil {
    /**
     * For example, 1080 x 2340 has a ratio of about 2.17 and counts as tall, while 1080 x 1920, at
     * about 1.78, does not.
     */
    private static final float TALL_RATIO = 1.97f;
    public static volatile boolean isTall = false;
    public static volatile boolean hasChecked = false;
    /**
     * Index 0 holds the portrait size and index 1 holds any other orientation; once an entry is
     * filled, it is never refreshed.
     */
    public static volatile Point[] cachedSizes = new Point[2];

    public static int getScreenHeight() {
        boolean tall;
        if (hasChecked) tall = isTall;
        else {
            // This is set before measuring, so if no WindowManager is available the screen stays
            // non-tall and the check is not retried.
            hasChecked = true;
            isTall = false;
            WindowManager windowManager =
                    (WindowManager) CleanModule.getContext().getSystemService(StringDecoder.decode(""));
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                Point point = new Point();
                display.getRealSize(point);
                int width = point.x;
                int height = point.y;
                float shortSide = width < height ? (float) width : (float) height;
                float longSide = width < height ? (float) height : (float) width;
                if (longSide / shortSide >= TALL_RATIO) isTall = true;
            }
            tall = isTall;
        }
        // Only tall screens use the real display size, cached per orientation
        if (!tall) {
            Context context = CleanModule.getContext();
            return context != null ? context.getResources().getDisplayMetrics().heightPixels : 0;
        }
        Context context = CleanModule.getContext();
        int orientation = (context != null ? context.getResources().getConfiguration().orientation : CleanModule.getContext().getResources().getConfiguration().orientation);
        // Configuration orientation 1 is portrait.
        int index = orientation == 1 ? 0 : 1;
        if (cachedSizes[index] == null) {
            WindowManager wm;
            if (context != null)
                wm = (WindowManager) context.getSystemService(StringDecoder.decode(""));
            else
                wm = (WindowManager) CleanModule.getContext().getSystemService(StringDecoder.decode(""));
            if (wm == null) return context.getResources().getDisplayMetrics().heightPixels;
            Display display = wm.getDefaultDisplay();
            Point p = new Point();
            display.getRealSize(p);
            cachedSizes[index] = p;
        }
        return cachedSizes[index].y;
    }

    public static int getDisplayHeight(Context ctx) {
        // Unlike getScreenHeight, this never uses the real display size or any cache.
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }
}
