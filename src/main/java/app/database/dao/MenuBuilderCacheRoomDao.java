/*
 * Caches menu responses keyed by language and group, plus a per-language cache version, in the
 * menu_builder_cache and menu_builder_cache_version tables through Room. The four writes are two
 * bulk deletes and two upserts. Each runs as a suspend call in its own transaction on Room's
 * transaction executor and is traced as a Sentry child span when a span is active. The two Flow
 * readers re-query whenever menu_builder_cache changes, while getMenuCacheVersion is a blocking
 * one-shot read. runInTransaction wraps the inherited runInTransaction body in a single Room
 * transaction. The constructor creates the insertion adapters and delete statements once, and
 * every later call reuses them.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.tlbx.database.dao.MenuBuilderCacheDao;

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

import com.app.tlbx.database.entity.menucache.MenuBuilderCacheEntity;
import com.app.tlbx.database.entity.menucache.MenuBuilderCacheVersionEntity;

public final class MenuBuilderCacheRoomDao extends MenuBuilderCacheDao {
  private final RoomDatabase __db;

  /**
   * Upserts menu rows. Its INSERT OR REPLACE overwrites any row that clashes on a unique key
   * instead of failing.
   */
  private final EntityInsertionAdapter<MenuBuilderCacheEntity> __insertionAdapterOfMenuBuilderCacheEntity;

  private final EntityInsertionAdapter<MenuBuilderCacheVersionEntity> __insertionAdapterOfMenuBuilderCacheVersionEntity;

  /**
   * Each SharedSQLiteStatement compiles its DELETE once. Every acquire must be paired with a
   * release so the compiled statement can serve the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMenuCaches;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMenuCacheVersions;

  public MenuBuilderCacheRoomDao(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuBuilderCacheEntity = new EntityInsertionAdapter<MenuBuilderCacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder order follows the column list: language, group, id, response. The group
        // column is backquoted because GROUP is an SQL keyword.
        return "INSERT OR REPLACE INTO `menu_builder_cache` (`language`,`group`,`id`,`response`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final MenuBuilderCacheEntity value) {
        if (value.getLanguage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getLanguage());
        }
        if (value.getGroup() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getGroup());
        }
        // id is a primitive long, so it is always bound and never NULL.
        statement.bindLong(3, value.getId());
        if (value.getResponse() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getResponse());
        }
      }
    };
    this.__insertionAdapterOfMenuBuilderCacheVersionEntity = new EntityInsertionAdapter<MenuBuilderCacheVersionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `menu_builder_cache_version` (`language`,`version`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final MenuBuilderCacheVersionEntity value) {
        if (value.getLanguage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getLanguage());
        }
        // version is bound as a double, and getMenuCacheVersion reads it back with getFloat.
        statement.bindDouble(2, value.getVersion());
      }
    };
    this.__preparedStmtOfDeleteAllMenuCaches = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM menu_builder_cache";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMenuCacheVersions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM menu_builder_cache_version";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps to a string or a number, so no type converters
   * are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredTypeConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object runInTransaction(final Continuation<? super Unit> $completion) {
    // withTransaction opens a Room transaction on the transaction dispatcher and then calls the
    // superclass runInTransaction with that continuation. The suspend DAO calls made in that body
    // therefore join one transaction: all of them commit, or all roll back if the body throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MenuBuilderCacheRoomDao.super.runInTransaction(__cont), $completion);
  }

  @Override
  public Object deleteAllMenuCaches(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tracer != null) {
          _sentry_span = _sentry_tracer.startChild("db", "com.app.tlbx.database.dao.MenuBuilderCacheDao");
        } else {
          _sentry_span = null;
        }
        // The statement is acquired before beginTransaction and released after the transaction has
        // ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMenuCaches.acquire();
        __db.beginTransaction();
        try {
          // With no WHERE clause, this removes every row. On an empty table it deletes zero rows
          // and still commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
        } catch (Exception ex) {
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);;
            _sentry_span.setThrowable(ex);
          }
          throw ex;
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
        __preparedStmtOfDeleteAllMenuCaches.release(_stmt);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Object deleteAllMenuCacheVersions(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tracer != null) {
          _sentry_span = _sentry_tracer.startChild("db", "com.app.tlbx.database.dao.MenuBuilderCacheDao");
        } else {
          _sentry_span = null;
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMenuCacheVersions.acquire();
        __db.beginTransaction();
        try {
          // Clears every version row, so getMenuCacheVersion returns null for every language until
          // insertMenuCacheVersion runs again.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
        } catch (Exception ex) {
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);;
            _sentry_span.setThrowable(ex);
          }
          throw ex;
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
        __preparedStmtOfDeleteAllMenuCacheVersions.release(_stmt);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Flow<List<MenuBuilderCacheEntity>> observeMenuCacheByLanguage(final String language) {
    // Emits all matching rows as a list, unlike the single-row readers. When nothing matches, the
    // emission is an empty list, not null.
    final String _sql = "SELECT * from menu_builder_cache WHERE language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Any write to menu_builder_cache re-runs call, including inserts or deletes for other
    // languages.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"menu_builder_cache"}, new Callable<List<MenuBuilderCacheEntity>>() {
      @Override
      @Nullable
      public List<MenuBuilderCacheEntity> call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tracer != null) {
          _sentry_span = _sentry_tracer.startChild("db", "com.app.tlbx.database.dao.MenuBuilderCacheDao");
        } else {
          _sentry_span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<MenuBuilderCacheEntity> _result;
        try {
          try {
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            // The list is presized to the cursor's row count, and the loop below copies rows in
            // cursor order.
            _result = new ArrayList<MenuBuilderCacheEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MenuBuilderCacheEntity _item;
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              final String _tmpGroup;
              if (_cursor.isNull(_cursorIndexOfGroup)) {
                _tmpGroup = null;
              } else {
                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
              }
              final long _tmpId;
              // id maps to a primitive long, so it is read directly with no null branch.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpResponse;
              if (_cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
              }
              _item = new MenuBuilderCacheEntity(_tmpLanguage,_tmpGroup,_tmpId,_tmpResponse);
              _result.add(_item);
            }
          } catch (Exception ex) {
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);;
              _sentry_span.setThrowable(ex);
            }
            throw ex;
          }
        } catch (Throwable ex) {
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
          throw ex;
        }
        _cursor.close();
        if (_sentry_span != null) {
          _sentry_span.finish(SpanStatus.OK);
        }
        return _result;
      }

      // The bound query is released only when this callable is garbage collected, because the Flow
      // may run it again until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<MenuBuilderCacheEntity> observeMenuCacheByGroupAndLanguage(final String group,
      final String language) {
    // If group or language is null, the comparison becomes = NULL. SQLite never treats that as
    // true, so the Flow emits null.
    final String _sql = "SELECT * from menu_builder_cache WHERE `group` = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    // Indexes follow the placeholders' order in the SQL: 1 is group and 2 is language.
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"menu_builder_cache"}, new Callable<MenuBuilderCacheEntity>() {
      @Override
      @Nullable
      public MenuBuilderCacheEntity call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tracer != null) {
          _sentry_span = _sentry_tracer.startChild("db", "com.app.tlbx.database.dao.MenuBuilderCacheDao");
        } else {
          _sentry_span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final MenuBuilderCacheEntity _result;
        try {
          try {
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            // Only the first matching row is mapped. If several rows share the same group and
            // language, the rest are ignored.
            if (_cursor.moveToFirst()) {
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              final String _tmpGroup;
              if (_cursor.isNull(_cursorIndexOfGroup)) {
                _tmpGroup = null;
              } else {
                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
              }
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpResponse;
              if (_cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
              }
              _result = new MenuBuilderCacheEntity(_tmpLanguage,_tmpGroup,_tmpId,_tmpResponse);
            } else {
              _result = null;
            }
          } catch (Exception ex) {
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);;
              _sentry_span.setThrowable(ex);
            }
            throw ex;
          }
        } catch (Throwable ex) {
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
          throw ex;
        }
        _cursor.close();
        if (_sentry_span != null) {
          _sentry_span.finish(SpanStatus.OK);
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MenuBuilderCacheVersionEntity getMenuCacheVersion(final String language) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span;
    if (_sentry_tracer != null) {
      _sentry_span = _sentry_tracer.startChild("db", "com.app.tlbx.database.dao.MenuBuilderCacheDao");
    } else {
      _sentry_span = null;
    }
    final String _sql = "SELECT * from menu_builder_cache_version WHERE language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Room checks here that this blocking read is not issued from a coroutine context that
    // inherited a suspending transaction while running off that transaction's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final MenuBuilderCacheVersionEntity _result;
    try {
      try {
        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        if (_cursor.moveToFirst()) {
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          final float _tmpVersion;
          // version is read as a float to match the entity constructor, even though the adapter
          // writes it with bindDouble.
          _tmpVersion = _cursor.getFloat(_cursorIndexOfVersion);
          _result = new MenuBuilderCacheVersionEntity(_tmpLanguage,_tmpVersion);
        } else {
          // A language with no version row yields null, for example after
          // deleteAllMenuCacheVersions.
          _result = null;
        }
      } catch (Exception ex) {
        if (_sentry_span != null) {
          _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);;
          _sentry_span.setThrowable(ex);
        }
        throw ex;
      }
    } catch (Throwable ex) {
      _cursor.close();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
      // Unlike the Flow readers, this one-shot query hands its statement back to the pool straight
      // away, on both the failure path and the success path.
      _statement.release();
      throw ex;
    }
    _cursor.close();
    if (_sentry_span != null) {
      _sentry_span.finish(SpanStatus.OK);
    }
    _statement.release();
    return _result;
  }

  @Override
  public Object insertMenuCaches(final List<MenuBuilderCacheEntity> menuCaches,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tracer != null) {
          _sentry_span = _sentry_tracer.startChild("db", "com.app.tlbx.database.dao.MenuBuilderCacheDao");
        } else {
          _sentry_span = null;
        }
        __db.beginTransaction();
        try {
          // The whole list is upserted inside one transaction, so a failure on any element also
          // undoes the elements already written. An empty list commits with no changes.
          __insertionAdapterOfMenuBuilderCacheEntity.insert(menuCaches);
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception ex) {
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);;
            _sentry_span.setThrowable(ex);
          }
          throw ex;
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMenuCacheVersion(final MenuBuilderCacheVersionEntity version,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tracer != null) {
          _sentry_span = _sentry_tracer.startChild("db", "com.app.tlbx.database.dao.MenuBuilderCacheDao");
        } else {
          _sentry_span = null;
        }
        __db.beginTransaction();
        try {
          // Because the statement is INSERT OR REPLACE, writing a version whose key matches an
          // existing row overwrites that row instead of failing.
          __insertionAdapterOfMenuBuilderCacheVersionEntity.insert(version);
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception ex) {
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);;
            _sentry_span.setThrowable(ex);
          }
          throw ex;
        } finally {
          // endTransaction runs whether or not the insert succeeded, and it commits only if
          // setTransactionSuccessful was reached.
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }
}
