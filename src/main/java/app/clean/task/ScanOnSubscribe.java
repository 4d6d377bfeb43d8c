/*
 * Queries a content provider for file rows and keeps files that exist and reach a size threshold.
 * Each kept file is sorted into one of five groups on the presenter by matching its category text,
 * and each grouped file becomes a labelled ThirdLevelEntity whose size is added to its group and
 * to a running total. After the cursor closes, the total is emitted as a Long and then the groups
 * in secondLevelList that have children, in the order BigFileResultConsumer handles them.
 */
package app.clean.task;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.bean.SecondLevelEntity;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.text.StringDecoder;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Reads file entries from a content provider, sorts files of at least 10 MB into groups
 * and emits their total size followed by the non-empty groups.
 */
public final class ScanOnSubscribe implements ObservableOnSubscribe<Object> {

    public final JunkScanPresenter model;

    public ScanOnSubscribe(JunkScanPresenter model) {
        this.model = model;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> subscribe) {
        // The groups are presenter fields that are not cleared here, so a second subscription adds
        // the same files to them again.
        JunkScanPresenter model = this.model;
        try {
            // The query names three columns, one selection argument and a sort order. A null
            // cursor means nothing is emitted at all.
            Cursor cursor = CleanModule.getContext().getContentResolver().query(Uri.parse(StringDecoder.decode("")), new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}, StringDecoder.decode(""), new String[]{StringDecoder.decode("")}, StringDecoder.decode(""));
            if (cursor != null) {
                long totalSize = 0;
                // Column indices are looked up once, before iteration, and reused for every row.
                int pathIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                int sizeIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                int categoryIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                if (cursor.moveToFirst()) {
                    do {
                        File file = new File(cursor.getString(pathIndex));
                        String category = cursor.getString(categoryIndex);
                        // Printed for every row, before the existence check.
                        System.out.println(file.getName() + StringDecoder.decode("") + category);
                        // Rows whose file no longer exists on disk are skipped without counting.
                        if (file.exists()) {
                            long size = file.length();
                            // The threshold is 10 * 1024 * 1024 = 10,485,760 bytes. The first
                            // existing file below it, for example one of 10,485,759 bytes, ends
                            // the loop for all remaining rows, not only this one.
                            if (size < 10 * 1024 * 1024) {
                                break;
                            } else {
                                ThirdLevelEntity dataBean = new ThirdLevelEntity();
                                dataBean.setFile(file);
                                // A null or empty category leaves the new entity unused and adds
                                // nothing to any group or to the total.
                                if (!TextUtils.isEmpty(category)) {
                                    // Branches are tested in order, so a category matching several
                                    // patterns lands in the first matching group; the fourth group
                                    // is checked before the third.
                                    if (category.contains(StringDecoder.decode(""))) {
                                        dataBean.setContent(StringDecoder.decode(""));
                                        model.firstGroup.addSubItem(dataBean);
                                        model.firstGroup.addSize(size);
                                    } else if (category.contains(StringDecoder.decode(""))) {
                                        dataBean.setContent(StringDecoder.decode(""));
                                        model.secondGroup.addSubItem(dataBean);
                                        model.secondGroup.addSize(size);
                                    } else if (category.contains(StringDecoder.decode(""))
                                            || category.contains(StringDecoder.decode(""))
                                            || category.contains(StringDecoder.decode(""))) {
                                        dataBean.setContent(StringDecoder.decode(""));
                                        model.fourthGroup.addSubItem(dataBean);
                                        model.fourthGroup.addSize(size);
                                    } else if (category.contains(StringDecoder.decode(""))) {
                                        dataBean.setContent(StringDecoder.decode(""));
                                        model.thirdGroup.addSubItem(dataBean);
                                        model.thirdGroup.addSize(size);
                                    } else if (category.contains(StringDecoder.decode("")) || category.contains(StringDecoder.decode("")) || category.contains(StringDecoder.decode("")) || category.contains(StringDecoder.decode(""))) {
                                        dataBean.setContent(StringDecoder.decode(""));
                                        model.fifthGroup.addSubItem(dataBean);
                                       model.fifthGroup.addSize(size);
                                    } else {
                                       // Inside a do-while, continue jumps to the moveToNext()
                                       // test, so an unmatched category skips the total as well.
                                       continue;
                                    }
                                    // Only grouped files reach this line, so in one run the total
                                    // equals the sum of sizes added to the five groups.
                                    totalSize = totalSize + size;
                                }
                            }
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // Groups with a null or empty child list are left out, so the emitted list can be
                // empty when nothing qualified.
                List<SecondLevelEntity> data = new ArrayList<>();
                for (SecondLevelEntity entity : model.secondLevelList) {
                    if (entity.getChildNode() != null && entity.getChildNode().size() > 0) {
                        data.add(entity);
                    }
                }
                // The total goes out before the list; no onComplete follows either emission.
                subscribe.onNext(totalSize);
                subscribe.onNext(data);
            }
        } catch (Exception e) {
            // Any failure, including one from the query, is printed and swallowed, so subscribers
            // never receive onError from this source.
            e.printStackTrace();
        }
    }
}
