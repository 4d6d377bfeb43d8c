/*
 * Queries the external images table of MediaStore using a decoded projection, selection, two
 * selection arguments and sort order. Each row becomes a FileEntity built from a formatted integer
 * column and a file path. The list is emitted once, even when the query failed, and onComplete is
 * not called.
 */
package app.clean.task;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.ad.AdEventDispatcher;
import app.text.StringDecoder;

import com.solroto.clean.ui.main.bean.FileEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/*
 * 多媒体图片加载任务，读取媒体库
 * */
public final class MediaImageLoader implements ObservableOnSubscribe<List<FileEntity>> {
    public final Activity activity;

    public MediaImageLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<FileEntity>> emitter) {
        List<FileEntity> fileList = new ArrayList<>();
        Activity context = activity;
        Uri externalImagesContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] arrayOfString =
                {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        Cursor cursor = null;
        try {
            // Any Throwable from the query is swallowed. The cursor then stays null, and an empty
            // list is emitted.
            cursor = context.getContentResolver().query(externalImagesContentUri,
                    arrayOfString,
                    StringDecoder.decode(""),
                    new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                    StringDecoder.decode(""));
        } catch (Throwable localThrowable) {
        }

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                int type = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
                // This third column is read, but its value is not kept.
                cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));

                FileEntity entity =
                        new FileEntity(AdEventDispatcher.formatValue(type, ""),
                                path);
                fileList.add(entity);

            }
            cursor.close();
        }
        emitter.onNext(fileList);
    }
}
