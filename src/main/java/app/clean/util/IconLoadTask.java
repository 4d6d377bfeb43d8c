/*
 * A Runnable that finds an icon for a path on a worker thread, caches it in the owning
 * ImageLoader, and posts it back through the loader's mainHandler. A path ending in a certain
 * decoded suffix is read as an archive file with getPackageArchiveInfo. Any other path is treated
 * as the name of an installed package. When no bitmap can be had, a bundled fallback resource is
 * decoded instead. The owner's cache and mainHandler must already exist before this task runs.
 */
package app.clean.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import app.text.StringDecoder;

import com.solroto.clean.CleanModule;
import com.together.yyfc.R;

public class IconLoadTask implements Runnable{

    public final ImageLoader owner;
    public final String path;
    public final ImageView view;

    public IconLoadTask(ImageLoader imageLoader, String path, ImageView idContent) {
        owner = imageLoader;
        this.path = path;
        this.view = idContent;
    }

    @Override
    public void run() {
        //子线程解析路径
        Drawable drawable = null;
        if (!TextUtils.isEmpty(path)) {
            if (path.endsWith(StringDecoder.decode(""))) {
                PackageInfo packageInfo = CleanModule.getContext().getPackageManager()
                        .getPackageArchiveInfo(path, 1);
                if (packageInfo != null) {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    // Pointing sourceDir and publicSourceDir at the file lets loadIcon read
                    // resources from an archive that is not installed.
                    applicationInfo.sourceDir = path;
                    applicationInfo.publicSourceDir = path;
                    // This catches Error, not Exception, so failures such as running out of memory
                    // while decoding leave drawable null instead of killing the thread.
                    try {
                        drawable = applicationInfo.loadIcon(CleanModule.getContext().getPackageManager());
                    } catch (Error e) {
                        e.printStackTrace();
                        drawable = null;
                    }
                }
            } else {
                try {
                    PackageManager packageManager = CleanModule.getContext().getPackageManager();
                    // getApplicationInfo throws NameNotFoundException for an unknown package. The
                    // catch then leads to the fallback icon.
                    drawable = packageManager.getApplicationInfo(path, 0).loadIcon(packageManager);
                } catch (Exception e) {
                    e.printStackTrace();
                    drawable = null;
                }
            }
        }

        Bitmap bitmap = null;
        // Only a BitmapDrawable gives a Bitmap directly. Any other drawable type, such as an
        // adaptive icon, falls through to the fallback resource.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(CleanModule.getContext().getResources(), R.mipmap.icon_apk);
        }

        //子线程存入cache
        Bitmap inCache = path == null ? null : (Bitmap) owner.cache.get(path);
        // The bitmap is stored only if the path is not cached yet, so an entry that another task
        // already put for the same path is kept.
        if(inCache == null && bitmap != null){
            owner.cache.put(path, bitmap);
        }

        //子线程回调view
        Message message = Message.obtain();
        // The message carries the path and the view together so the handler can compare the view's
        // tag before drawing.
        ImageLoader.ImageMessage imageMessage = new ImageLoader.ImageMessage();
        imageMessage.bitmap = bitmap;
        imageMessage.path = path;
        imageMessage.view = view;

        message.obj = imageMessage;
        // The handler runs handleMessage on its own looper, so the view is updated outside this
        // worker thread.
        owner.mainHandler.sendMessage(message);
    }
}
