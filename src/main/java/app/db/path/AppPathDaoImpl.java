/*
 * Looks up AppPath rows by package name against a RoomDatabase. findByPackageName binds the name
 * into a pooled RoomSQLiteQuery and runs it through DBUtil. It then builds an AppPath from five
 * columns of each cursor row, found by name. The cursor and query are released in a finally block
 * even when mapping fails. The constructor also sets up an insertion adapter that binds the same
 * five fields, and a shared statement.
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

import com.solroto.clean.model.path.AppPath;

import java.util.ArrayList;
import java.util.List;

public final class AppPathDaoImpl implements AppPathDao {

    public AppPathDaoImpl(RoomDatabase database) {
        this.database = database;
        new EntityInsertionAdapter<AppPath>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            // Parameters 1 to 3 take id, package_name and file_path, each as SQL NULL when null.
            // Parameters 4 and 5 take file_type and clean_type, bound directly as longs with no
            // null check.
            @Override
            public void bind(SupportSQLiteStatement stmt, AppPath value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getPackage_name() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPackage_name());
                }

                if (value.getFile_path() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFile_path());
                }

                stmt.bindLong(4, value.getFile_type());
                stmt.bindLong(5, value.getClean_type());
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

    public final RoomDatabase database;

    @Override
    public List<AppPath> findByPackageName(String packageName) {
        StringDecoder.decode("");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
        // A null name is bound as SQL NULL rather than passed to bindString.
        if (packageName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, packageName);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);

        List<AppPath> result;
        try {
            // Indexes are resolved once by column name before the loop, so table column order does
            // not matter; a missing column throws instead of reading the wrong field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            int fileTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            int cleanTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
            // Presized to the row count; no matches give an empty list, not null.
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                String _tmpId;
                if (cursor.isNull(idIndex)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getString(idIndex);
                }

                String _tmpPackage_name;
                if (cursor.isNull(packageNameIndex)) {
                    _tmpPackage_name = null;
                } else {
                    _tmpPackage_name = cursor.getString(packageNameIndex);
                }

                String _tmpFile_path;
                if (cursor.isNull(filePathIndex)) {
                    _tmpFile_path = null;
                } else {
                    _tmpFile_path = cursor.getString(filePathIndex);
                }

                int _tmpFile_type;
                // The two integer columns are read without the null check used for the three
                // string columns.
                _tmpFile_type = cursor.getInt(fileTypeIndex);
                int _tmpClean_type;
                _tmpClean_type = cursor.getInt(cleanTypeIndex);
                // Argument order must match AppPath's constructor: id, package_name, file_path,
                // file_type, clean_type.
                result.add(new AppPath(_tmpId, _tmpPackage_name, _tmpFile_path, _tmpFile_type, _tmpClean_type));
            }
        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }
}
