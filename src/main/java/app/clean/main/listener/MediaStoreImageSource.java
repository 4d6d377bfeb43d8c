/*
 * Loads phone images for an RxJava Observable. subscribe queries
 * MediaStore.Images.Media.EXTERNAL_CONTENT_URI using a projection, a selection, two selection
 * arguments and a sort order, all taken from StringDecoder. Each row becomes a FileEntity built
 * from one integer column and one string column, and the whole list is emitted once.
 */
package app.clean.main.listener;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.text.StringDecoder;
import app.util.AdEventDispatcher;

import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.ArrayList;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 手机图片加载
 */
public final class MediaStoreImageSource implements ObservableOnSubscribe {
    public final Activity activity;

    public MediaStoreImageSource(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Activity activity = this.activity;
        int code = ImageActivity.code;
        ArrayList list = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")};
        Cursor cursor = null;
        try {
            // Any throwable from the query is swallowed; the cursor then stays null and an empty
            // list is emitted.
            cursor = activity.getContentResolver()
                    .query(uri, projection, StringDecoder.decode(""),
                    new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, StringDecoder.decode(""));
        } catch (Throwable e) {}
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String string = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                int i = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
                cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                // The integer column becomes the entity's first argument through
                // AdEventDispatcher.concat with an empty suffix, and the string column is the
                // second argument.
                list.add(new FileEntity(AdEventDispatcher.concat(i, ""), string));
            }
            cursor.close();
        }
        // Only onNext is called, never onComplete or onError, so a subscriber gets exactly one
        // list, which may be empty.
        emitter.onNext(list);
    }
}
