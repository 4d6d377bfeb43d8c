/*
 * Implements UselessApkDao's getAll against a RoomDatabase. A pooled query with no arguments runs
 * through DBUtil, and each row becomes a UselessApk built from its id and file path. The cursor
 * and query are released in a finally block, so a failed column lookup does not leak them. The
 * constructor also creates an insertion adapter that binds the same two fields, and a shared
 * statement.
 */
package app.db.path;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.text.StringDecoder;

import com.solroto.clean.model.path.UselessApk;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc： UselessApk数据操作层
 */
public final class UselessApkDaoImpl implements UselessApkDao {

    public UselessApkDaoImpl(RoomDatabase database) {
        this.database = database;
        new EntityInsertionAdapter<UselessApk>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            // Parameter 1 takes id and parameter 2 takes filePath; either becomes SQL NULL when
            // its getter returns null.
            @Override
            public void bind(SupportSQLiteStatement statement, UselessApk value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }

                if (value.getFilePath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFilePath());
                }

            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode("");
                return StringDecoder.decode("");
            }
        };
    }

    /**
     * Declared after the constructor but assigned in it, so it is set before getAll can run.
     */
    public final RoomDatabase database;

    @Override
    public List<UselessApk> getAll() {
        StringDecoder.decode("");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);

        List<UselessApk> result;
        try {
            // Both indexes are resolved by name before the loop; a missing column throws rather
            // than misreading.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            int filePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                String _tmpId;
                if (cursor.isNull(idColumn)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getString(idColumn);
                }

                String _tmpFilePath;
                if (cursor.isNull(filePathColumn)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = cursor.getString(filePathColumn);
                }

                // Either field may be null; an empty table returns an empty list.
                result.add(new UselessApk(_tmpId, _tmpFilePath));
            }
        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }
}
