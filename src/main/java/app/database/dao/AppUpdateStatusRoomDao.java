/*
 * Stores and reads per-package update status rows in the app_update_cache table through Room, and
 * records each database call as a Sentry child span when a span is active on the calling thread.
 * The constructor builds one insertion adapter, and insertUpdateStatus reuses it to run an upsert
 * on Room's suspend executor inside its own write transaction. getUpdateStatus binds the package
 * name once and returns a Flow. Room re-runs that Flow's query callable whenever app_update_cache
 * is invalidated, and each run emits the first matching row or null.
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

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.update.entity.AppUpdateStatus;

public final class AppUpdateStatusRoomDao implements AppUpdateCacheDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE statement. Because of REPLACE, a row that clashes with an
   * existing unique key is deleted and written again instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<AppUpdateStatus> __insertionAdapterOfAppUpdateStatus;

  public AppUpdateStatusRoomDao(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppUpdateStatus = new EntityInsertionAdapter<AppUpdateStatus>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `app_update_cache` (`package_name`,`app_update_status_data`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final AppUpdateStatus value) {
        // Placeholders are 1-based and follow the column list: 1 is package_name and 2 is
        // app_update_status_data. A null field is bound as SQL NULL rather than as a string.
        if (value.getPackageName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPackageName());
        }
        if (value.getAppUpdateStatusData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAppUpdateStatusData());
        }
      }
    };
  }

  /**
   * Returns an empty list because both columns map to plain strings, so no type converters are
   * needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredTypeConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertUpdateStatus(final AppUpdateStatus status,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable as a transactional write on its transaction
    // executor, and the caller suspends until the callable finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Sentry.getSpan returns the span active on this thread, if there is one. When there is
        // none, the call runs untraced and the null checks skip every span call below.
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tracer != null) {
          _sentry_span = _sentry_tracer.startChild("db", "com.app.tlbx.database.dao.AppUpdateStatusDao");
        } else {
          _sentry_span = null;
        }
        // The insert must succeed before setTransactionSuccessful is reached. If insert throws,
        // the transaction is not marked successful, and endTransaction in finally rolls the write
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppUpdateStatus.insert(status);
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
          // Rethrowing after tagging the span passes the original exception on to the suspended
          // caller.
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
  public Flow<AppUpdateStatus> getUpdateStatus(final String packageName) {
    // The query is built and bound once, when the Flow is created, and every re-query after that
    // reuses the same bound statement.
    final String _sql = "SELECT * from app_update_cache WHERE package_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    // Observing app_update_cache means any write to that table re-runs call, including an insert
    // for another package.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"app_update_cache"}, new Callable<AppUpdateStatus>() {
      @Override
      @Nullable
      public AppUpdateStatus call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tracer != null) {
          _sentry_span = _sentry_tracer.startChild("db", "com.app.tlbx.database.dao.AppUpdateStatusDao");
        } else {
          _sentry_span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final AppUpdateStatus _result;
        try {
          try {
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfAppUpdateStatusData = CursorUtil.getColumnIndexOrThrow(_cursor, "app_update_status_data");
            // Only the first row is read, and if no row matches, the emission is null.
            if (_cursor.moveToFirst()) {
              final String _tmpPackageName;
              if (_cursor.isNull(_cursorIndexOfPackageName)) {
                _tmpPackageName = null;
              } else {
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
              }
              final String _tmpAppUpdateStatusData;
              if (_cursor.isNull(_cursorIndexOfAppUpdateStatusData)) {
                _tmpAppUpdateStatusData = null;
              } else {
                _tmpAppUpdateStatusData = _cursor.getString(_cursorIndexOfAppUpdateStatusData);
              }
              _result = new AppUpdateStatus(_tmpPackageName,_tmpAppUpdateStatusData);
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

      // The bound query goes back to Room's pool only when this callable is garbage collected,
      // because the Flow may re-run it at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
