/*
 * Implements GameSelectDao over a RoomDatabase with three pieces: an insertion adapter that binds
 * each GameSelectEntity's position and app name, a shared delete statement, and a pooled query for
 * reads. Both writes run inside a transaction that commits only when every step succeeds. Each
 * method releases its statement, query or cursor in a finally block, so they are not leaked when a
 * step throws. Reads map each row back into a GameSelectEntity.
 */
package app.db.main;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.text.StringDecoder;

import com.solroto.clean.ui.main.bean.GameSelectEntity;

import java.util.ArrayList;
import java.util.List;

public final class GameSelectDaoImpl implements GameSelectDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<GameSelectEntity> insertionAdapter;

    /**
     * Compiled once and reused across deleteAll calls through acquire and release.
     */
    public final SharedSQLiteStatement deleteStatement;

    public GameSelectDaoImpl(RoomDatabase database) {
        this.database = database;
        // Bind indexes are 1-based: parameter 1 takes the position as a long and parameter 2 the
        // app name, bound as SQL NULL when the getter returns null.
        this.insertionAdapter = new EntityInsertionAdapter<GameSelectEntity>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameSelectEntity value) {
                statement.bindLong(1, value.getPosition());
                if (value.getAppName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAppName());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode("");
                return StringDecoder.decode("");
            }
        };
    }

    @Override
    public void insertAll(List<GameSelectEntity> basicBeans) {
        // Room rejects the call here when the current thread is inside a suspending (coroutine)
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // One transaction covers the whole list. If any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every row, so a
            // batch never half-lands; an empty list commits nothing.
            this.insertionAdapter.insert(basicBeans);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released only after it ends, in the finally block,
        // so the compiled statement goes back for reuse even when the delete throws.
        SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }

    @Override
    public List<GameSelectEntity> getAll() {
        StringDecoder.decode("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        List<GameSelectEntity> _result;
        try {
            // Column indexes are looked up by name once, before the loop, and
            // getColumnIndexOrThrow fails fast if a column is absent.
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            // Presized to the row count; an empty table yields an empty list, never null.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {

                int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);

                String _tmpAppName;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpAppName = null;
                } else {
                    _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                }

                _result.add(new GameSelectEntity(_tmpPosition, _tmpAppName));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }
}
