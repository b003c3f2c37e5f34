/*
 * Stores favorite tool rows in the favorite_tool table and exposes them as reactive streams. The
 * writes (batch insert-or-replace, delete all, delete by shortcut id) are suspending calls run
 * through CoroutinesRoom.execute, each inside its own transaction. The two reads return Flows that
 * run their query again whenever favorite_tool changes. Every operation opens a Sentry child span
 * when a parent span is active, marks it OK or INTERNAL_ERROR, and finishes it when the work ends.
 * The three statement helpers built in the constructor are shared by all calls on one instance and
 * are tied to the RoomDatabase passed in.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.favorite.entity.FavoriteToolEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteToolsDaoImpl implements FavoriteToolDao {
  // Database that all statements run against; it also provides the transactions and the change
  // tracking the flows listen to.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an insert that would break a uniqueness constraint replaces the
  // existing row instead of failing.
  private final EntityInsertionAdapter<FavoriteToolEntity> __insertionAdapterOfFavoriteToolEntity;

  // Reusable DELETE with no WHERE clause; SharedSQLiteStatement hands out one compiled statement
  // through acquire and expects it back through release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable single-parameter delete; the shortcut id is bound to placeholder 1 on each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByShortcutId;

  public FavoriteToolsDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteToolEntity = new EntityInsertionAdapter<FavoriteToolEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `favorite_tool` (`shortcut_id`,`last_modified`,`is_deleted`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final FavoriteToolEntity entity) {
        // Bind order must match the column list in createQuery: 1 is shortcut_id, 2 is
        // last_modified, 3 is is_deleted.
        statement.bindLong(1, entity.getShortcutId());
        statement.bindLong(2, entity.getLastModified());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; both
        // reads turn any nonzero value back into true.
        final int _tmp;
        _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM favorite_tool";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByShortcutId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM favorite_tool WHERE shortcut_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertFavorites(final FavoriteToolEntity[] args,
      final Continuation<? super Unit> $completion) {
    // The true flag marks the work as a transaction, so CoroutinesRoom runs it on Room's
    // transaction executor instead of the caller's thread and resumes $completion with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Sentry.getSpan yields the active span or null; with null, no child span is made and
        // every span call below is skipped.
        final ISpan _sentrytracer = Sentry.getSpan();
        ISpan _span;
        if (_sentrytracer != null) {
          _span = _sentrytracer.startChild("db", "com.app.tlbx.database.dao.FavoriteToolsDao");
        } else {
          _span = null;
        }
        // One transaction wraps the whole array, so either every entity is written or, if any
        // insert throws, none is.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavoriteToolEntity.insert(args);
          // Must run before endTransaction in the finally block, otherwise endTransaction rolls
          // the inserts back.
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_span != null) {
            _span.setStatus(SpanStatus.INTERNAL_ERROR);
            _span.setThrowable(e);
          }
          // Rethrown after tagging the span, so the suspending caller receives the original
          // exception.
          throw e;
        } finally {
          // Runs on both paths: it commits if setTransactionSuccessful was reached and rolls back
          // otherwise, then closes the span.
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllFavorites(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentrytracer = Sentry.getSpan();
        ISpan _span;
        if (_sentrytracer != null) {
          _span = _sentrytracer.startChild("db", "com.app.tlbx.database.dao.FavoriteToolsDao");
        } else {
          _span = null;
        }
        // Acquired before the transaction and released only after it ends, so the shared compiled
        // statement stays with this call while it runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of removed rows is ignored; clearing an already empty table succeeds.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (_span != null) {
            _span.setStatus(SpanStatus.INTERNAL_ERROR);
            _span.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
        __preparedStmtOfDeleteAll.release(_stmt);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Object deleteFavorite(final long shortcutId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentrytracer = Sentry.getSpan();
        ISpan _span;
        if (_sentrytracer != null) {
          _span = _sentrytracer.startChild("db", "com.app.tlbx.database.dao.FavoriteToolsDao");
        } else {
          _span = null;
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByShortcutId.acquire();
        int _argIndex = 1;
        // Binds the id to the only placeholder; an id with no matching row deletes nothing and
        // does not fail.
        _stmt.bindLong(_argIndex, shortcutId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (_span != null) {
            _span.setStatus(SpanStatus.INTERNAL_ERROR);
            _span.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
        __preparedStmtOfDeleteByShortcutId.release(_stmt);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Flow<List<FavoriteToolEntity>> getAllFavorites() {
    // Rows come back ordered by last_modified, oldest first; the explicit column list lets the
    // cursor read them by fixed positions 0, 1 and 2.
    final String _sql = "SELECT `favorite_tool`.`shortcut_id` AS `shortcut_id`, `favorite_tool`.`last_modified` AS `last_modified`, `favorite_tool`.`is_deleted` AS `is_deleted` from favorite_tool ORDER BY last_modified";
    // Built once per getAllFavorites call and reused each time the flow runs the query again, so
    // it is only released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction; listing favorite_tool makes the flow emit a
    // fresh list after each change to that table made through this database.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"favorite_tool"}, new Callable<List<FavoriteToolEntity>>() {
      @Override
      @NonNull
      public List<FavoriteToolEntity> call() throws Exception {
        final ISpan _sentrytracer = Sentry.getSpan();
        ISpan _span;
        if (_sentrytracer != null) {
          _span = _sentrytracer.startChild("db", "com.app.tlbx.database.dao.FavoriteToolsDao");
        } else {
          _span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<FavoriteToolEntity> _result;
        try {
          try {
            // Presized to the row count; an empty table yields an empty list, not null.
            _result = new ArrayList<FavoriteToolEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FavoriteToolEntity _item;
              final long _tmpShortcutId;
              _tmpShortcutId = _cursor.getLong(0);
              final long _tmpLastModified;
              _tmpLastModified = _cursor.getLong(1);
              final boolean _tmpIsDeleted;
              final int _tmp;
              _tmp = _cursor.getInt(2);
              // Example: a stored 1 becomes true and a stored 0 becomes false.
              _tmpIsDeleted = _tmp != 0;
              _item = new FavoriteToolEntity(_tmpShortcutId,_tmpLastModified,_tmpIsDeleted);
              _result.add(_item);
            }
          } catch (Exception e) {
            if (_span != null) {
              _span.setStatus(SpanStatus.INTERNAL_ERROR);
              _span.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
          throw e;
        }
        _cursor.close();
        if (_span != null) {
          _span.finish(SpanStatus.OK);
        }
        return _result;
      }

      @Override
      protected void finalize() {
        // The pooled query is returned when this callable is garbage collected, since the flow may
        // run it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<FavoriteToolEntity> getFavorite(final long shortcutId) {
    // SELECT * gives no fixed column order, so the columns are looked up by name below instead of
    // by position.
    final String _sql = "SELECT * from favorite_tool  WHERE shortcut_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every emission of this flow queries the same shortcut id.
    _statement.bindLong(_argIndex, shortcutId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"favorite_tool"}, new Callable<FavoriteToolEntity>() {
      @Override
      @Nullable
      public FavoriteToolEntity call() throws Exception {
        final ISpan _sentrytracer = Sentry.getSpan();
        ISpan _span;
        if (_sentrytracer != null) {
          _span = _sentrytracer.startChild("db", "com.app.tlbx.database.dao.FavoriteToolsDao");
        } else {
          _span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final FavoriteToolEntity _result;
        try {
          try {
            // getColumnIndexOrThrow throws if a column is absent; the inner catch records that on
            // the span before rethrowing.
            final int _cursorIndexOfShortcutId = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcut_id");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
            // Only the first row is read; when no row matches, the emitted value is null.
            if (_cursor.moveToFirst()) {
              final long _tmpShortcutId;
              _tmpShortcutId = _cursor.getLong(_cursorIndexOfShortcutId);
              final long _tmpLastModified;
              _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
              final boolean _tmpIsDeleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp != 0;
              _result = new FavoriteToolEntity(_tmpShortcutId,_tmpLastModified,_tmpIsDeleted);
            } else {
              _result = null;
            }
          } catch (Exception e) {
            if (_span != null) {
              _span.setStatus(SpanStatus.INTERNAL_ERROR);
              _span.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
          throw e;
        }
        _cursor.close();
        if (_span != null) {
          _span.finish(SpanStatus.OK);
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list; every column maps to a long or to a boolean stored as an integer, so
    // no converters are listed.
    return Collections.emptyList();
  }
}
