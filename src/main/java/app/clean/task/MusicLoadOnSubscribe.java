/*
 * Observable source that queries the media store for external audio and turns each row into a
 * music bean with name, size, path, id and a minutes-and-seconds time string. Each file and bean
 * is appended to the presenter's lists. After the cursor is closed the beans are sorted with
 * MusicTimeComparator, then one empty string is emitted and the stream completes. Since the lists
 * are only appended to, earlier contents stay alongside the new rows.
 */
package app.clean.task;

import android.database.Cursor;
import android.provider.MediaStore;

import com.solroto.clean.ui.main.bean.MusciInfoBean;

import java.io.File;
import java.util.Collections;

import app.text.StringDecoder;
import common.util.ad.event.AdEventDispatcher;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class MusicLoadOnSubscribe
        implements ObservableOnSubscribe<String> {
    public final MusicManagePresenter presenter;

    public MusicLoadOnSubscribe(MusicManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        MusicManagePresenter presenter = this.presenter;
        // Projection and column names are decoded constants; getColumnIndexOrThrow below throws if
        // a requested column is not in the projection.
        Cursor cursor = presenter.activity.getContentResolver()
                .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}, null, null, null);
        while (cursor.moveToNext()) {
            // Reset for every row; it stays empty when minutes already has two or more digits.
            String minutePrefix = "";
            int duration = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            String path = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            int id = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            File file = new File(path);
            presenter.files.add(file);
            MusciInfoBean bean = new MusciInfoBean();
            bean.id = id;
            bean.name = file.getName();
            // Size is read from disk, so a path that no longer exists gives 0.
            bean.packageSize = file.length();
            bean.path = file.getPath();
            long millis = duration;
            // For 125400 ms, minutes is 125400 / 60000 = 2 and the 5400 ms remainder rounds to 5
            // seconds.
            long minutes = millis / 60000L;
            long seconds = Math.round(millis % 60000L / 1000.0F);
            //不足两位时补位
            if (minutes < 10L) {
                minutePrefix = AdEventDispatcher.build("", AdEventDispatcher.builder(""));
            }
            String time = AdEventDispatcher.build("", new StringBuilder().append(minutePrefix).append(minutes));
            // A prefix for seconds below 10 is added to the minute text before the seconds value
            // is appended.
            if (seconds < 10L) {
                time = AdEventDispatcher.build("", AdEventDispatcher.builder(time));
            }
            bean.time = AdEventDispatcher.build("", new StringBuilder().append(time).append(seconds));
            presenter.musicInfos.add(bean);
        }
        // A close failure is only logged, so the sort and the emission still run.
        try {
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only musicInfos is sorted, so files keeps cursor order and can stop lining up index by
        // index with the beans.
        Collections.sort(this.presenter.musicInfos, MusicTimeComparator.INSTANCE);
        // The item carries no data; subscribers read presenter.musicInfos for the result.
        emitter.onNext("");
        emitter.onComplete();
    }
}
