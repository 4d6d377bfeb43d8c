/*
 * Loads icons into ImageViews through a 50-entry LruCache and IconLoadTask runs in the background.
 * loadImage creates the cache and main handler on first use and tags the view with its path. It
 * then either shows a cached bitmap at once or hands the work to AppExecutor. The task posts an
 * ImageMessage back to mainHandler, which draws only if the view's tag still equals that path.
 */
package app.clean.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.together.yyfc.R;

public class ImageLoader {
    public static ImageLoader instance;
    public LruCache<Object, Object> cache;
    public Handler mainHandler;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void loadImage(String path, ImageView idContent) {

        if (cache == null) {
            // The capacity of 50 counts entries, not bytes, because sizeOf is not overridden here.
            cache = new LruCache<>(50);
        }

        if(TextUtils.isEmpty(path)){
            // An empty path gets the default icon and is never tagged, cached or loaded.
            idContent.setImageResource(R.drawable.clean_icon_apk);
            return;
        }

        // The tag is set before any background work so that a reused view can ignore results for a
        // path it no longer shows.
        idContent.setTag(path);

        if(mainHandler == null){
            // new Handler() binds to the calling thread's looper, so the first loadImage call must
            // come from the main thread.
            mainHandler = new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    ImageMessage imageMessage = (ImageMessage) msg.obj;
                    Bitmap bitmap = imageMessage.bitmap;
                    ImageView imageView = imageMessage.view;
                    String p = imageMessage.path;
                    //可能tag都被其他item占用了
                    if(imageView.getTag() != null && imageView.getTag().toString().equals(p)){
                        if(bitmap != null){
                            // A null bitmap falls back to the default icon. Results whose tag does
                            // not match are dropped without touching the view.
                            imageView.setImageBitmap(bitmap);
                        }else{
                            imageView.setImageResource(R.drawable.clean_icon_apk);
                        }
                    }
                }
            };
        }

        Bitmap cacheBitmap = path == null ? null : (Bitmap) cache.get(path);
        if(cacheBitmap != null){
            idContent.setImageBitmap(cacheBitmap);
            return;
        }

        AppExecutor.execute(new IconLoadTask(this, path, idContent));

    }


    public static class ImageMessage{
        public Bitmap bitmap;
        public String path;
        public ImageView view;
    }
}
