/*
 * Implements UninstallListDao's two reads against a RoomDatabase: rows for one package name, and a
 * list of package names. Each method takes a pooled RoomSQLiteQuery sized for its argument count
 * and runs it through DBUtil. It copies the cursor into a presized list, then in a finally block
 * closes the cursor and returns the query to the pool. findByPackageName maps five string columns
 * into UninstallList objects, while findPackageNames reads one value per row. The constructor also
 * builds an insertion adapter and a shared statement over the same database.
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

import com.solroto.clean.model.path.UninstallList;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc： UninstallList数据操作层
 */
public final class UninstallListDaoImpl implements UninstallListDao {

    /**
     * Used by both query methods; set once in the constructor.
     */
    public final RoomDatabase database;

    public UninstallListDaoImpl(RoomDatabase database) {
        this.database = database;
        new EntityInsertionAdapter<UninstallList>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            // Binds id, filePath, nameEn, nameZh and packageName to parameters 1 to 5,
            // substituting SQL NULL for any null value.
            @Override
            public void bind(SupportSQLiteStatement statement, UninstallList value) {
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

                if (value.getNameEn() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getNameEn());
                }

                if (value.getNameZh() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getNameZh());
                }

                if (value.getPackageName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPackageName());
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

    @Override
    public List<UninstallList> findByPackageName(String packageName) {
        StringDecoder.decode("");
        // The 1 is the number of bind arguments and must match the placeholders in the statement
        // text.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
        statement.bindString(1, packageName);

        // Checked after binding and before the query runs, so a call from a suspending transaction
        // fails without touching the database.
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);

        List<UninstallList> result;
        try {
            // Indexes are looked up by name once; getColumnIndexOrThrow throws if the result lacks
            // any of the five.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            int filePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            int nameEnColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            int nameZhColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            int packageNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            result = new ArrayList<>(cursor.getCount());

            // Any column may be NULL, and it is carried into UninstallList as a Java null.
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

                String _tmpNameEn;
                if (cursor.isNull(nameEnColumn)) {
                    _tmpNameEn = null;
                } else {
                    _tmpNameEn = cursor.getString(nameEnColumn);
                }

                String _tmpNameZh;
                if (cursor.isNull(nameZhColumn)) {
                    _tmpNameZh = null;
                } else {
                    _tmpNameZh = cursor.getString(nameZhColumn);
                }

                String _tmpPackageName;
                if (cursor.isNull(packageNameColumn)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = cursor.getString(packageNameColumn);
                }

                // Argument order follows the UninstallList constructor: id, filePath, nameEn,
                // nameZh, packageName.
                result.add(new UninstallList(_tmpId, _tmpFilePath, _tmpNameEn, _tmpNameZh, _tmpPackageName));
            }
        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }

    @Override
    public List<String> findPackageNames() {
        StringDecoder.decode("");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);

        List<String> result;
        try {
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                String _tmp;
                // Reads only column 0 of each row, with no name lookup. A NULL value is added as a
                // null entry, and an empty result gives an empty list.
                if (cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(0);
                }

                result.add(_tmp);
            }
        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }

}
