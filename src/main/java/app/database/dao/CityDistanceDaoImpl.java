/*
 * Reads the city_distance table for three lookups: the stored row for one start and end pair, up
 * to 20 destinations from a start city, and up to 20 start city names. In both name searches,
 * names that begin with the typed text rank ahead of names that only contain it. Each query binds
 * its arguments into a pooled RoomSQLiteQuery and hands a Callable to CoroutinesRoom.execute, so
 * the caller suspends until the rows are read. Inside the Callable a Sentry child span is opened
 * when a parent span exists, and the cursor is mapped to result objects. The cursor is then
 * closed, the span finished and the statement released, on the success path and the failure path
 * alike.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.citydistance.CityDistanceEntity;
import app.citydistance.CityDistanceItem;
import app.citydistance.CityNameItem;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Holds only the database handle; no statement is kept between calls, because each method acquires
 * its own and releases it before returning.
 */
public final class CityDistanceDaoImpl implements CityDistanceDao {
   private final RoomDatabase database;

   public CityDistanceDaoImpl(@NonNull RoomDatabase __db) {
      this.database = __db;
   }

   /**
    * An empty list, because the mapped columns are plain int, float and String values and need no
    * type converter.
    */
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.<Class<?>>emptyList();
   }

  @Override
  public Object getDistance(final String start, final String end,
      final Continuation<? super CityDistanceEntity> $completion) {
    final String _sql = "SELECT * from city_distance WHERE start=? AND `end`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null start or end binds NULL, and `= NULL` is never true in SQL, so no row matches and the
    // result is null.
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 2;
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<CityDistanceEntity>() {
      @Override
      @NonNull
      public CityDistanceEntity call() throws Exception {
        // Child span for this database call, only when a parent span is active
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          // All three queries use the same operation and description for their spans, so a span
          // alone does not say which query ran.
          span = parentSpan.startChild("db", "com.app.tlbx.database.dao.CityDistanceDao");
        }
        // The cursor belongs to this Callable and is closed on both exit paths below; the
        // statement must not be used after it is released.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final CityDistanceEntity _result;
        try {
          try {
            // Columns are looked up by name because of SELECT *; a renamed or missing column makes
            // getColumnIndexOrThrow throw, which marks the span as failed and reaches the caller.
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            // Only the first row is read: extra rows for the same pair are ignored, and an empty
            // cursor yields null.
            if (_cursor.moveToFirst()) {
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final String _tmpStart;
              if (_cursor.isNull(_cursorIndexOfStart)) {
                _tmpStart = null;
              } else {
                _tmpStart = _cursor.getString(_cursorIndexOfStart);
              }
              final String _tmpEnd;
              if (_cursor.isNull(_cursorIndexOfEnd)) {
                _tmpEnd = null;
              } else {
                _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
              }
              final float _tmpDistance;
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
              _result = new CityDistanceEntity(_tmpOrder, _tmpStart, _tmpEnd, _tmpDistance);
            } else {
              _result = null;
            }
          } catch (Exception e) {
            // Only Exceptions get the failure status and throwable; any other Throwable skips this
            // and still goes through the cleanup below.
            if (span != null) {
              span.setStatus(SpanStatus.INTERNAL_ERROR);
              span.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          // Cleanup for any Throwable: close the cursor, finish the span with whatever status it
          // already has, return the statement to the pool, then rethrow so the suspended caller
          // sees the failure.
          _cursor.close();
          if (span != null) {
            span.finish();
          }
          _statement.release();
          throw e;
        }
        // The span is marked OK only after every row has been read and the cursor closed.
        _cursor.close();
        if (span != null) {
          span.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object searchDestinations(final String query, final String start,
      final Continuation<? super List<CityDistanceItem>> $completion) {
    // Placeholders are bound in order: start, query, start, start, query, start, query. The third
    // and sixth use start as a NOT LIKE pattern, so a destination equal to the start city is excluded.
    // Prefix matches get priority 0 and substring matches priority 1. UNION removes duplicates
    // only across whole rows, and Priority differs between the branches, so the priority 1 branch
    // leaves out the prefix hits (the seventh placeholder) and each city comes once.
    final String _sql = "\n            SELECT `end`, start, 0 AS Priority FROM city_distance WHERE start=? AND `end` LIKE ? || '%' AND `end` NOT LIKE ?\n            UNION\n            SELECT `end`, start, 1 AS Priority FROM city_distance WHERE start=? AND `end` LIKE '%' || ? || '%' AND `end` NOT LIKE ? AND `end` NOT LIKE ? || '%'\n            ORDER BY Priority\n            LIMIT 20\n        ";
    // The argument count must equal the seven placeholders; changing the SQL requires updating both
    // the count and the bind order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    // A null start or query binds NULL; equality with NULL and concatenation with NULL both give
    // NULL, so neither branch matches and the list is empty.
    int _argIndex = 1;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    // The query text goes into LIKE unescaped, so a typed % or _ acts as a wildcard. SQLite's LIKE
    // ignores ASCII case, so a destination differing from start only in ASCII case is also
    // excluded.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 4;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 5;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 6;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 7;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CityDistanceItem>>() {
      @Override
      @NonNull
      public List<CityDistanceItem> call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.app.tlbx.database.dao.CityDistanceDao");
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final List<CityDistanceItem> _result;
        try {
          try {
            // Only column 0, the `end` value, is read; start and Priority serve the filter and the
            // ordering. Example, start Alton and query ar: Arden is a prefix hit with priority 0,
            // Barton only contains ar and gets priority 1. LIMIT applies to the ordered union, so
            // prefix hits fill the 20 slots first. Within one priority the SQL sets no order.
            _result = new ArrayList<CityDistanceItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CityDistanceItem _item;
              final String _tmpEnd;
              if (_cursor.isNull(0)) {
                _tmpEnd = null;
              } else {
                _tmpEnd = _cursor.getString(0);
              }
              _item = new CityDistanceItem(_tmpEnd);
              _result.add(_item);
            }
          } catch (Exception e) {
            if (span != null) {
              span.setStatus(SpanStatus.INTERNAL_ERROR);
              span.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (span != null) {
            span.finish();
          }
          _statement.release();
          throw e;
        }
        _cursor.close();
        if (span != null) {
          span.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object searchCities(final String query,
      final Continuation<? super List<CityNameItem>> $completion) {
    // All three placeholders take the same query. The results are the prefix matches first, then
    // other matches, each group sorted by descending `order`. Priority differs between the branches,
    // so UNION would not merge a prefix hit with its substring copy; the priority 1 branch leaves
    // the prefix hits out instead.
    final String _sql = "\n            SELECT start, `order`, 0 AS Priority FROM city_distance WHERE start LIKE ? || '%'\n            UNION\n            SELECT start, `order`, 1 AS Priority FROM city_distance WHERE start LIKE '%' || ? || '%' AND start NOT LIKE ? || '%'\n            ORDER BY Priority, `order` DESC\n            LIMIT 20\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null query binds NULL in all three places, which makes every condition NULL and the list
    // empty.
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CityNameItem>>() {
      @Override
      @NonNull
      public List<CityNameItem> call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.app.tlbx.database.dao.CityDistanceDao");
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final List<CityNameItem> _result;
        try {
          try {
            // UNION also drops duplicate rows inside a branch, so a start city stored in many rows
            // with one order value comes back once. Example, query al: Alton is a prefix hit with
            // priority 0, and Dalton only contains al, so it gets priority 1. Alton is kept out of
            // the second branch by start NOT LIKE 'al%'.
            _result = new ArrayList<CityNameItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CityNameItem _item;
              final String _tmpStart;
              if (_cursor.isNull(0)) {
                _tmpStart = null;
              } else {
                _tmpStart = _cursor.getString(0);
              }
              // Only the start name becomes an item; `order` is used by the ORDER BY alone.
              _item = new CityNameItem(_tmpStart);
              _result.add(_item);
            }
          } catch (Exception e) {
            if (span != null) {
              span.setStatus(SpanStatus.INTERNAL_ERROR);
              span.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (span != null) {
            span.finish();
          }
          _statement.release();
          throw e;
        }
        _cursor.close();
        if (span != null) {
          span.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }
}
