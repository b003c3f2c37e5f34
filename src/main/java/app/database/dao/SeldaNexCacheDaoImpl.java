/*
 * Reads and writes two caches, one holding a text response and one holding a numeric version, each
 * keyed by the type column that holds a SeldaNexType constant name. The two inserts are suspending
 * and run inside their own transaction. getCache and getCacheVersion are blocking reads that
 * return null when the type has no row. encodeTypeName and decodeType are the shared mapping
 * between SeldaNexType and stored text, so a row written by an insert can be read back by the
 * matching get.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.seldanex.SeldaNexCacheEntity;
import app.data.seldanex.SeldaNexCacheVersionEntity;

import com.app.tlbx.domain.model.seldanex.SeldaNexType;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the cached urban transport responses and their versions, keyed by
 * SeldaNexType stored as text; every query and write is wrapped in a Sentry child span when
 * a parent span exists.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeldaNexCacheDaoImpl implements SeldaNexCacheDao {
  // Database used for the write transactions and for the direct blocking queries.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row that would break a uniqueness constraint replaces the old row instead
  // of failing.
  private final EntityInsertionAdapter<SeldaNexCacheEntity> __insertionAdapterOfSeldaNexCacheEntity;

  // Same replace rule as the response adapter, applied to the version table.
  private final EntityInsertionAdapter<SeldaNexCacheVersionEntity> __insertionAdapterOfSeldaNexCacheVersionEntity;

  public SeldaNexCacheDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeldaNexCacheEntity = new EntityInsertionAdapter<SeldaNexCacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `urban_transport_cache` (`type`,`response`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final SeldaNexCacheEntity entity) {
        // The type goes through encodeTypeName; a constant with no case there throws
        // IllegalArgumentException and the insert fails.
        statement.bindString(1, encodeTypeName(entity.getType()));
        // A null response is stored as SQL NULL, and getCache turns NULL back into null, so a
        // missing response survives the round trip.
        if (entity.getResponse() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResponse());
        }
      }
    };
    this.__insertionAdapterOfSeldaNexCacheVersionEntity = new EntityInsertionAdapter<SeldaNexCacheVersionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `urban_transport_cache_version` (`type`,`version`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final SeldaNexCacheVersionEntity entity) {
        statement.bindString(1, encodeTypeName(entity.getType()));
        statement.bindLong(2, entity.getVersion());
      }
    };
  }

  @Override
  public Object insertCache(final SeldaNexCacheEntity cache,
      final Continuation<? super Unit> $completion) {
    // true runs the body as a transaction on Room's transaction executor; the call then resumes
    // $completion with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentrytracer = Sentry.getSpan();
        ISpan _span;
        if (_sentrytracer != null) {
          _span = _sentrytracer.startChild("db", "com.app.tlbx.database.dao.SeldaNexDao");
        } else {
          _span = null;
        }
        // Covers a single insert; if it throws, endTransaction in finally rolls back, and the
        // exception is recorded on the span and rethrown to the suspending caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSeldaNexCacheEntity.insert(cache);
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
          throw e;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Blocking: runs the query on the calling thread and returns the first matching row or null.
  @Override
  public SeldaNexCacheEntity getCache(final SeldaNexType type) {
    final ISpan _sentrytracer = Sentry.getSpan();
    ISpan _span;
    if (_sentrytracer != null) {
      _span = _sentrytracer.startChild("db", "com.app.tlbx.database.dao.SeldaNexDao");
    } else {
      _span = null;
    }
    final String _sql = "SELECT * from urban_transport_cache WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Example: SeldaNexType.BRT is bound as the text "BRT".
    _statement.bindString(_argIndex, encodeTypeName(type));
    // Throws when called while a suspending transaction is active, because this blocking query
    // cannot take part in that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final SeldaNexCacheEntity _result;
    try {
      try {
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
        // Only the first row is read; with no matching row the result is null.
        if (_cursor.moveToFirst()) {
          final SeldaNexType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          // A stored name other than METRO or BRT makes decodeType throw, which the inner catch
          // records as an error on the span.
          _tmpType = decodeType(_tmp);
          final String _tmpResponse;
          // A NULL response column is read back as null, matching how bind writes a null response.
          if (_cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
          }
          _result = new SeldaNexCacheEntity(_tmpType,_tmpResponse);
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
      _statement.release();
      throw e;
    }
    _cursor.close();
    if (_span != null) {
      _span.finish(SpanStatus.OK);
    }
    // Released right after its single use, unlike the flow queries, which are held for repeated
    // runs.
    _statement.release();
    return _result;
  }

  // Same blocking pattern as getCache, applied to the version table; the stored version is read
  // back as a long.
  @Override
  public SeldaNexCacheVersionEntity getCacheVersion(final SeldaNexType type) {
    final ISpan _sentrytracer = Sentry.getSpan();
    ISpan _span;
    if (_sentrytracer != null) {
      _span = _sentrytracer.startChild("db", "com.app.tlbx.database.dao.SeldaNexDao");
    } else {
      _span = null;
    }
    final String _sql = "SELECT * from urban_transport_cache_version WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, encodeTypeName(type));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final SeldaNexCacheVersionEntity _result;
    try {
      try {
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        if (_cursor.moveToFirst()) {
          final SeldaNexType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          _tmpType = decodeType(_tmp);
          final long _tmpVersion;
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
          _result = new SeldaNexCacheVersionEntity(_tmpType,_tmpVersion);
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
      _statement.release();
      throw e;
    }
    _cursor.close();
    if (_span != null) {
      _span.finish(SpanStatus.OK);
    }
    _statement.release();
    return _result;
  }

  // Suspending write of one version row, in the same transaction and span pattern as insertCache.
  @Override
  public Object insertCacheVersion(final SeldaNexCacheVersionEntity cacheVersion,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentrytracer = Sentry.getSpan();
        ISpan _span;
        if (_sentrytracer != null) {
          _span = _sentrytracer.startChild("db", "com.app.tlbx.database.dao.SeldaNexDao");
        } else {
          _span = null;
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfSeldaNexCacheVersionEntity.insert(cacheVersion);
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
          throw e;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list; the enum mapping is done by the two private methods below.
    return Collections.emptyList();
  }

  // Stores the enum by its constant name in the "type" column.
  private String encodeTypeName(@NonNull final SeldaNexType type) {
    // Example: METRO maps to "METRO". Any constant without a case here throws
    // IllegalArgumentException, so storing a further SeldaNexType constant needs a matching case
    // here and in decodeType.
    switch (type) {
      case METRO:
        return "METRO";
      case BRT:
        return "BRT";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
    }
  }

  // Reads back a constant name written by encodeTypeName.
  private SeldaNexType decodeType(@NonNull final String value) {
    // Matching is exact and case-sensitive; an unknown name such as "metro" throws
    // IllegalArgumentException instead of returning null.
    switch (value) {
      case "METRO":
        return SeldaNexType.METRO;
      case "BRT":
        return SeldaNexType.BRT;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }
}
